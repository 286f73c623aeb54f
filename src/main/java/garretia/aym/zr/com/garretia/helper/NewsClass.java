/*
 * Plain holder for one paper's stored fields, with a getter and setter for each.
 * DataClass.getPapers sets only name and url, so a paper it returns has id 0 and null kind and mr.
 */
package garretia.aym.zr.com.garretia.helper;

/**
 * A newspaper from assets/papers.xml, as stored by DataClass.
 */
public class NewsClass {

    private int id;
    private String name;
    private String url;
    private String kind;
    private String mr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMr() {
        return mr;
    }

    public void setMr(String mr) {
        this.mr = mr;
    }
}
