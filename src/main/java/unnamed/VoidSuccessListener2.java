/*
 * Success listener for a task from an ActivityRecognitionHelper; it casts the result to Void and
 * does nothing else.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public class VoidSuccessListener2 implements OnSuccessListener {
    public VoidSuccessListener2(ActivityRecognitionHelper helper) { }

    @Override
    public void onSuccess(Object o) {
        Void aVoid = (Void) o;
    }
}
