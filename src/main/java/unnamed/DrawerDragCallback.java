/*
 * Controls drag gestures on a DrawerLayout drawer as a DragCallback. The DragHelper in dragHelper
 * captures a drawer view, each move is clamped to a horizontal track, the resulting open fraction
 * is pushed to the layout, and on release the view settles at one of two end positions. The
 * gravity value decides which drawer this callback may capture.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drag callback for the drawer dragging.
 */
public class DrawerDragCallback extends DragCallback {

    /**
     * Not set by the constructor; it must be assigned before any callback that reads it runs, or
     * those calls throw NullPointerException.
     */
    public DragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }

    @Override
    public void onViewCaptured(View view, int i) {
        ((DrawerLayout.LayoutParams) view.getLayoutParams()).c = false;
        closeOtherDrawer();
    }

    @Override
    public void onViewDragStateChanged(int i) {
        this.drawerLayout.a(i, this.dragHelper.capturedView);
    }

    @Override
    public void onEdgeTouched(int i, int i2) {
        // Schedules closeRunnable 160 ms later. cancelPendingClose removes that same posted
        // instance, so both must use the one closeRunnable field.
        this.drawerLayout.postDelayed(this.closeRunnable, 160);
    }

    public void cancelPendingClose() {
        this.drawerLayout.removeCallbacks(this.closeRunnable);
    }

    public final Runnable closeRunnable = new DrawerCloseRunnable(this);

    public final void closeOtherDrawer() {
        int i;
        // The opposite side is found by swapping the two gravity values: 3 maps to 5, and any
        // other value maps to 3.
        if (this.gravity == 3) {
            i = 5;
        } else {
            i = 3;
        }
        View a = this.drawerLayout.a(i);
        // Nothing is passed on when the layout returns no view for the opposite side.
        if (a != null) {
            this.drawerLayout.a(a);
        }
    }

    @Override
    public int clampViewPositionVertical(View view, int i, int i2) {
        // Returning the current top keeps the drawer from moving vertically.
        return view.getTop();
    }

    @Override
    public boolean onEdgeLock(int i) {
        return false;
    }

    @Override
    public int clampViewPositionHorizontal(View view, int i, int i2) {
        int i3;
        int i4;
        // Clamps x to a track: when a(view, 3) holds, the track is -width..0, otherwise
        // parentWidth-width..parentWidth. Example: width 300, parent 1080, proposed x 700 in the
        // second case gives max(780, min(700, 1080)) = 780.
        if (this.drawerLayout.a(view, 3)) {
            i3 = (-view.getWidth()) + 0;
            i4 = 0;
        } else {
            i4 = this.drawerLayout.getWidth();
            i3 = i4 - view.getWidth();
        }
        return Math.max(i3, Math.min(i, i4));
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        // Views for which e returns false get a horizontal range of 0.
        if (this.drawerLayout.e(view)) {
            return view.getWidth();
        }
        return 0;
    }

    @Override
    public void onEdgeDragStarted(int i, int i2) {
        View a;
        // Bit 1 of the edge flags selects the view for 3, and any other edge the view for 5;
        // capture goes ahead only when b returns 0 for it.
        if ((i & 1) == 1) {
            a = this.drawerLayout.a(3);
        } else {
            a = this.drawerLayout.a(5);
        }
        if (a != null && this.drawerLayout.b(a) == 0) {
            this.dragHelper.captureChildView(a, i2);
        }
    }

    @Override
    public boolean tryCaptureView(View view, int i) {
        // Capture needs all three checks: e true, a(view, gravity) true and b returning 0.
        if (!this.drawerLayout.e(view) || !this.drawerLayout.a(view, this.gravity) || this.drawerLayout.b(view) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onViewReleased(View view, float f, float f2) {
        int i;
        DrawerLayout drawerLayout2 = this.drawerLayout;
        if (drawerLayout2 != null) {
            float f3 = ((DrawerLayout.LayoutParams) view.getLayoutParams()).b;
            int width = view.getWidth();
            if (drawerLayout2.a(view, 3)) {
                // When a(view, 3) holds, the view settles at 0 if flung with positive x velocity,
                // or if at rest with the params field b above 0.5; otherwise it settles at -width.
                // For example, width 300 and b 0.3 at rest gives -300.
                if (!(f > 0.0f) && (f != 0.0f || !(f3 > 0.5f))) {
                    i = -width;
                } else {
                    i = 0;
                }
            } else {
                int width2 = drawerLayout2.getWidth();
                // Mirrored for the other side: negative velocity, or zero velocity with b above
                // 0.5, settles at parentWidth minus width, and anything else settles at
                // parentWidth.
                if (f < 0.0f) {
                    i = width2 - width;
                } else {
                    if (f == 0.0f && f3 > 0.5f) {
                        i = width2 - width;
                    } else {
                        i = width2;
                    }
                }
            }
            this.dragHelper.settleCapturedViewAt(i, view.getTop());
            this.drawerLayout.invalidate();
            return;
        }
        throw null;
    }

    @Override
    public void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        int width = view.getWidth();
        // Fraction of the drawer on screen: (x + width) / width when a(view, 3) holds, else
        // (parentWidth - x) / width. For example, width 300 at x -150 gives 0.5.
        float width2 = ((float) (this.drawerLayout.a(view, 3) ? i + width : this.drawerLayout.getWidth() - i)) / ((float) width);
        this.drawerLayout.a(view, width2);
        // At a fraction of exactly 0 the view is made INVISIBLE (4), otherwise VISIBLE (0).
        view.setVisibility(width2 == 0.0f ? 4 : 0);
        this.drawerLayout.invalidate();
    }
}
