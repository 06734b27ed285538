package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.gartaza.smsalert.HomeActivity;

import java.util.Iterator;
import java.util.Map;

/**
 * Copies each document of a settings query into the activity's preferences editor, then commits.
 */
public class SettingsSyncListener implements OnCompleteListener {
    public final HomeActivity activity;

    public SettingsSyncListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onComplete(Task task) {
        String message = "this is the task ";
        // Nothing is written unless StringUtils.checkTask accepts the task.
        if (!(!StringUtils.checkTask(message, task))) {
            QuerySnapshot result = (QuerySnapshot) task.b();
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                DocumentSnapshot document = (DocumentSnapshot) iterator.next();
                // Every document writes the same keys, so with several documents the last one's
                // values remain.
                this.activity.editor.putString("settingsDocRef", document.getId());
                Map<String, Object> parameterMap = document.getData();
                Object[] array = parameterMap.keySet().toArray();
                // Both sensitivity levels are used below as array indexes, so they must lie within
                // the threshold arrays' bounds or an ArrayIndexOutOfBoundsException is thrown.
                int SzrIntensity = StringUtils.toInt((Long) parameterMap.get("SeizureSense"));
                // A missing FallSense value throws NullPointerException when unboxed.
                long FallIntensity = (Long) parameterMap.get("FallSense");
                HomeActivity.earlyUser = (Boolean) parameterMap.get("earlyUser");
                // A missing earlyUser value throws NullPointerException when unboxed for
                // putBoolean.
                this.activity.editor.putBoolean("earlyUser", (Boolean) parameterMap.get("earlyUser"));
                // Goes through String and parseInt, so a value outside int range throws
                // NumberFormatException.
                FallIntensity = Integer.parseInt(String.valueOf(FallIntensity));
                int length = array.length;
                parameterMap.size();
                String seizureType = (String) parameterMap.get("SeizureType");
                String whyApp = (String) parameterMap.get("WhyApp");
                String seizureFreq = (String) parameterMap.get("SeizureFrequency");

                this.activity.editor.putString("Phone0", (String) parameterMap.get("emergencyContact1"));
                this.activity.editor.putString("Phone1", (String) parameterMap.get("emergencyContact2"));
                this.activity.editor.putString("Phone2", (String) parameterMap.get("emergencyContact3"));
                this.activity.editor.putString("Phone3", (String) parameterMap.get("emergencyContact4"));
                this.activity.editor.putString("Phone4", (String) parameterMap.get("emergencyContact5"));
                this.activity.editor.putString("Phone5", (String) parameterMap.get("emergencyContact6"));

                this.activity.editor.putString("seizureType", (String) parameterMap.get("SeizureType"));
                this.activity.editor.putInt("SeizureIntensity", SzrIntensity);
                // The stored level and the float threshold looked up from it must stay paired;
                // both are written from the same index.
                this.activity.editor.putFloat("SzrIntensity", this.activity.seizureThresholds[SzrIntensity]);
                this.activity.editor.putInt("FallIntensity", (int) FallIntensity);
                this.activity.editor.putFloat("bumpThreshold",
                        this.activity.bumpThresholds[(int) FallIntensity]);
                this.activity.editor.putFloat("diffThreshold",
                        this.activity.diffThresholds[(int) FallIntensity]);
                this.activity.editor.putString("seizureFrequency",
                        (String) parameterMap.get("SeizureFrequency"));
                this.activity.editor.putString("whyApp", (String) parameterMap.get("WhyApp"));
                // Runs once per document, after all of that document's keys are staged.
                this.activity.editor.commit();
                boolean SeizureOn = this.activity.settings.getBoolean("SeizureSwitch", true);
                boolean FallOn = this.activity.settings.getBoolean("FallSwitch", true);
            }

        }
    }
}
