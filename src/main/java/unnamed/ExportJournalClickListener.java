/*
 * Handles the journal share button: it logs an analytics event, then, when HomeActivity.instance
 * exists, either warns that the journal is empty, asks for external-storage write permission, or
 * exports the journal with CsvExporter and offers the CSV through an email share chooser. Each tap
 * takes at most one of these branches, so after granting permission the user has to tap again to
 * share. Once the chooser starts, a FileDeleteTask is scheduled three minutes later.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.gartaza.smsalert.HomeActivity;

import java.io.File;
import java.util.Timer;

public class ExportJournalClickListener implements View.OnClickListener {
    public final JournalFragment fragment;

    public ExportJournalClickListener(JournalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        this.fragment.analytics.logEvent("share_Journal", bundle);

        JournalFragment fragment = this.fragment;
        if (fragment == null) {
            throw null;
        }

        HomeActivity homeActivity = HomeActivity.instance;
        // With no HomeActivity instance the tap does nothing beyond the analytics event.
        if (homeActivity != null) {
            int currentEvents = homeActivity.eventRepository.getCurrentEvents().size();

            if (currentEvents == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), 3);
                builder.setTitle("Empty Journal!");
                builder.setMessage(Html.fromHtml("There are currently no recorded entries in your journal."))
                        .setCancelable(true)
                        .setPositiveButton("", new CancelClickListener(fragment));
                builder.create();
                builder.show();
            } else {
                // Any result other than PERMISSION_GRANTED (0) requests the permission with
                // request code 0 and returns without exporting anything.
                if (ContextCompat.checkSelfPermission(HomeActivity.appContext, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else {
                    String[] recipients = new String[]{""};
                    Intent intent = new Intent("android.intent.action.SEND");
                    CsvExporter csvExport = new CsvExporter(HomeActivity.appContext);
                    // Nothing is shared when exportDB reports failure.
                    if (csvExport.exportDB()) {
                        // The file is kept on the fragment, which is also the object handed to
                        // FileDeleteTask below.
                        fragment.logFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "DBShare.csv");
                        Context context = HomeActivity.appContext;
                        String name = HomeActivity.appContext.getApplicationContext().getPackageName();
                        String authority = name + ".provider";
                        // getUriForFile needs a FileProvider declared under the package name plus
                        // ".provider"; without one it throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(context, authority, fragment.logFile);
                        intent.addFlags(1);
                        intent.setFlags(268435456);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setData(Uri.parse("mailto:"));
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.EMAIL", recipients);
                        intent.putExtra("android.intent.extra.SUBJECT", "Shared Journal from the Seizario App");
                        try {
                            fragment.startActivity(Intent.createChooser(intent, "Share journal in email..."));
                            // 3 × 60000 = 180000 ms, three minutes; Timer.schedule with a single
                            // delay runs the task once.
                            Long interval = Long.valueOf(3 * 60000);
                            Timer timer = new Timer();
                            FileDeleteTask task = new FileDeleteTask(fragment);
                            timer.schedule(task, interval);
                        } catch (ActivityNotFoundException e) {
                            Toast toast = Toast.makeText(HomeActivity.appContext, "There is no email client installed.", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }
            }
        }
    }
}
