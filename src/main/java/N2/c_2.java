package N2;

/** The app's navigator: the screens send it events (OpenUrl, SimpleEvent) and ask it to go back. */
public interface c_2 {
    void s(Object event);

    void r();
}
