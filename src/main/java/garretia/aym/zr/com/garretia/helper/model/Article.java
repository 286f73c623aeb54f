/*
 * No setters: Gson, through RetroClient's converter, fills the fields from the answer's JSON keys
 * of the same names, with source as a nested object holding name.
 */
package garretia.aym.zr.com.garretia.helper.model;

/**
 * One article of the news API's answer.
 */
public class Article {

    private Source source;
    private String title;
    private String url;
    private String publishedAt;

    public Source getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public static class Source {

        private String name;

        public String getName() {
            return name;
        }
    }
}
