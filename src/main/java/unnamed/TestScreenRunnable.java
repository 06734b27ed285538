/*
 * Runnable that restyles the test screen's start button and then resets its progress view.
 */
package unnamed;

import com.gartaza.smsalert.TestScreen;

public class TestScreenRunnable implements Runnable {
        public final TestScreen screen;

        public TestScreenRunnable(TestScreen screen) {
            this.screen = screen;
        }

        @Override
        public void run() {
            screen.styleStartButton();
            screen.resetProgressView();
        }
    }
