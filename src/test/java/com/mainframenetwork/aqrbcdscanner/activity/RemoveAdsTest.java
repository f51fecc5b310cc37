package com.mainframenetwork.aqrbcdscanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.vending.billing.BillingServiceStandIn;
import com.mainframenetwork.aqrbcdscanner.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.AppTest;
import app.fragments.RemoveAdsFragment;

public class RemoveAdsTest extends AppTest {

    /**
     * Must equal the SKU the app asks to buy, as the buy intent's extra is compared with it below.
     */
    private static final String SKU = "qrbarcodenoadssubscription";
    /**
     * The request code the activity passes when it starts the purchase flow, and the one fed back
     * to onActivityResult.
     */
    private static final int PURCHASE_FLOW = 32459;

    private BillingServiceStandIn store;

    @Before
    public void bindStore() {
        // The billing library loads purchases in an AsyncTask: run it on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        store = new BillingServiceStandIn(RuntimeEnvironment.getApplication());
        // The action and package the billing library binds to; the shadow answers that bind with
        // store instead of a real service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND")
                        .setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "BillingService"), store);
    }

    /** Swipes to the settings page, which creates the remove-ads page beside it. */
    private View removeAdsPage() {
        start();
        showPage(2);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        // Picks the fragment by type rather than by position; get() throws if the pager has not
        // created the remove-ads page.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RemoveAdsFragment).findFirst().get().getView();
    }

    /**
     * Result extras in the form the billing library reads from the purchase screen; the signature
     * is a fixed string that the app's check is expected to refuse.
     */
    private static Intent purchaseResult(int responseCode) {
        return new Intent().putExtra("RESPONSE_CODE", responseCode)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + SKU + "\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
    }

    /** Unpaid, the purchase flow starts; its results are refused or cancelled. */
    @Test
    public void unpaidStartsPurchaseFlowAndKeyRefusesResult() {
        View page = removeAdsPage();
        View subscribe = page.findViewById(R.id.subscribe_to_remove_ads);
        // Clicked before idle(), billing setup has not finished, so the app only shows a toast.
        subscribe.performClick();
        assertEquals("Billing not initialized!", ShadowToast.getTextOfLatestToast());

        idle();
        // After idle() the setup has run and the page's views are enabled.
        assertTrue(subscribe.isEnabled());
        assertTrue(page.findViewById(R.id.remove_ads_details).isEnabled());
        subscribe.performClick();
        assertEquals(View.VISIBLE, subscribe.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.remove_ads_details).getVisibility());
        // The purchase flow goes through an intent sender, so the request code is read from the
        // recorded intent-sender request.
        assertEquals(PURCHASE_FLOW, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        Intent purchaseScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending.billing.PURCHASE", purchaseScreen.getAction());
        assertEquals(SKU, purchaseScreen.getStringExtra("sku"));

        // With RESULT_OK and response code 0, the purchase data reaches the app's check, which
        // refuses it: an error toast shows and no success screen starts.
        activity.onActivityResult(PURCHASE_FLOW, Activity.RESULT_OK, purchaseResult(0));
        assertEquals("Error. Nope, nope, nope. Contact DEV.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onActivityResult(PURCHASE_FLOW, Activity.RESULT_CANCELED, purchaseResult(1));
        assertEquals("Why did you cancel? :(", ShadowToast.getTextOfLatestToast());
    }

    /** An owned subscription shows the image, whose tap opens the success screen. */
    @Test
    public void ownedSubscriptionOpensSuccessScreen() {
        store.markSubscribed(SKU);
        View page = removeAdsPage();
        idle();
        page.findViewById(R.id.subscribe_to_remove_ads).performClick();
        View image = page.findViewById(R.id.remove_ads_details);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.subscribe_to_remove_ads).getVisibility());

        image.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoveAdsSuccessActivity.class.getName(),
                intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The main activity finishes as it opens the success screen in a new task.
        assertTrue(activity.isFinishing());
        // Robolectric only records started activities, so the success screen is built from the
        // recorded intent and its first content child is checked.
        Activity success = Robolectric.buildActivity(RemoveAdsSuccessActivity.class, intent).setup()
                .get();
        assertEquals(success.getString(R.string.ads_removed),
                ((TextView) ((ViewGroup) success.findViewById(android.R.id.content)).getChildAt(0))
                        .getText().toString());
    }
}
