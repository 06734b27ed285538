/*
 * Declares a single remote-capable call that returns an Account and may throw RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountInterface extends IInterface {
  Account getAccount()
    throws RemoteException;
}
