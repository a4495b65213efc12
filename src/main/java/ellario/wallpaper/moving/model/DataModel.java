/*
 * Immutable value for one data.json entry. It is Serializable, so it can be passed as an Intent or
 * Bundle extra.
 */
package ellario.wallpaper.moving.model;

import java.io.Serializable;

/**
 * One entry of the app's data: an article (content is its HTML) or an image (content is empty).
 */
public class DataModel implements Serializable {
    private final String type;
    private final String title;
    private final String img;
    /**
     * Never null when built by DataRepository, because it uses optString; getArticles relies on
     * this when it calls isEmpty.
     */
    private final String content;

    public DataModel(String type, String title, String img, String content) {
        this.type = type;
        this.title = title;
        this.img = img;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
