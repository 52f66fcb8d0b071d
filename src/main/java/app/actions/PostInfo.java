package app.actions;

import java.util.ArrayList;

/**
 * A fetched post (model.parsePost). The post page reads it as media/caption, the save-all action as
 * items, the copy-caption action as text: each pair is one value under two names.
 */
public final class PostInfo {
    public final String id;
    public final String username;
    public final ArrayList<BitmapCache> media;
    public final ArrayList<BitmapCache> items;
    public final String caption;
    public final String text;
    public final String note;

    public PostInfo(String id, String username, ArrayList<BitmapCache> media, String caption, String note) {
        this.id = id;
        this.username = username;
        this.media = media;
        this.items = media;
        this.caption = caption;
        this.text = caption;
        this.note = note;
    }
}
