/*
 * Finishes the Configure activity it was built with when the view is clicked, which closes that
 * screen.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.Configure;

public class FinishClickListener implements View.OnClickListener {
    public final Configure configure;

    public FinishClickListener(Configure configure) {
        this.configure = configure;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.configure.finish();
    }
}
