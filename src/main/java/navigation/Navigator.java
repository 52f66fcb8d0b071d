package navigation;

/** The app's navigator: the screens send it events (OpenUrl, SimpleEvent) and ask it to go back. */
public interface Navigator {
    void navigate(Object event);

    void back();
}
