/*
 * Success listener that does nothing; the constructor argument is ignored and not kept.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public class VoidSuccessListener implements OnSuccessListener<Void> {

    public VoidSuccessListener(ActivityRecognitionHelper activityRecognitionHelper) {
    }

    @Override
    public void onSuccess(Void unused) {
    }
}
