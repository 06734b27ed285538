package unnamed;

/**
 * Times the gap after an activity pauses: the pending check, and the last pause that lasted.
 */
public class SessionTimer {
    public final SessionTracker host;
    public final ServiceHost service;
    public Runnable pending;
    public long lastPausedTime;
    public long lastPausedElapsed;

    public SessionTimer(SessionTracker host, ServiceHost service) {
        this.host = host;
        this.service = service;
    }
}
