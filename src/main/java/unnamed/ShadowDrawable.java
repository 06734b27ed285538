/*
 * Static helpers for shadow offsets. With padding, each one adds (1 - cos 45°) times the radius,
 * about 0.293 of it, to the value; scaledOffset first multiplies the value by 1.5.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
   public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));

   public static float offsetBy(float value, float radius, boolean addPadding) {
      if (addPadding) {
         return (float)((1.0D - COS_45_DEGREES) * (double)radius + (double)value);
      }

      return value;
   }

   public static float scaledOffset(float value, float radius, boolean addPadding) {
      float scaled = value * 1.5F;
      // E.g. value 2, radius 10, with padding: 3 + 2.93 gives about 5.93.
      return addPadding ? (float)((1.0D - COS_45_DEGREES) * (double)radius + (double)scaled) : scaled;
   }
}
