package app.actions;

/** Navigation event: open the support desk. */
public final class SimpleEvent {
    public static final SimpleEvent INSTANCE = new SimpleEvent();

    private SimpleEvent() {
    }
}
