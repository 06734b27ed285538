/*
 * Turns a user lookup response into a status update on the first returned event. If there are
 * users, it writes the status into one provider entry, sets the event's pending flag and location,
 * then passes the request and event to the dispatcher. An empty or missing list, or a failure
 * passed through, goes to the wrapped callback's onFailure.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class UserLookupCallback implements ResultCallback3 {
    public final ResultCallback3 callback;
    public final String userId;
    public final String status;
    public final Boolean flag;
    public final LocationInfo settings;
    public final StatusCallback3 dispatcher;
    public final AuthRequest request;

    /**
     * Parameter names differ from the fields they fill: mC becomes the failure callback,
     * resultCache the dispatcher and onClickListener the request.
     */
    public UserLookupCallback(ResultCallback3 mC, String userId, String status, Boolean flag, LocationInfo settings, StatusCallback3 resultCache, AuthRequest onClickListener){
        this.callback = mC;
        this.userId = userId;
        this.status = status;
        this.flag = flag;
        this.settings = settings;
        this.dispatcher = resultCache;
        this.request = onClickListener;
    }

    @Override
    public final void onFailure(String string) {
        this.callback.onFailure(string);
    }

    @Override
    public final void onSuccess(Object object) {
        List group = ((UserLookupResponse)object).users;
        if (group != null && !group.isEmpty()) {
            // match status to user
            MedicineEventParcelable event = (MedicineEventParcelable)group.get(0);
            UserInfoList members = event.details;
            List memberList = null;
            if (members != null) {
                memberList = members.items;
            }
            if (memberList != null && !memberList.isEmpty()) {
                // A non-empty userId selects the entry whose providerId equals it; an empty one
                // selects the first entry.
                if (!TextUtils.isEmpty(userId)) {
                    // Stops at the first match; when none matches, no entry changes but the event
                    // is still dispatched.
                    for (int i = 0; i < memberList.size(); i++) {
                        if (((LinkedProviderInfo)memberList.get(i)).providerId.equals(userId)) {
                            ((LinkedProviderInfo)memberList.get(i)).rawUserInfo = status;
                            break;
                        }
                    }
                } else {
                    ((LinkedProviderInfo)memberList.get(0)).rawUserInfo = status;
                }
                event.pending = flag;
                event.location = settings;
                dispatcher.onSuccess(request, event);
            } else {
                event.pending = flag;
                event.location = settings;
                dispatcher.onSuccess(request, event);
            }
        } else {
            callback.onFailure("No users.");
        }
    }
}
