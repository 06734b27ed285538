/*
 * Runs the subscription purchase flow. On creation it counts launches in the shared preferences
 * file, builds a BillingStateHolder, and builds a BillingManager wired to that holder's listener.
 * It then shows a SubscriptionFragment dialog, but only when the activity is not being recreated
 * from saved state. The ConfigStatus methods report the holder's connected, setupDone and
 * purchasePending flags, so other code reads billing state through this activity. On resume it
 * counts again and refreshes purchases once the manager's response code is 0. On destroy it ends a
 * ready billing connection, and saveSub records the subscription outcome in the same preferences
 * file.
 */
package com.gartaza.smsalert.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.gartaza.smsalert.R;

import unnamed.BillingLog;
import unnamed.BillingManager;
import unnamed.BillingStateHolder;
import unnamed.ConfigStatus;
import unnamed.BillingClient;
import unnamed.SubscriptionFragment;

// activity for subscription billing
public class BillingActivity extends FragmentActivity implements ConfigStatus {

    public BillingManager billingManager;
    public BillingStateHolder billingProvider;

    public SubscriptionFragment dialogFragment;
    public View waitScreen, mainScreen;
    public boolean restored = false;
    /**
     * Static, so every instance shares it; onDestroy sets it back to false.
     */
    public static boolean active = false;
    public static boolean showAppPass;
    public static boolean pendingSubscription;

    public static Context context;
    public SharedPreferences prefs;
    public String prefsName = "SeizurePrefsFile";
    public SharedPreferences.Editor prefsEditor;
    /**
     * Both counters are loaded from the preferences file and written back to it, so they keep
     * counting across process restarts. The static fields only hold the latest value read.
     */
    public static int createCount, resumeCount;

    /**
     * Reads the holder created in onCreate, so this method and the next two need onCreate to have
     * run first.
     */
    @Override
    public boolean isReady() {
        return billingProvider.connected;

    }

    @Override
    public boolean isValid() {
        return billingProvider.setupDone;
    }

    @Override
    public boolean isEnabled() {
        return billingProvider.purchasePending;
    }

    @Override
    public BillingManager getKeyset() {
        // Returns the manager built in onCreate; before then it is null.
        return billingManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View the billing wait screen while querying purchases
        setContentView(R.layout.billing_layout);
        this.restored = false;
        int temp;
        prefs = getSharedPreferences(prefsName, 0);
        prefsEditor = prefs.edit();

        createCount= prefs.getInt("BillingActivityCreateCount",0);
        createCount++;
        prefsEditor.putInt("BillingActivityCreateCount", createCount);
        // commit() writes synchronously, so the new count is stored before the billing objects are
        // built.
        prefsEditor.commit();
        // if we are returning to this activity check to see if the dialog exists
        if (savedInstanceState != null) {
            // On recreation the fragment manager has already restored the dialog under the
            // "dialog" tag. Setting restored skips the block below, so a second dialog is not
            // shown on top of it.
            dialogFragment = (SubscriptionFragment) getSupportFragmentManager().findFragmentByTag("dialog");
            restored = true;
        }
        //initializing state holder
        billingProvider = new BillingStateHolder(this);

        // initializing billing manager object
        billingManager = new BillingManager(this, billingProvider.listener);

        // wait and main screens
        waitScreen = findViewById(R.id.screen_wait);
        mainScreen = findViewById(R.id.screen_main);

        // On a fresh start dialogFragment is still null here, so a new dialog is created. It is
        // not yet visible, which gives temp 0 and leads to it being shown. The holder was built
        // before the manager because the manager takes the holder's listener.
        if(!restored) {
            if (dialogFragment == null) {
                dialogFragment = new SubscriptionFragment();
            }
                if (dialogFragment != null) {
                    dialogFragment.isVisible();
                }
                if (dialogFragment != null && dialogFragment.isVisible()) {
                    temp = 1;
                }

                else
                {
                    temp=0;
                }

                // show the dialog only if it is not already visible
                if (temp == 0) {

                    // Uses the same "dialog" tag that onCreate looks up after recreation.
                    dialogFragment.show(getSupportFragmentManager(), "dialog");

                    String message = "it got here and this is the mbillingmanager: " + billingManager + " this is the reponse code: " + billingManager.responseCode;

                    // The dialog is told here that the provider is ready only when the manager
                    // already has a response code of 0 or more.
                    if (billingManager != null && billingManager.responseCode > -1) {
                        message = "it got here and this is the mbillingprovider: " + billingProvider;
                        dialogFragment.onBillingProviderReady(BillingActivity.this);
                    }
                }
            }

    }


    @Override
    public void onDestroy() {
        // end the billing connection
        if (billingManager != null) {
            // The connection is ended only when the client reports ready. The field is then
            // cleared so the manager no longer holds the ended client.
            BillingClient client = billingManager.billingClient;
            if (client != null && client.isReady()) {
                client.endConnection();
                billingManager.billingClient = null;
            }
        }
        BillingActivity.active = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        prefs = getSharedPreferences(prefsName, 0);
        prefsEditor = prefs.edit();

        resumeCount= prefs.getInt("BillingActivityResumeCount",0);
        resumeCount++;
        prefsEditor.putInt("BillingActivityResumeCount", resumeCount);
        prefsEditor.commit();

        // Purchases are queried again on each return to the screen, but only once the manager's
        // response code is 0.
        if (billingManager != null
                && billingManager.responseCode == 0) {
            //query purchases
            billingManager.refreshPurchases();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Always writes Subscribed as given. When subbed is true it also turns SeizureSwitch on, while
     * false leaves SeizureSwitch as it was. Each put is committed synchronously, so true leads to
     * two commits.
     */
    public  void saveSub (boolean subbed){
        SharedPreferences sharedPreferences = getSharedPreferences("SeizurePrefsFile", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (subbed){
            editor.putBoolean("SeizureSwitch",true);
            editor.commit();
        }

        editor.putBoolean("Subscribed",subbed);
        editor.commit();
    }

}
