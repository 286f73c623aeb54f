/*
 * Holds the top-headlines status and article list, read through getters only, with no setters.
 */
package garretia.aym.zr.com.garretia.helper.model;

import java.util.List;

/**
 * The news API's answer to top-headlines.
 */
public class NewsClass {

    private String status;
    /**
     * Starts as null, since no default list is made here.
     */
    private List<Article> articles;

    public String getStatus() {
        return status;
    }

    public List<Article> getArticles() {
        return articles;
    }
}
