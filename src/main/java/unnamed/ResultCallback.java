/*
 * Callback that receives a list of events and a separate signal when the work finishes.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {

    void onResults(List events);
    void onFinished();
}
