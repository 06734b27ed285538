/*
 * Color arithmetic on packed ARGB ints: blendColors composites color1 over color2 channel by
 * channel, and withAlpha replaces a color's alpha byte.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    static {
        new ThreadLocal<>();
    }

    public static int blendColors(int color1, int color2) {
        int alpha2 = Color.alpha(color2);
        int alpha1 = Color.alpha(color1);
        // Combined alpha follows source-over: for alpha1 = 128 and alpha2 = 128 it is 255 -
        // 127*127/255 = 255 - 63 = 192, using integer division.
        int alpha = 255 - (255 - alpha1) * (255 - alpha2) / 255;
        
        int r = blendChannel(Color.red(color1), alpha1, Color.red(color2), alpha2, alpha);
        int g = blendChannel(Color.green(color1), alpha1, Color.green(color2), alpha2, alpha);
        int b = blendChannel(Color.blue(color1), alpha1, Color.blue(color2), alpha2, alpha);

        return Color.argb(alpha, r, g, b);
    }

    public static int blendChannel(int channel1, int alpha1, int channel2, int alpha2, int alpha) {
        // Combined alpha is 0 only when both inputs are fully transparent; returning 0 then avoids
        // dividing by zero.
        if (alpha == 0) return 0;

        // Example: channel1 = 255, alpha1 = 128 over channel2 = 0, alpha2 = 255 with alpha = 255
        // gives (255*255*128 + 0) / (255*255) = 128.
        return (255 * channel1 * alpha1 + (255 - alpha1) * channel2 * alpha2) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Masking off the top byte keeps RGB unchanged, so 0xFF112233 with alpha 0x80 becomes
        // 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
