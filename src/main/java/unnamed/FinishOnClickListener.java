/*
 * Click handler that calls finish on the personal info screen, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.PersonalInfo;

public class FinishOnClickListener implements android.view.View.OnClickListener {
    public final PersonalInfo personalInfo;
    public FinishOnClickListener(PersonalInfo personalInfo){
        this.personalInfo = personalInfo;
    }
    //finish
    @Override
    public void onClick(View view) {
        personalInfo.finish();
    }
}
