package unnamed;

import java.util.UUID;

/** An app-events session: when it started and last ended, and what it was opened from. */
public final class AppSession {
    public final long startTime;
    public long endTime;
    public int interruptionCount;
    public SourceAppInfo sourceInfo;
    public long lastResumeTime;
    public UUID sessionId = UUID.randomUUID();

    public AppSession(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
