/*
 * Exports the current event list to a CSV file on external storage. exportDB needs the static
 * HomeActivity.instance to be set and takes that instance's event repository. It writes each event
 * as one row through CsvWriter and returns false on every failure path instead of throwing.
 * createFile builds a system create-document request through the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;

import com.gartaza.smsalert.HomeActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

public class CsvExporter {

    public static final int CREATE_FILE = 1;
    public Context mContext;
    public EventRepository2 mRepository;

    public boolean exportDB(){
        HomeActivity homeActivity = HomeActivity.instance;
        // Returns false when no HomeActivity instance exists, when the repository returns null or
        // when there are no events, so no file is written in those cases.
        if(homeActivity == null)
            return false;
        mRepository = homeActivity.eventRepository;
        final List<EventRecord> eventListToExport = mRepository.getCurrentEvents();
        if(eventListToExport == null)
            return false;
        if(eventListToExport.size() == 0)
            return false;
            final File folder;
            // On API 29 and later the app's external cache directory is used, and on older
            // versions the external storage root; a missing folder is created.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                folder = new File(mContext.getExternalCacheDir(), "");

                new StringBuilder().append("it got here and this is the path: ").append(mContext.getExternalCacheDir()).toString();
                mContext.getExternalCacheDir().getPath();
            }else {
                folder = new File(Environment.getExternalStorageDirectory(), "");
                folder.getAbsolutePath();
            }
            if(!folder.exists()){

                folder.mkdirs();

            }

        // The file name is fixed, so each export replaces the previous DBShare.csv: createNewFile
        // leaves an existing file in place, and FileWriter truncates it.
        File file = new File(folder, "DBShare.csv");

        try {
            file.getPath();

            new StringBuilder().append("it got ehre and this is the file: ").append(file).toString();

            file.createNewFile();

            CsvWriter writer = new CsvWriter(this, new FileWriter(file));

            for (int i = 0; i < eventListToExport.size(); i ++) {
                EventRecord event = eventListToExport.get(i);
                // Column order is type, date, time, location, note.
                String arrStr[] = {event.getEventType(), event.getEventDate(), event.getEventTime(), event.getEventLocation(), event.getEventNote()};
                writer.writeNext(arrStr);

            }
            writer.close();

        } catch (Exception sqlEx) {
            // Any exception during creation or writing is logged and reported as false.
            Log.e("HomeActivity", sqlEx.getMessage(), sqlEx);
            return false;
        }
        return true;
    }

    public CsvExporter(Context context){

        mContext = context;

    }
    private void createFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, "invoice.pdf");

        // Optionally, specify a URI for the directory that should be opened in
        // the system file picker before your app creates the document.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

        mContext.startActivity(intent);
    }
}
