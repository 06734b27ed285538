package unnamed;

/**
 * Calls ReleaseHelper.release when toggled on; toggling off does nothing.
 */
public final class ToggleListener implements ToggleObserver {
   @Override
   public void onToggled(boolean enabled) {
      if (enabled) {
         ReleaseHelper.release();
      }

   }
}
