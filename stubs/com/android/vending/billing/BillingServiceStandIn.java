// Stand-in for the Play Store's billing service, which is not rebuilt here. It implements the
// billing library's service interface: billing is supported, nothing is owned (unpaid) unless a
// test marks a subscription owned, and a buy request answers with an intent that stands for the
// store's purchase screen and grants nothing itself.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BillingServiceStandIn extends IInAppBillingService.Stub {

    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;

    private final Context context;
    private final ArrayList<String> ownedSubscriptions = new ArrayList<>();

    public BillingServiceStandIn(Context context) {
        this.context = context;
    }

    /** Marks a subscription owned. Only a test's own call does this. */
    public void markSubscribed(String sku) {
        ownedSubscriptions.add(sku);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Answers OK for any API version or type, whereas the Play Store service refuses versions
        // and types it does not support.
        return OK;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type,
                                             Bundle extraParams) {
        return OK;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        Bundle bundle = response(OK);
        // The details list is always empty, whereas the Play Store service returns an entry for
        // each SKU asked for.
        bundle.putStringArrayList("DETAILS_LIST", new ArrayList<>());
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        // Carries only the SKU and type under its own action, whereas the Play Store's pending
        // intent opens its purchase dialog.
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE")
                .putExtra("sku", sku).putExtra("type", type);
        Bundle bundle = response(OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen,
                PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku,
                                          String type, String developerPayload, Bundle extras) {
        return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName,
                                            List<String> oldSkus, String sku, String type,
                                            String developerPayload) {
        return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type,
                               String continuationToken) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        if ("subs".equals(type)) {
            for (String sku : ownedSubscriptions) {
                data.add("{\"orderId\":\"standin." + sku + "\",\"packageName\":\"" + packageName
                        + "\",\"productId\":\"" + sku + "\",\"purchaseTime\":0,"
                        + "\"purchaseState\":0,\"purchaseToken\":\"standin." + sku + "\","
                        + "\"autoRenewing\":true}");
                signatures.add("");
            }
        }
        Bundle bundle = response(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type,
                                     String continuationToken, Bundle extraParams) {
        return getPurchases(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Always fails as not owned, whereas the Play Store consumes an owned in-app item.
        return ITEM_NOT_OWNED;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return BILLING_UNAVAILABLE;
    }
}
