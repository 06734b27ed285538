/*
 * Stages a dialog's media URIs in the background before the web dialog is shown. doInBackground
 * keeps local URIs as they are. For each other URI it starts an async staging request whose
 * StageCallback holds the results array, the index and the latch, then it waits on the latch.
 * onPostExecute dismisses the progress dialog. It then shows an error, or writes the staged URIs
 * back as a JSON array and builds the dialog URL from the graph domain and the action.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

public class PhotoStagingTask extends AsyncTask {
   public Exception[] exceptions;
   public final ShareWebDialog dialog;
   public String action;
   public Bundle parameters;

   @Override
   public Object doInBackground(Object[] params) {
      String[] mediaUris = this.parameters.getStringArray("media");
      // results and exceptions are indexed like mediaUris, so slot i belongs to the i-th URI.
      String[] results = new String[mediaUris.length];
      this.exceptions = new Exception[mediaUris.length];
      // One count per URI: local URIs count down right away, and remote ones depend on the
      // StageCallback that receives the latch.
      CountDownLatch latch = new CountDownLatch(mediaUris.length);
      ConcurrentLinkedQueue tasks = new ConcurrentLinkedQueue();
      TaskExecutor executor = TaskExecutor.instance();

      try {
         for(int index = 0; index < mediaUris.length; ++index) {
            // Cancellation is checked before each URI; requests already started are cancelled and
            // null is returned.
            if (this.isCancelled()) {
               Iterator iterator = tasks.iterator();

               while(iterator.hasNext()) {
                  ((AsyncTask)iterator.next()).cancel(true);
               }
               return null;
            }

            Uri uri = Uri.parse(mediaUris[index]);
            if (Utils.isLocalUri(uri)) {
               results[index] = uri.toString();
               latch.countDown();
            } else {
               tasks.add(StagingRequests.newStagingRequest(executor, uri, new StageCallback(this, results, index, latch)).executeAsync());
            }
         }

         latch.await();
         return results;
      } catch (Exception e) {
         Iterator iterator = tasks.iterator();

         while(iterator.hasNext()) {
            ((AsyncTask)iterator.next()).cancel(true);
         }
      }

      return null;
   }

   @Override
   public void onPostExecute(Object result) {
      String[] results = (String[])result;
      this.dialog.progressDialog.dismiss();

      // Exceptions are checked first, so an exception recorded for any URI is shown in place of
      // the generic staging error.
      for(Exception exception : this.exceptions) {
         if (exception != null) {
            this.dialog.showError(exception);
            return;
         }
      }

      DialogException error;
      if (results == null) {
         error = new DialogException("Failed to stage photos for web dialog");
      } else {
         List list = Arrays.asList(results);
         // A null slot means some URI got no staged result, which is reported the same way as a
         // null results array.
         if (!list.contains(null)) {
            Utils.putJsonArray(this.parameters, "media", new JSONArray(list));
            Uri uri = Utils.buildUri(UrlHelper.get(), AppContext.getGraphDomain() + "/dialog/" + this.action, this.parameters);
            this.dialog.url = uri.toString();
            int width = this.dialog.imageView.getDrawable().getIntrinsicWidth();
            // The width is halved plus one; e.g. an intrinsic width of 40 gives 21.
            this.dialog.resize(width / 2 + 1);
            return;
         }

         error = new DialogException("Failed to stage photos for web dialog");
      }

      this.dialog.showError(error);
   }

   public PhotoStagingTask(ShareWebDialog dialog, String action, Bundle parameters) {
      this.dialog = dialog;
      this.action = action;
      this.parameters = parameters;
   }
}
