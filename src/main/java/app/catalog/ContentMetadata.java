/*
 * Holds a URL, name and description that can only be set; the class exposes no getters.
 */
package app.catalog;

public class ContentMetadata {
    private String url;
    private String name;
    private String description;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
