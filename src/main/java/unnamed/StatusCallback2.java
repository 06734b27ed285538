package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class StatusCallback2 implements ResultCallback3 {
    public final xU owner;
    public final xV callback;

    @Override
    public final void c(Object result) {
        tX credential = (tX) result;
        if (TextUtils.isEmpty(credential.s)) {
            xU.a(this.owner, credential, this.callback, this);
        } else {this.callback.a(new ET(credential.s, credential.r, credential.a()));
        }
    }

    public StatusCallback2(xU client, xV task) {
            this.owner = client;
         this.callback = task;
    }

    @Override
    public final void a(String statusMessage) {
        Status errorStatus = vK.e_3(statusMessage);
        this.callback.a(errorStatus);
    }
}
