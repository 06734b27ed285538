/*
 * Settles an ApiRequest's TaskCompletionSource: complete with a null status sets the given object
 * as the task's result, and with a non-null status sets an exception built by AuthErrorFactory.
 * The exception's inputs are picked from the operation's state in the order tenant id, then
 * credential, then status alone.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class TaskCompletionHelper {
    public final ApiRequest operation;
    public final TaskCompletionSource taskSource;

    public TaskCompletionHelper(ApiRequest operation,
                             TaskCompletionSource task) {
        this.operation = operation;
        taskSource = task;
    }

    public final void complete(Object obj, Status status) {
        // A null completion source throws NullPointerException with this message before any branch
        // runs.
        Preconditions.checkNotNull(
                taskSource, "completion source cannot be null");
        if (status != null) {
            // Here the exception is built from the FirebaseAuth instance and tenant id, not from
            // status; a reauthenticateWithCredential operation passes its currentUser, while any
            // other operation name passes null.
            if (operation.tenantId != null) {
                TaskCompletionSource taskSource = this.taskSource;
                FirebaseAuth auth = FirebaseAuth.getInstance();
                ApiRequest apiRequest = operation;
                String tenantId = apiRequest.tenantId;
                String operationName = operation.getOperationName();
                // The current user is only passed along for reauthentication operations.
                AuthFailure authFailure =
                        AuthErrorFactory.create(auth, tenantId,
                                "reauthenticateWithCredential".equals(operationName)
                                        || "reauthenticateWithCredentialWithData"
                                        .equals(operation.getOperationName())
                                        ? operation.currentUser : null);
                taskSource.setException(authFailure);
                return;
            }
            if (operation.credential != null) {
                TaskCompletionSource taskSource = this.taskSource;
                // With no tenant id but a credential, the credential and the email and phone hints
                // go along with status.
                AuthErrorResult errorResult =
                        AuthErrorFactory.create(status, operation.credential,
                                operation.emailHint, operation.phoneHint);
                taskSource.setException(errorResult);
                return;
            }
            TaskCompletionSource taskSource = this.taskSource;
            AuthErrorResult errorResult = AuthErrorFactory.create(status);
            taskSource.setException(errorResult);
            return;
        }
        // Reached only with a null status, so one call never sets both a result and an exception.
        taskSource.setResult(obj);
    }
}
