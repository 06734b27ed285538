package unnamed;

/**
 * Told when the app moves to or from the background.
 */
public interface ToggleObserver {
    void onToggled(boolean enabled);
}
