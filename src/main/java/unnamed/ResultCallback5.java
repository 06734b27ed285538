package unnamed;

import android.os.Bundle;

/**
 * Receives a measurement call's answer as a bundle (null when the call could not be made).
 */
public interface ResultCallback5 {
    void onResult(Bundle result);
}
