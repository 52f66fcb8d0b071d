package app.actions;

/** Navigation event: open the post page for this link. */
public final class OpenUrl {
    public final String url;

    public OpenUrl(String url) {
        this.url = url;
    }
}
