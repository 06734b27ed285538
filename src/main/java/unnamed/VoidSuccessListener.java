package unnamed;

public class VoidSuccessListener implements SuccessListener<Void> {

    public VoidSuccessListener(ActivityRecognitionHelper activityRecognitionHelper) {
    }

    @Override
    public void onSuccess(Void unused) {
    }
}
