package unnamed;

/**
 * Whether ActivityRecognitionManager is tracking activity updates; SeizureService requests updates
 * while it is not.
 */
public enum TrackingStates {
    STOPPED, TRACKING
}
