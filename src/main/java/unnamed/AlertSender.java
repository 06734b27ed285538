/*
 * Sends an emergency alert and logs it. sendAlert builds the message from the event type and, when
 * the "getLocation" preference is on, from location fields held statically by SeizureService. It
 * then starts the SMS service once for each stored, non-empty phone number and saves an
 * EventRecord with the current date and time through the repository of HomeActivity.instance.
 * hasEmergencyContacts reads the same "Phone" and "Email" keys to tell whether any contact exists.
 * Both methods allow one phone slot, or six when HomeActivity.earlyUser or subscribed is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.SMS;
import com.gartaza.smsalert.SeizureService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlertSender {
    public String alertMessage;
    public String alertPrefix;
    public String eventType;
    public String eventLocation;
    public SharedPreferences prefs;
    public String[] phoneNumbers;
    public Handler handler;
    /**
     * Static and replaced by every new AlertSender, so sendAlert starts the SMS service from
     * whichever context was stored last.
     */
    public static Context appContext;

    public AlertSender(Context context) {
        alertPrefix = "Test, ";
        eventType = "";
        eventLocation = "";
        appContext = context;
        prefs = context.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        phoneNumbers = new String[6];
        handler = new Handler();
    }

    public void sendAlert(String errorType) {

        // The raw type is kept before the rename below, so the saved record still tells "Phone
        // Fall" from "Person Fall".
        eventType = errorType;
        // Both kinds of fall are reported as "Fall"
        if (errorType.compareTo("Phone Fall") == 0 || errorType.compareTo("Person Fall") == 0) {
            errorType = "Fall";
        }
        // For example "Person Fall" gives the prefix "Fall, ", while other types are used
        // unchanged.
        alertPrefix = errorType + ", ";

        // check which settings are used, get Location, etc...
        boolean getLocation = prefs.getBoolean("getLocation", true);
        alertMessage = "Alert: ";
        float angle = -1f;
        String mapData = "";

        if (getLocation) {
            angle = SeizureService.lastAngle;
            mapData = "http://maps.google.com/maps?q=" + SeizureService.statusSuffix + "+" + SeizureService.statusLabel;
            // With location on, the text reads "Alert: Fall, Location: " followed by a map query
            // built from statusSuffix and statusLabel joined by "+"; without it, the text is just
            // "Alert: Fall, ".
            alertMessage += alertPrefix + "Location: " + mapData;

        } else {
            alertMessage += alertPrefix;
        }

        if (getLocation) {
            // When location is off, eventLocation is not reset, so the record reuses the location
            // from an earlier call on this instance, or the initial empty value.
            eventLocation = SeizureService.statusPrefix;
        }

        int messageLength = alertMessage.length();

        // Send the alert by SMS to every stored phone number
        int phoneNo = 1;
        phoneNumbers = new String[6];
        if (HomeActivity.earlyUser || HomeActivity.subscribed)
            phoneNo = 6;
        for (int i = 0; i < phoneNo; ++i) {
            // A slot that was never saved reads as "" and is skipped, so a gap such as Phone1
            // empty while Phone2 is set is allowed.
            phoneNumbers[i] = prefs.getString("Phone" + i, "");
            // send sms only if phone number entered
            if (false == phoneNumbers[i].isEmpty()) {
                String phone = phoneNumbers[i];
                Intent smsIntent = new Intent(appContext, SMS.class);
                smsIntent.putExtra("phoneNo", phoneNumbers[i]);
                smsIntent.putExtra("SMS", alertMessage);
                // Each number gets its own service start, carrying the number under "phoneNo" and
                // the message under "SMS".
                appContext.startService(smsIntent);
            }

        }

        SimpleDateFormat seizureDate = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat seizureTime = new SimpleDateFormat("hh:mm aaa");
        long millis = System.currentTimeMillis();
        Date date = new Date(millis);
        String currentDate = seizureDate.format(date);
        String currentTime = seizureTime.format(date);

        String currentEventType = eventType;
        String currentEventLocation = eventLocation;


        // Without a live HomeActivity or its repository, the SMS messages are still sent but no
        // event is recorded.
        if (HomeActivity.instance != null) {
            EventRepository2 repo = HomeActivity.instance.eventRepository;
            // Create an Event object with the information known
            EventRecord myEvent = new EventRecord();
            myEvent.setEventType(currentEventType);
            myEvent.setEventDate(currentDate);
            myEvent.setEventTime(currentTime);
            myEvent.setEventLocation(currentEventLocation);
            if (repo != null) {
                String userId = prefs.getString("UserID", "random");
                if (!userId.equals("random")) {
                    repo.insert(myEvent, userId);
                } else {
                    repo.insertWithoutAccount(myEvent);
                }
            }
        }
    }

    /**
     * Returns true as soon as any allowed phone slot or any of Email0 to Email2 is filled. Only
     * when all are empty does it post EmptyContactsToast and return false. For example, a user
     * without a subscription who has Phone0 empty and Email1 set gives emptyCount 1, equal to
     * phoneNo 1, then ecount 2, so the result is true.
     */
    public boolean hasEmergencyContacts() {
        int phoneNo = 1;
        if (HomeActivity.earlyUser || HomeActivity.subscribed)
            phoneNo = 6;

        String[] numbers = new String[6];
        int emptyCount = 0;
        for (int i = 0; i < phoneNo; ++i) {
            numbers[i] = prefs.getString("Phone" + i, "");
            // count phone numbers that are not entered
            if (numbers[i].isEmpty()) {
                emptyCount = emptyCount + 1;
            }
        }
        if (emptyCount == phoneNo) {
            String[] emails = new String[3];
            int ecount = 0;
            for (int i = 0; i < 3; ++i) {
                emails[i] = prefs.getString("Email" + i, "");
                // count e-mail addresses that are not entered
                if (emails[i].isEmpty()) {
                    ecount = ecount + 1;
                }
            }
            if (ecount == 3) {
                // Posted through the handler made in the constructor, so the toast runs on that
                // thread's looper.
                handler.post(new EmptyContactsToast(this));

                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
