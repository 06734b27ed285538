package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ClientConnector implements RemoteCall {
    public final ApiClientHost owner;

    public ClientConnector(ApiClientHost owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object requestHolder, Object requestPublisher) {
        ApiClientHost owner = this.owner;
        SettingsProvider requestHolder2 = (SettingsProvider)requestHolder;
        owner.completionHelper = new TaskCompletionHelper(owner, (TaskCompletionSource)requestPublisher);
        requestHolder2.getOptions().send(owner.requestData, owner.requestOptions);
    }
}
