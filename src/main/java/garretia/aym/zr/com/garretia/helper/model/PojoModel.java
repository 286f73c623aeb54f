package garretia.aym.zr.com.garretia.helper.model;

import java.io.Serializable;

/**
 * The page that WebActivity opens: its name for the toolbar and its address.
 */
public class PojoModel implements Serializable {

    private String name;
    private String url;

    public PojoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
