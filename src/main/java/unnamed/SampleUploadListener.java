package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Once a stored sample has been uploaded, removes it from the sample database.
 */
public class SampleUploadListener implements OnSuccessListener<Void> {
    public final SeizureDataStore store;
    public final SampleEntity sample;

    public SampleUploadListener(SeizureDataStore store, SampleEntity sample) {
        this.store = store;
        this.sample = sample;
    }

    @Override
    public void onSuccess(Void unused) {
        store.handleEvent(sample);
    }
}
