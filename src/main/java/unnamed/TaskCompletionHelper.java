package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class TaskCompletionHelper {
    public final ApiRequest operation;
    public final TaskSource taskSource;

    public TaskCompletionHelper(ApiRequest operation,
                             TaskSource task) {
        this.operation = operation;
        taskSource = task;
    }

    public final void complete(Object obj, Status status) {
        ParcelUtils.checkNotNullWithMessage(
                taskSource, "completion source cannot be null");
        if (status != null) {
            if (operation.tenantId != null) {
                TaskSource taskSource = this.taskSource;
                FirebaseAuth auth = FirebaseAuth.getInstance(operation.firebaseApp);
                ApiRequest apiRequest = operation;
                String tenantId = apiRequest.tenantId;
                String operationName = operation.getOperationName();
                // The current user is only passed along for reauthentication operations.
                AuthFailure authFailure =
                        AuthErrorFactory.create(auth, tenantId,
                                "reauthenticateWithCredential".equals(operationName)
                                        || "reauthenticateWithCredentialWithData"
                                        .equals(operation.getOperationName())
                                        ? operation.reauthResult : null);
                taskSource.task.setException(authFailure);
                return;
            }
            if (operation.credential != null) {
                TaskSource taskSource = this.taskSource;
                AuthErrorResult errorResult =
                        AuthErrorFactory.create(status, operation.credential,
                                operation.emailHint, operation.phoneHint);
                taskSource.task.setException(errorResult);
                return;
            }
            TaskSource taskSource = this.taskSource;
            AuthErrorResult errorResult = AuthErrorFactory.create(status);
            taskSource.task.setException(errorResult);
            return;
        }
        taskSource.task.setResult(obj);
    }
}
