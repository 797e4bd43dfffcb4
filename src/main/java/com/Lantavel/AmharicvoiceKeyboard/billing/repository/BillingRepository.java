/*
 * Owns the process's single billing client and feeds the subscription store from it. The
 * constructor starts the connection; once setup succeeds, details for the SubscriptionSkus list
 * and the owned subscriptions are queried, and both answers are written to the store, whose
 * LiveData then updates the screens. New purchases arrive through onPurchasesUpdated, the same
 * path the owned-purchase query takes. A purchase is launched from a stored record's original
 * JSON, so a record must be synced before it can be bought.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.repository;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.Lantavel.AmharicvoiceKeyboard.billing.SubscriptionSkus;
import com.Lantavel.AmharicvoiceKeyboard.billing.db.LocalDatabase;
import com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord;
import com.Lantavel.AmharicvoiceKeyboard.billing.store.SubscriptionStore;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;

import java.util.List;

/**
 * Connects Play Billing and keeps the store's subscription records in step with it: the
 * SubscriptionSkus details are synced in, and every owned subscription is stored as not
 * purchasable (canPurchase false). Without a Play Store the connection reports
 * BILLING_UNAVAILABLE and nothing is stored, so the app stays unpaid.
 */
public final class BillingRepository implements BillingClientStateListener, SkuDetailsResponseListener,
        PurchasesResponseListener, PurchasesUpdatedListener {
    private static final String TAG = "BillingRepository";
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BillingRepository instance;

    private final SubscriptionStore store;
    private final BillingClient billingClient;

    private BillingRepository(Application application) {
        store = LocalDatabase.Companion.getInstance(application).getSkuDetailsDao();
        // The billing library needs enablePendingPurchases before build; pending purchases are
        // still never stored as owned, since onPurchasesUpdated acts only on PURCHASED.
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        // Connects asynchronously; the answer comes to onBillingSetupFinished.
        billingClient.startConnection(this);
    }

    public static BillingRepository getInstance(Application application) {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // stops two threads from both constructing one.
        if (instance == null) {
            synchronized (BillingRepository.class) {
                if (instance == null) {
                    instance = new BillingRepository(application);
                }
            }
        }
        return instance;
    }

    public LiveData<List<SubscriptionRecord>> getSubscriptionRecords() {
        return store.liveSubscriptions();
    }

    public SubscriptionRecord getSubscriptionRecord(String sku) {
        return store.findSubscription(sku);
    }

    public void launchBillingFlow(Activity activity, SubscriptionRecord details) {
        try {
            // The stored JSON is parsed back into SkuDetails; malformed JSON is logged and no
            // purchase flow starts.
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(new SkuDetails(details.getOriginalJson())).build();
            billingClient.launchBillingFlow(activity, params);
        } catch (JSONException e) {
            Log.e(TAG, "launchBillingFlow: " + e.getMessage());
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any code other than OK ends setup here, and neither details nor purchases are queried.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "billing unavailable: " + billingResult.getResponseCode());
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(SubscriptionSkus.INSTANCE.getSubscriptionSkus())
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // The two queries run independently, so details and ownership may reach the store in
        // either order.
        billingClient.querySkuDetailsAsync(params, this);
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "billing service disconnected");
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed or null answer leaves the stored records as they were.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                store.syncSkuDetails(skuDetails);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesUpdated(billingResult, purchases);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped and stay purchasable until an update reports them
            // PURCHASED.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                for (String sku : purchase.getSkus()) {
                    // One purchase can hold several SKUs; each one is marked owned.
                    store.setSubscriptionState(sku, false);
                }
            }
        }
    }
}
