/*
 * Starts a billing connection on creation, then handles purchase updates: it keeps purchases whose
 * signature verifies, works out subscription status from their SKUs and sends that status to the
 * screen it serves. Status goes into the static HomeActivity.subscribed and the "Subscribed"
 * preference. On the home fragment, when the user is neither subscribed nor an early user, the
 * fall and seizure switches are turned off and saved.
 */
package unnamed;

import android.app.Activity;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubscriptionChecker implements PurchaseListener{
    public final GeneralSettings settings;
    public final ListViewLog journalLog;
    /**
     * Both flags are recomputed from the held purchases on each successful update.
     */
    public boolean hasSubscription = false;
    public boolean hasAppPass = false;
    public int queryKey;
    public final HomeFragment fragment;
    public BillingClient billingClient;
    public final Activity activity;
    public boolean hasPendingQuery;
    /**
     * Verified purchases are appended on each update and not cleared here, so status covers every
     * purchase seen since creation.
     */
    public final List purchases = new ArrayList();
    public SubscriptionChecker(Activity activity, HomeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.journalLog = null;
        this.settings = null;
        // A null activity is rejected before any billing setup starts.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            this.billingClient = new BillingClient(true, activity, this);
            DeferredTaskRunnable deferredTask = new DeferredTaskRunnable(this);
            // The connection starts at once; its setup listener gets this checker and a deferred
            // task bound to it.
            this.billingClient.startConnection(new BillingSetupListener(this, deferredTask));
        }
    }

    // Joins halves of the key fragments that are spread over several classes
    public String getSubscriptionKey(){
        // Each part joins the text before '$' in one string to the text after '$' in another, and
        // the four parts are joined in order; a string without '$' makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        String key1 = HomeActivity.encodedKey.split("\\$")[0] + EmergencyContacts.RK1.split("\\$")[1];
        String key2 = GeneralSettings.RK1.split("\\$")[0] + EmergencyContacts.RK2.split("\\$")[1];
        String key3 = HomeActivity.encodedKey2.split("\\$")[0] + AdvancedSettings.primaryToken.split("\\$")[1];
        String key4 = GeneralSettings.RK2.split("\\$")[0] + AdvancedSettings.secondaryToken.split("\\$")[1];
        return key1 + key2 + key3 + key4;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchaseList) {
        // Response code 0 is the billing success code; any other code leaves all state and screens
        // unchanged.
        if (result.responseCode == 0) {
            Iterator iterator = purchaseList.iterator();

            while(iterator.hasNext()) {
                PurchaseRecord purchase = (PurchaseRecord)iterator.next();
                String signedData = purchase.originalJson;
                String signature = purchase.signature;
                boolean verified = false;
                try {
                    // An IOException leaves verified false, so that purchase is skipped without
                    // logging.
                    verified = Security.verifyPurchase(this.getSubscriptionKey(), signedData, signature);
                } catch (IOException e) {
                }
                if (!verified) {
                    continue;
                }
                this.purchases.add(purchase);
            }

            // Reset before the loop so status reflects only the purchases held now.
            this.hasSubscription = false;
            this.hasAppPass = false;
            Iterator purchaseIterator = this.purchases.iterator();

            while(purchaseIterator.hasNext()) {
                PurchaseRecord record = (PurchaseRecord)purchaseIterator.next();
                // Only the yearly and monthly SKUs set hasSubscription; any other SKU leaves it
                // unchanged.
                switch(record.getSku()) {
                    case "app_pass":
                        this.hasAppPass = false;
                        break;
                    case "yearly_subscription_1":
                    case "monthly_subscription":
                        this.hasSubscription = true;
                }
            }

            // The static status is set before any screen is updated.
            HomeActivity.subscribed = this.hasSubscription | this.hasAppPass;
            boolean subscribed = this.hasSubscription | this.hasAppPass;
            // With no fragment, the settings screen takes priority over the journal list; with
            // neither, only the static field changes.
            if (this.fragment == null){
                if (this.settings != null) {
                    this.settings.subVisuals();
                    this.settings.prefsEditor.putBoolean("Subscribed", HomeActivity.subscribed);
                    this.settings.prefsEditor.commit();
                } else if (this.journalLog != null) {
                    this.journalLog.updateSub(subscribed);
                }
            } else if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
                this.fragment.updateSwitchButtons();
                HomeActivity.subscribed = subscribed;
                this.fragment.prefsEditor.putBoolean("Subscribed", subscribed);
                this.fragment.prefsEditor.commit();
                // Early users keep their switches even without a subscription.
                if (!subscribed && !HomeActivity.earlyUser) {
                    if (this.fragment.fallSwitchOn) {
                        this.fragment.fallSwitchOn = false;
                        this.fragment.prefsEditor.putBoolean("FallSwitch", false);
                        this.fragment.prefsEditor.commit();
                        // With the fall switch off, the service is stopped only if the seizure
                        // switch is still on; otherwise the service's isInitialized flag is set.
                        if (!this.fragment.seizureSwitchOn) {
                            SeizureService.isInitialized = true;
                        } else {
                            this.fragment.stopSeizureService();
                        }
                    }
                    if (this.fragment.seizureSwitchOn) {
                        this.fragment.seizureSwitchOn = false;
                        this.fragment.prefsEditor.putBoolean("SeizureSwitch", false);
                        this.fragment.prefsEditor.commit();
                        if (!this.fragment.seizureSwitchOn) {
                            SeizureService.isInitialized = true;
                        } else {
                            this.fragment.stopSeizureService();
                        }
                    }
                }
            }

        }

    }
}
