/*
 * Checks that premium access follows verified purchases only. Purchase records, signed with an RSA
 * key generated in the test, are placed into the billing client's purchase list through
 * reflection, and that key's public half is spread over the eight static key fields the app reads.
 * setUp saves those fields, and tearDown restores them and empties the list, because both are
 * static and would leak into later tests. Each screen is built under Robolectric, and the main
 * looper is idled so billing callbacks run before the preferences and HomeActivity.subscribed are
 * checked.
 */
package com.gartaza.smsalert.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.FallSalesPageActivity;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import unnamed.BillingClient;
import unnamed.ProductItem;
import unnamed.PurchaseRecord;
import unnamed.SubscriptionFragment;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private SharedPreferences prefs;
    private String[] savedKeyParts;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0);
        // Points the static appContext at the test application before any screen starts.
        HomeActivity.appContext = RuntimeEnvironment.getApplication();
        HomeActivity.subscribed = false;
        HomeActivity.earlyUser = false;
        FirebaseAuth.getInstance().signOut();
        // Saves the eight key fields in the same order setKeyParts writes them, so tearDown can
        // put them back.
        savedKeyParts = new String[] {HomeActivity.encodedKey, EmergencyContacts.RK1, GeneralSettings.RK1,
                EmergencyContacts.RK2, HomeActivity.encodedKey2, AdvancedSettings.primaryToken, GeneralSettings.RK2,
                AdvancedSettings.secondaryToken};
    }

    @After
    public void tearDown() throws Exception {
        setKeyParts(savedKeyParts);
        // Restores the key fields and empties the list, so a purchase from one test is never found
        // by the next.
        storePurchases().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The billing stand-in's store, which only test code fills. */
    @SuppressWarnings("unchecked")
    private static List<PurchaseRecord> storePurchases() throws Exception {
        // owned is a private static field, so get(null) returns the list object itself. Adding to
        // it or clearing it changes which purchases the billing screens find.
        Field owned = BillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        return (List<PurchaseRecord>) owned.get(null);
    }

    /** The eight fields the app assembles its key from, in the order it reads them. */
    private static void setKeyParts(String[] p) {
        HomeActivity.encodedKey = p[0];
        EmergencyContacts.RK1 = p[1];
        GeneralSettings.RK1 = p[2];
        EmergencyContacts.RK2 = p[3];
        HomeActivity.encodedKey2 = p[4];
        AdvancedSettings.primaryToken = p[5];
        GeneralSettings.RK2 = p[6];
        AdvancedSettings.secondaryToken = p[7];
    }

    /** Puts a yearly subscription, signed by a key made here, in the store; returns that key. */
    private static String storeSignedYearlyPurchase() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String json = "{\"productId\":\"yearly_subscription_1\",\"type\":\"subs\",\"purchaseToken\":\"token-1\"}";
        // The exact bytes of this JSON are signed with SHA1withRSA, and the Base64 signature is
        // stored beside them in the record.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(json.getBytes());
        storePurchases().add(new PurchaseRecord(json, Base64.getEncoder().encodeToString(signer.sign())));
        // Returns the public key's standard X.509 encoding in Base64, which is the string
        // installKey splits.
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** Splits a key over the eight fields the way the app joins them (the first-half fields and the "$"-second-half fields). */
    private static void installKey(String key) {
        String[] parts = new String[8];
        // n is one eighth of the length, rounded down, and the eighth piece also takes the
        // remainder. For a 218-character key, n is 27: the first seven pieces hold 27 characters
        // and the last holds 29. Pieces at odd indexes get a "$" prefix.
        int n = key.length() / 8;
        for (int i = 0; i < 8; i++) {
            String piece = key.substring(i * n, i == 7 ? key.length() : (i + 1) * n);
            parts[i] = i % 2 == 0 ? piece : "$" + piece;
        }
        setKeyParts(parts);
    }

    private BillingActivity startBilling() {
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // Idling lets the billing connection and the purchase query finish before the caller
        // inspects the screen.
        idle();
        return activity;
    }

    @Test
    public void subscriptionScreenListsThePlansAndStaysLocked() {
        BillingActivity activity = startBilling();
        // The plans list sits in the fragment tagged "dialog". Header rows have viewType 0 and are
        // identified by title, product rows by sku, giving three rows: one header and two
        // subscriptions.
        SubscriptionFragment fragment = (SubscriptionFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        List<String> skus = new ArrayList<>();
        for (ProductItem item : fragment.purchaseManager.items) {
            skus.add(item.viewType == 0 ? item.title : item.sku);
        }
        assertTrue(skus.toString(), skus.contains("Subscriptions"));
        assertTrue(skus.contains("monthly_subscription"));
        assertTrue(skus.contains("yearly_subscription_1"));
        assertEquals(3, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.mainScreen.getVisibility());
        assertEquals(View.GONE, activity.waitScreen.getVisibility());
        // Subscribed reads false even with true as the default, so the check actually wrote false
        // rather than leaving the key unset.
        assertFalse(prefs.getBoolean("Subscribed", true));
        assertFalse(HomeActivity.subscribed);
    }

    @Test
    public void checkoutPurchaseFlowEndsWithoutAPurchase() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        idle();
        // Checkout lists three products, and the monthly card selects the first plan. Completing
        // the purchase ends with no purchase and a provider that is neither connected nor pending.
        assertEquals(3, activity.skuList.size());
        activity.findViewById(R.id.monthly_price_card).performClick();
        assertTrue(activity.firstPlanSelected);
        activity.findViewById(R.id.complete_purchase_button).performClick();
        idle();
        assertTrue(activity.billingManager.purchases.isEmpty());
        assertFalse(activity.billingProvider.connected || activity.billingProvider.pending);
        assertFalse(prefs.getBoolean("Subscribed", false));
        assertFalse(HomeActivity.subscribed);
    }

    @Test
    public void salesPageStartButtonOpensCheckout() {
        FallSalesPageActivity page = Robolectric.buildActivity(FallSalesPageActivity.class).setup().get();
        page.findViewById(R.id.start_free_trial_button).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void purchaseUnlocksOnlyWhenItsSignatureMatchesTheAppKey() throws Exception {
        // The app's key fields hold placeholders: a signed purchase fails verification.
        storeSignedYearlyPurchase();
        startBilling();
        assertFalse(prefs.getBoolean("Subscribed", true));
        assertFalse(HomeActivity.subscribed);

        // With the signer's key in those fields the same kind of purchase is verified and unlocks.
        storePurchases().clear();
        installKey(storeSignedYearlyPurchase());
        BillingActivity activity = startBilling();
        assertTrue(prefs.getBoolean("Subscribed", false));
        assertTrue(prefs.getBoolean("SeizureSwitch", false));
        // A verified subscription sets both stored flags and the static flag.
        assertTrue(HomeActivity.subscribed);
        assertTrue(activity.isEnabled());
        assertFalse(activity.isReady());
        // a subscription is not consumed: the next check still finds it
        assertEquals(1, storePurchases().size());
        // A fresh home screen checks the list again and keeps subscribed true, because the
        // purchase is still there.
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertTrue(HomeActivity.subscribed);
    }

    @Test
    public void homeScreenCheckRevokesAStoredPlanWithoutPurchaseAndKeepsAVerifiedOne() throws Exception {
        // The stored flags claim a subscription but the list is empty, so the home screen's check
        // writes Subscribed and SeizureSwitch back to false.
        prefs.edit().putBoolean("FirstTime", false).putBoolean("Subscribed", true).putBoolean("SeizureSwitch", true).commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertFalse(prefs.getBoolean("Subscribed", true));
        assertFalse(prefs.getBoolean("SeizureSwitch", true));
        assertFalse(HomeActivity.subscribed);

        // Once a verified purchase is present, the same check on a new home screen sets Subscribed
        // and the static flag back to true.
        installKey(storeSignedYearlyPurchase());
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertTrue(prefs.getBoolean("Subscribed", false));
        assertTrue(HomeActivity.subscribed);
    }
}
