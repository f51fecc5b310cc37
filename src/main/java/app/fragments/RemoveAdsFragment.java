/*
 * Runs the ad-free subscription screen through a BillingProcessor created in onCreate and released
 * in onDestroy. The buttons stay disabled, and their listeners only show a toast, until the
 * processor reports it is initialized; that sets billingReady and reloads owned purchases.
 * updateAdsState chooses the layout from whether transaction details exist for the subscription
 * product. If they exist, the details image opens the success screen; if not, the subscribe button
 * is shown and the subscription flow starts. A completed purchase of that product also opens the
 * success screen, which replaces the whole task.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mainframenetwork.aqrbcdscanner.R;
import com.mainframenetwork.aqrbcdscanner.activity.RemoveAdsSuccessActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.Constants;
import com.anjlab.android.iab.v3.TransactionDetails;

public class RemoveAdsFragment extends Fragment {

    private BillingProcessor billingClient;
    private Activity activity;
    /**
     * Set only by onBillingInitialized; both click listeners refuse to act while it is false.
     */
    private boolean billingReady = false;
    private Button subscribeButton;
    private ImageView removeAdsImage;


    /**
     * Acts only for the subscribe button's id; a click from any other view falls through the
     * switch.
     */
    View.OnClickListener subscribeClickListener = v -> {
        if (!billingReady) {

            Toast.makeText(getActivity(),
                    "Billing not initialized!",
                    Toast.LENGTH_SHORT).show();

            return;
        }
        switch (v.getId()) {

            case R.id.subscribe_to_remove_ads:{
                updateAdsState();
                break;
            }
        }

    };

    /**
     * Same guard as subscribeClickListener, applied to the details image.
     */
    View.OnClickListener removeAdsClickListener = v -> {
        if (!billingReady) {

            Toast.makeText(getActivity(),
                    "Billing not initialized!",
                    Toast.LENGTH_SHORT).show();

            return;
        }
        switch (v.getId()) {

            case R.id.remove_ads_details:{
                updateAdsState();
                break;
            }
        }

    };

    private void initActivity() {
        activity = getActivity();
        if (activity != null) {
            activity.getApplicationContext();
        }
    }

    private void bindViews(View view) {

        subscribeButton = view.findViewById(R.id.subscribe_to_remove_ads);
        // Both views start disabled; onBillingInitialized enables them.
        subscribeButton.setEnabled(false);
        subscribeButton.setOnClickListener(subscribeClickListener);

        removeAdsImage = view.findViewById(R.id.remove_ads_details);
        removeAdsImage.setEnabled(false);
        removeAdsImage.setOnClickListener(removeAdsClickListener);
        // Runs once the views exist; with no subscription details recorded, this starts the
        // subscription flow as soon as the view is built.
        updateAdsState();
    }

    private void openSuccessScreen() {
        Intent intent = new Intent(getActivity(), RemoveAdsSuccessActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so the success screen
        // becomes its only activity and Back cannot return here; the host activity is also
        // finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Reloads owned purchases; called on initialization, on purchase-history restore and on every
     * resume.
     */
    private void refreshBilling() {
        billingClient.loadOwnedPurchasesFromGoogle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees activity results first; only results it does not handle reach
        // the default handling.
        if (!billingClient.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before onCreateView, where bindViews calls
        // updateAdsState on it.
        billingClient = new BillingProcessor(getActivity(),
                "YOUR_BASE64_LICENSE_KEY",
                new BillingProcessor.IBillingHandler() {
                    @Override
                    public void onPurchaseHistoryRestored() {
                        refreshBilling();
                    }

                    @Override
                    public void onBillingError(int errorCode, Throwable error) {
                        // An OK code shows nothing. Codes not listed below are also silent.
                        if (errorCode == Constants.BILLING_RESPONSE_RESULT_OK) {
                            return;
                        }
                        if (errorCode == Constants.BILLING_RESPONSE_RESULT_USER_CANCELED) {
                            Toast.makeText(getActivity(),
                                    "Why did you cancel? :(",
                                    Toast.LENGTH_SHORT).show();
                        } else if (errorCode == Constants.BILLING_ERROR_INVALID_SIGNATURE) {
                            Toast.makeText(getActivity(),
                                    "Error. Nope, nope, nope. Contact DEV.",
                                    Toast.LENGTH_SHORT).show();

                        } else if (errorCode == Constants.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE) {
                            Toast.makeText(getActivity(),
                                    "Billing unavailable!",
                                    Toast.LENGTH_SHORT).show();
                        } else if (errorCode == Constants.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
                            Toast.makeText(getActivity(),
                                    "Item already owned. Thank you!",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onBillingInitialized() {
                        billingReady = true;
                        subscribeButton.setEnabled(true);
                        removeAdsImage.setEnabled(true);
                        refreshBilling();
                    }

                    @Override
                    public void onProductPurchased(String id, TransactionDetails details) {
                        // Only a purchase that leaves the subscription active opens the success
                        // screen; other products change nothing here.
                        if (billingClient.isSubscribed("qrbarcodenoadssubscription")) {
                            openSuccessScreen();
                        }
                    }
                });
        initActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remove_ads, container, false);

        bindViews(view);

        return view;
    }

    @Override
    public void onDestroy() {
        // The processor is released before the fragment finishes being destroyed.
        if (billingClient != null) {
            billingClient.release();
        }
        super.onDestroy();
    }

    /**
     * Reads the stored transaction details of the subscription product; a non-null value means
     * subscribed.
     */
    public void updateAdsState()
    {
        if (billingClient.getSubscriptionTransactionDetails("qrbarcodenoadssubscription") != null) {
            subscribeButton.setVisibility(View.GONE);
            removeAdsImage.setVisibility(View.VISIBLE);
            // This replaces removeAdsClickListener, so once subscribed the image opens the success
            // screen without the billingReady check.
            removeAdsImage.setOnClickListener( v->{
                openSuccessScreen();
            });

        } else {
            subscribeButton.setVisibility(View.VISIBLE);
            removeAdsImage.setVisibility(View.GONE);

            billingClient.subscribe(getActivity(), "qrbarcodenoadssubscription");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes owned purchases each time the screen returns to the foreground.
        refreshBilling();
    }
}
