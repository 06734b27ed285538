package unnamed;

public class VoidSuccessListener2 implements SuccessListener {
    public VoidSuccessListener2(ActivityRecognitionHelper helper) { }

    @Override
    public void onSuccess(Object o) {
        Void aVoid = (Void) o;
    }
}
