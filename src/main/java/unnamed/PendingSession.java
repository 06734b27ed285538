/*
 * Describes a session with a random UUID, an index and an optional Intent; a synchronized static
 * slot holds the current session.
 */
package unnamed;

import android.content.Intent;

import java.util.UUID;

public class PendingSession {
   public static PendingSession current;
   public Intent intent;
   public UUID sessionId;
   public int sessionIndex;

   public PendingSession(int sessionIndex) {
      // Each instance draws its own random id, so sessions with the same index still get distinct
      // ids.
      UUID id = UUID.randomUUID();
      this.sessionId = id;
      this.sessionIndex = sessionIndex;
   }

   // Replaces the current session and reports whether one was already set.
   public static synchronized boolean setCurrent(PendingSession session) {
      PendingSession previous = current;
      current = session;
      return previous != null;
   }
}
