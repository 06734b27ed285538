/*
 * Single-method callback that receives a finished Result.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public interface ResultCallback4 {
    void onResult(Result result);
}
