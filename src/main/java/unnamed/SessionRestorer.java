/*
 * Restores the app-event session from default shared preferences when none is in memory. A session
 * is rebuilt only when the start time, end time and id are all stored; otherwise
 * SessionStore.current is set to null. A restored session also gets its interruption count, any
 * stored source-app info and a resume time of now.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public final class SessionRestorer implements Runnable {
   @Override
   public void run() {
      // Runs only while nothing is loaded, so a session already in memory is never overwritten.
      if (SessionStore.current == null) {
         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
         long startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
         long endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
         SourceAppInfo sourceInfo = null;
         AppSession session = null;
         String sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", (String)null);
         // A stored 0 counts as missing, because getLong returns the 0 default for absent keys.
         if (startTime != 0L && endTime != 0L && sessionId != null) {
            session = new AppSession(startTime, endTime);
            session.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
            SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
            // Source info is built only when the calling-package key exists; otherwise sourceInfo
            // stays null.
            if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
               String callingPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", (String)null);
               boolean openedByAppLink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
               sourceInfo = new SourceAppInfo(callingPackage, openedByAppLink);
            }

            session.sourceInfo = sourceInfo;
            session.lastResumeTime = System.currentTimeMillis();
            // UUID.fromString throws IllegalArgumentException for a malformed id, and current is
            // then left unset.
            session.sessionId = UUID.fromString(sessionId);
         }

         SessionStore.current = session;
      }

   }
}
