/*
 * Stand-in for the social SDK's web dialog (a WebView showing a page of the network's site): it
 * holds the progress dialog, the close button and the page address the staging task sets, and
 * keeps the margin and the error it is given; no page is loaded.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;

public class ShareWebDialog extends Dialog {
    public final ProgressDialog progressDialog;
    public final ImageView imageView;
    public String url;
    public int margin;
    public Exception error;

    public ShareWebDialog(Context context) {
        super(context);
        this.progressDialog = new ProgressDialog(context);
        this.imageView = new ImageView(context);
    }

    /** Keeps the error and closes the dialog. */
    public void showError(Exception e) {
        this.error = e;
        dismiss();
    }

    /** Lays the page out with the given margin around it. */
    public void resize(int margin) {
        this.margin = margin;
    }
}
