/*
 * Save handler for the medicine reminder screen. It checks that a dose and a name are filled in,
 * stores the repeat interval in preferences and schedules an alarm clock for the chosen hour and
 * minute carrying both. It then closes the screen; if a field is missing, a toast is shown instead
 * and nothing is scheduled.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.MedicineReminder;
import com.gartaza.smsalert.ShowMedicine;

import java.util.Calendar;

public class ScheduleAlarmClickListener implements View.OnClickListener {
   public final MedicineReminder reminder;

   public ScheduleAlarmClickListener(MedicineReminder reminder) {
      this.reminder = reminder;
   }

   @Override
   public void onClick(View v) {
      String message = null;
      // Dose is checked before name, so when both are empty only the dosage message is shown.
      if(TextUtils.isEmpty(this.reminder.mDose.getText())) {
         message = "Please enter a medicine dosage";
      } else {
         String dose = this.reminder.mDose.getText().toString();
         if(TextUtils.isEmpty(this.reminder.mName.getText())) {
            message = "Please enter a medicine name";
         } else {
            String name = this.reminder.mName.getText().toString();
            MedicineReminder activity = this.reminder;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
            calendar.set(11, this.reminder.hour);
            calendar.set(12, this.reminder.minute);
            // "alarm" is the name of the alarm manager system service.
            AlarmManager alarmManager = (AlarmManager)activity.appContext.getSystemService("alarm");
            Intent intent = new Intent(this.reminder.appContext, ShowMedicine.class);
            intent.putExtra("medicineName", name);
            intent.putExtra("medicineDose", dose);
            int timeBetween = this.reminder.prefs.getInt("TimeBetween", 0);
            // TimeBetween maps to days to wait: 2 gives 6, 1 gives 1, and 0 or any other value
            // gives 0.
            byte daysToWait = 0;
            if(timeBetween == 2) {
               daysToWait = 6;
            } else if(timeBetween == 1) {
               daysToWait = 1;
            }

            this.reminder.prefsEditor.putInt("daysToWait", daysToWait);
            // daysGone restarts at 0 each time a reminder is scheduled.
            this.reminder.prefsEditor.putInt("daysGone", 0);
            this.reminder.prefsEditor.commit();
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.reminder.appContext, 0, intent, 0);
            Calendar alarmTime = Calendar.getInstance();
            alarmTime.setTimeInMillis(System.currentTimeMillis());
            alarmTime.set(11, this.reminder.hour);
            alarmTime.set(12, this.reminder.minute);
            // A time already past today is set for tomorrow.
            if (alarmTime.getTimeInMillis() < System.currentTimeMillis()) {
               // Example: choosing 7:30 when it is 9:00 gives a time in the past, so the alarm
               // moves to 7:30 the next day.
               alarmTime.add(Calendar.DATE, 1);
            }
            // The same pending intent serves as both the alarm clock's show intent and the intent
            // fired when the alarm goes off.
            android.app.AlarmManager.AlarmClockInfo clockInfo = new android.app.AlarmManager.AlarmClockInfo(alarmTime.getTimeInMillis(), pendingIntent);
            alarmManager.setAlarmClock(clockInfo, pendingIntent);
            this.reminder.finish();
            return;
         }
      }

      // Reached only when validation failed; a successful save returns before this point.
      Toast.makeText(this.reminder, message, Toast.LENGTH_SHORT).show();
   }
}
