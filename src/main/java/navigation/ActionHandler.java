package navigation;

/** The navigator under the name the profile page knows it by. */
public interface ActionHandler extends Navigator {
}
