/*
 * Receives activity recognition updates and keeps the highest confidence seen for a moving
 * activity in the static SeizureService.pendingSampleLog. The result is read from the intent's
 * extra, either as serialized bytes or as the parcelable itself, with
 * ActivityRecognitionResult.extractResult as the fallback. The top probable activity is then
 * classed as moving or not, and its confidence replaces pendingSampleLog only if it is higher.
 */
package com.gartaza.smsalert.activityrecognition;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.gartaza.smsalert.SeizureService;

import java.util.Collections;
import java.util.List;

public class ActivityRecognitionIntentService extends IntentService {


    public ActivityRecognitionIntentService() {
        super("ActivityRecognitionIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        getSharedPreferences("SeizurePrefsFile", 0);

        if (ActivityRecognitionResult.hasResult(intent)) {

            ActivityRecognitionResult result = null;

            if (ActivityRecognitionResult.hasResult(intent)) {
                // The extra can arrive either as bytes or as the parcelable object, so both forms
                // are handled; any other type leaves result null.
                Object object = intent.getExtras().get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                if (object instanceof byte[]) {
                    result = (ActivityRecognitionResult) SafeParcelableSerializer.deserializeFromBytes((byte[]) object, ActivityRecognitionResult.CREATOR);

                } else if (object instanceof ActivityRecognitionResult) {
                    result = (ActivityRecognitionResult) object;

                }
            }
            if (result == null) {
                // The list always holds exactly one element, whatever extractResult returns, so
                // result becomes that value.
                List<ActivityRecognitionResult> list = Collections.singletonList(ActivityRecognitionResult.extractResult(intent));
                if (list == null) {
                    result = null;

                } else if (list.isEmpty()) {
                    result = null;

                } else {
                    result = (ActivityRecognitionResult) list.get(list.size() - 1);

                }
            }

            // The first probable activity is treated as the most likely one.
            DetectedActivity mostLikely = result.getProbableActivities().get(0);
            int maxConfidence = mostLikely.getConfidence();
            int activityType = mostLikely.getType();

            boolean isBarMoving = false;

            // activity types 0, 3, 4 and 5 do not count as movement
            if ((activityType == 0) | (activityType == 3) |
                    (activityType == 4) | (activityType == 5)) {
                isBarMoving = false;
            } else
                isBarMoving = true;


            // pendingSampleLog only rises here: at 40, a moving activity with confidence 75 sets
            // it to 75, and a later 60 leaves it at 75.
            if (isBarMoving && (SeizureService.pendingSampleLog < maxConfidence)) {
                SeizureService.pendingSampleLog = maxConfidence;
            }
        }

    }
}
