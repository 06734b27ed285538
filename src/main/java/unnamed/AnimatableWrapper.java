/*
 * Adapts an Animatable to the DrawableHolder type. It passes null to the superclass and forwards
 * every start and stop call to the wrapped animation.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public class AnimatableWrapper extends DrawableHolder {
   public final Animatable animatable;

   public AnimatableWrapper(Animatable animatable) {
      super(null);
      this.animatable = animatable;
   }

   @Override
   public void start() {
      this.animatable.start();
   }

   @Override
   public void stop() {
      this.animatable.stop();
   }
}
