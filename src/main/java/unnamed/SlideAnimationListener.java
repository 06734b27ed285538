package unnamed;

import com.gartaza.smsalert.slidebutton.SlideToActView;

/**
 * Told about the slider's animations: the slide starting and ending, and the completion
 * animation starting (at the cursor's position) and ending.
 */
public interface SlideAnimationListener {
    void onSlideStart(SlideToActView view);

    void onSlideEnd(SlideToActView view);

    void onAnimationStarted(SlideToActView view, int position);

    void onAnimationEnded(SlideToActView view);
}
