/*
 * Gives the slide view a rounded-rectangle outline inset horizontally by the area margin.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.gartaza.smsalert.slidebutton.SlideToActView;

public final class SlideButtonOutline extends ViewOutlineProvider {
    public final SlideToActView slider;

    public SlideButtonOutline(SlideToActView slider) {
        this.slider = slider;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        if (view != null && outline != null) {
            SlideToActView target = slider;
            // Example: width 300, margin 10 and height 60 give a rectangle from 10 to 290 across
            // and 0 to 60 down, with corners of borderRadius.
            outline.setRoundRect(target.areaMargin, 0, target.areaWidth - target.areaMargin, slider.areaHeight, slider.borderRadius);
        }
    }
}
