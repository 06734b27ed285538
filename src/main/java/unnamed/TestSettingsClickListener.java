/*
 * When clicked, starts TestScreen from the Configure activity with an explicit intent. No extras
 * are added, and the clicked view is not used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.TestScreen;

/**
 * Opens the test screen from the sensitivity settings.
 */
public class TestSettingsClickListener implements View.OnClickListener {
    public final Configure configure;

    public TestSettingsClickListener(Configure configure) {
        this.configure = configure;
    }

    @Override
    public void onClick(View view) {
        configure.startActivity(new Intent(configure, TestScreen.class));
    }
}
