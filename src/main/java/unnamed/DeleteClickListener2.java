/*
 * Dialog button listener that carries out the medicine deletion through reallyDelete, whichever
 * button id it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class DeleteClickListener2 implements DialogInterface.OnClickListener
{

	public final MedicineView medicineView;

	public DeleteClickListener2(MedicineView medicineView)
	{
		this.medicineView = medicineView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		medicineView.reallyDelete();
	}

}
