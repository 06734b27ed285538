/*
 * A dialog fragment that lists purchasable products and shows feature sell cards. The product
 * query needs both the billing provider and the list view. Whichever of onBillingProviderReady and
 * onCreateView comes second triggers queryPurchases, so arrival order does not matter.
 * queryPurchases hides the list, builds a fresh SkuDetailsAdapter with its ButtonClickHandler, and
 * asks the billing manager, once ready, to query the "subs" keys. QueryPurchasesTask runs as the
 * follow-up. Each feature card opens showSellDialog through its own listener, and dismissing the
 * dialog finishes the host activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionFragment extends DialogFragment {
     /**
      * Stays null until onBillingProviderReady. queryPurchases and queryProducts dereference it,
      * so they must run only after it is set.
      */
     public ConfigStatus billingProvider;
      public SkuDetailsAdapter purchaseManager;
      public RecyclerView recyclerView;
      public CardView seizureDetectionCard;
      public CardView fallDetectionCard;
      public CardView emergencyContactCard;
      public CardView analyticsCard;
      public CardView doctorPdfCard;
      public CardView advancedSettingsCard;

      /**
       * Returns without doing anything when the fragment has no activity or the activity is
       * finishing.
       */
      public static void logBillingState(SubscriptionFragment subscriptionFragment) {
          if (subscriptionFragment.getActivity() != null) {
              if (!subscriptionFragment.getActivity().isFinishing()) {
                  int responseCode = subscriptionFragment.billingProvider.getKeyset().responseCode;
              }
          }
      }

     public final void queryPurchases() {
          this.recyclerView.setVisibility(View.GONE);
          System.currentTimeMillis();
          System.currentTimeMillis();
          // Skips the query when the fragment is detached or its activity is finishing, so nothing
          // is built for a screen that is going away.
          if (getActivity() != null) {
              if (!getActivity().isFinishing()) {
                  // One list instance is passed both as the products list to queryProducts and to
                  // QueryPurchasesTask, so both refer to the same list.
                  List<String> arrayList = new ArrayList();
                  this.purchaseManager = new SkuDetailsAdapter();
                  ConfigStatus provider = this.billingProvider;
                  // The presenter must be attached before the next line reads its registry.
                  this.purchaseManager.presenter = new ButtonClickHandler(this.purchaseManager, provider);
                  List subsPurchase = this.purchaseManager.presenter.registry.keysOfType("subs");
                  this.purchaseManager.presenter.registry.keysOfType("inapp");
                  queryProducts(arrayList, subsPurchase, "subs", new QueryPurchasesTask(this, this.purchaseManager.presenter, arrayList));
              }
          }
      }

     /**
      * The query is wrapped in ProductQueryTask and handed to runWhenReady, so it waits for the
      * billing manager. ProductQueryCallback receives the type, the products list and the
      * follow-up runnable.
      */
     public final void queryProducts(List<String> products, List<String> skus, String skuType, Runnable runnable) {
          BillingManager billingManager = this.billingProvider.getKeyset();
          ProductQueryCallback callback = new ProductQueryCallback(this, skuType, products, runnable);
          billingManager.runWhenReady(new ProductQueryTask(billingManager, skus, skuType, callback));
      }

      /**
       * Queries at once only if the view already exists; otherwise onCreateView starts the query
       * once the provider is stored.
       */
      public void onBillingProviderReady(ConfigStatus billingProvider) {
          new StringBuilder(54).append("it got here and this is the billing provider: ").append(String.valueOf(billingProvider)).toString();
          this.billingProvider = billingProvider;
          if (this.recyclerView != null) {
              queryPurchases();
          }
      }

    /**
     * The type string picks the title and text. For example, "analytics" shows "Analytics", and
     * any unlisted string such as "x" falls into the default branch and shows "Fall Detection".
     * "caregiver" reuses the emergency contacts text.
     */
    public void showSellDialog(final String type) {
        final Dialog sellDialog = new Dialog(getContext());
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        sellDialog.getWindow().requestFeature(1);
        sellDialog.setContentView(R.layout.sell_page_card);
        //define the views of the sell item card
        final TextView cardTitle = sellDialog.findViewById(R.id.cardSellTitle);
        final TextView cardText = sellDialog.findViewById(R.id.cardSellText);
        final Button cardButton = sellDialog.findViewById(R.id.sellCardOkayButton);

        //set the title and text
        switch (type) {
            case "seizure detection":
                cardTitle.setText("Seizure Detection");
                cardText.setText(R.string.seizure_detection_sell_card);
                break;
            case "fall detection":
            default:
                cardTitle.setText("Fall Detection");
                cardText.setText(R.string.fall_detection_sell_card);
                break;
            case "contacts":
                cardTitle.setText("Emergency Contacts");
                cardText.setText(R.string.emergency_contacts_sell_card);
                break;
            case "advanced settings":
                cardTitle.setText("Advanced Settings");
                cardText.setText(R.string.advanced_settings_sell_card);
                break;
            case "analytics":
                cardTitle.setText("Analytics");
                cardText.setText(R.string.analytics_sell_card);
                break;
            case "caregiver":
                cardTitle.setText("Caregiver");
                cardText.setText(R.string.emergency_contacts_sell_card);
                break;
            case "doctor PDF":
                cardTitle.setText("Doctor Reports");
                cardText.setText(R.string.doctor_pdf_sell_card);
                break;
        }

        //format window
        sellDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Lets a back press or an outside tap close the dialog, in addition to the button.
        sellDialog.setCancelable(true);

        //show sell dialog
        sellDialog.show();

        //handle cardbutton click listener
        DialogCancelListener dialogCancelListener = new DialogCancelListener(this, sellDialog);
        // The listener is given the dialog instance so its click can act on this particular
        // dialog.
        cardButton.setOnClickListener(dialogCancelListener);
    }

         @Override
         public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Applies the app's dialog theme before the view is created.
            setStyle(0, R.style.AppTheme4);
        }

         @Override
         public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View layout = inflater.inflate(R.layout.acquire_fragment, container, false);

            // Assigned before the provider check, since queryPurchases hides this view and
            // onBillingProviderReady tests it for null.
            this.recyclerView = (RecyclerView) layout.findViewById(R.id.list);
            layout.findViewById(R.id.screen_wait);
            new StringBuilder(38).append("this is the mbillingprovider: ").append(String.valueOf(this.billingProvider)).toString();
            if (this.billingProvider != null) {
                queryPurchases();
            }

            // Each card gets its own listener bound to this fragment, which opens the matching
            // sell dialog.
            seizureDetectionCard = layout.findViewById(R.id.seizureDetectionSellCard);
            fallDetectionCard = layout.findViewById(R.id.fallDetectionSellCard);
            emergencyContactCard = layout.findViewById(R.id.emergencyContactSellCard);
            advancedSettingsCard = layout.findViewById(R.id.advancedSettingSellCard);
            analyticsCard = layout.findViewById(R.id.analyticsSellCard);
            doctorPdfCard = layout.findViewById(R.id.doctorPDFSellCard);
            SeizureReportClickListener seizureReportClickListener = new SeizureReportClickListener(this);
            seizureDetectionCard.setOnClickListener(seizureReportClickListener);

            FallDetectionClickListener fallDetectionClickListener = new FallDetectionClickListener(this);
            fallDetectionCard.setOnClickListener(fallDetectionClickListener);

            ContactsClickListener contactsClickListener = new ContactsClickListener(this);
            emergencyContactCard.setOnClickListener(contactsClickListener);

            AdvancedSettingsClickListener3 advancedSettingsClickListener = new AdvancedSettingsClickListener3(this);
            advancedSettingsCard.setOnClickListener(advancedSettingsClickListener);

            AnalyticsClickListener analyticsClickListener = new AnalyticsClickListener(this);
            analyticsCard.setOnClickListener(analyticsClickListener);

            DoctorPdfClickListener doctorPdfClickListener = new DoctorPdfClickListener(this);
            doctorPdfCard.setOnClickListener(doctorPdfClickListener);

            return layout;
        }

         @Override
         public void onDismiss(DialogInterface dialog) {
            // Closing the dialog also finishes the host activity, so leaving the purchase screen
            // leaves the activity too.
            super.onDismiss(dialog);
            if (getActivity() != null) {
              getActivity().finish();
            }
        }

}
