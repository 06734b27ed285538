package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Something a transition starts and stops, with the drawable it runs on (if any).
 */
public abstract class DrawableHolder {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }

    public abstract void start();

    public abstract void stop();
}
