package unnamed;

public class EventSuccessListener implements SuccessListener {
    public final EventRepository2 repository;

    public EventSuccessListener(EventRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((AuthResult2) result);
    }

    public void onSuccess(AuthResult2 authResult) {
        authResult.complete();
    }
}
