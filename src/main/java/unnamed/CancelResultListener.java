/*
 * Closes the medicine-change screen, reporting RESULT_CANCELED with an empty intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class CancelResultListener implements View.OnClickListener
{
	
	public final MedicineChange medicineChange;
	
	public CancelResultListener(MedicineChange medicineChange)
	{
		this.medicineChange = medicineChange;
	}

	@Override
	public void onClick(View v)
	{
		Intent returnIntent = new Intent();
		// The result is set before finish so it reaches the calling activity's onActivityResult.
		medicineChange.setResult(Activity.RESULT_CANCELED, returnIntent);
		medicineChange.finish();
	}

}
