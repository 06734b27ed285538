/*
 * Keeps a view shifted from its laid-out position by a wanted offset. applyOffsets moves the view
 * by the gap between the wanted offset and its current offset. setTopAndBottomOffset reapplies
 * only when vertical offsets are enabled and the value changes.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public class ViewOffsetHelper
{
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public int leftAndRightOffset;
    public boolean horizontalOffsetEnabled;
    public boolean verticalOffsetEnabled;
    
    public ViewOffsetHelper(final View view) {
        super();
        this.verticalOffsetEnabled = true;
        this.horizontalOffsetEnabled = true;
        this.view = view;
    }
    
    public void applyOffsets() {
        View view = this.view;
        // With layoutTop 100, a current top of 110 and a wanted offset of 30, the view moves by 30
        // - (110 - 100) = 20 and ends at top 130.
        ViewCompat.offsetTopAndBottom(view, this.topAndBottomOffset - (view.getTop() - this.layoutTop));
        view = this.view;
        ViewCompat.offsetLeftAndRight(view, this.leftAndRightOffset - (view.getLeft() - this.layoutLeft));
    }
    
    public boolean setTopAndBottomOffset(final int topAndBottomOffset) {
        if (this.verticalOffsetEnabled && this.topAndBottomOffset != topAndBottomOffset) {
            this.topAndBottomOffset = topAndBottomOffset;
            this.applyOffsets();
            return true;
        }
        return false;
    }
}
