package unnamed;

import com.gartaza.smsalert.firebase.AccountsMain;

public class AccountsListener implements Zr0 {
    public AccountsListener(AccountsMain activity){
    }
    @Override
    public void a(Fr0 databaseError) {

    }

    @Override
    public void b(Er0 dataSnapshot) {

        dataSnapshot.a("name").a();

    }
}
