package unnamed;

import com.gartaza.smsalert.slidebutton.SlideToActView;

/**
 * Told when the slider's cursor has been slid all the way to the end.
 */
public interface SlideListener {
    void onSlideComplete(SlideToActView view);
}
