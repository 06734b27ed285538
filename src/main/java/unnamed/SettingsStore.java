package unnamed;

/**
 * Upload settings that SeizureDataStore keeps for the samples account; it holds none yet.
 */
public class SettingsStore {
}
