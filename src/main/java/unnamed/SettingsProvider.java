/*
 * Extends HasApiOptions with one accessor that returns a RemoteCallbackInterface.
 */
package unnamed;

public interface SettingsProvider extends HasApiOptions {
    RemoteCallbackInterface getOptions();
}
