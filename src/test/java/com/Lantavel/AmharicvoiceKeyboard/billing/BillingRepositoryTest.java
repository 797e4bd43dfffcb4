/*
 * Checks the billing data path from store answer to screen data. Answers handed to the
 * BillingRepository singleton's listener methods are written to the database, and
 * BillingViewModel's SKU LiveData turns them into SubscriptionRecords. An empty observer keeps
 * that LiveData active so Room refreshes it. await() idles the main looper while Room works on a
 * background thread. The test shows that prices are carried over and that only an owned purchase
 * makes its product unpurchasable.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord;
import com.Lantavel.AmharicvoiceKeyboard.billing.repository.BillingRepository;
import com.Lantavel.AmharicvoiceKeyboard.billing.viewmodel.BillingViewModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryTest {
    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void storeAnswersReachSkuDetailsListAndOwnedPurchaseIsNotPurchasable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BillingViewModel viewModel = new BillingViewModel(app);
        LiveData<List<SubscriptionRecord>> skus = viewModel.getSkuDetailsList();
        // LiveData from Room loads only while observed; without this observer getValue() would
        // stay null and await would time out.
        skus.observeForever(list -> { });
        // no Play Store here: the client reports unavailable and nothing is stored (unpaid)
        await(skus, List::isEmpty);

        BillingRepository repository = BillingRepository.getInstance(app);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Both products go in through the same listener the billing client calls, with the shared
        // success code.
        repository.onSkuDetailsResponse(ok, Arrays.asList(sku("monthly_sub", "$1.99"), sku("yearly_sub", "$9.99")));
        await(skus, list -> list.size() == 2);
        // getDetailValue carries the price string taken from the SkuDetails JSON.
        assertEquals("$1.99", find(skus, "monthly_sub").getDetailValue());
        assertEquals("$9.99", find(skus, "yearly_sub").getDetailValue());
        // A true state means the product can still be bought; nothing is owned at this point.
        assertTrue(find(skus, "monthly_sub").getSubscriptionState());

        // The purchaseState 4 entry must leave yearly_sub purchasable, while the 0 entry makes
        // monthly_sub owned.
        Purchase pending = new Purchase("{\"productId\":\"yearly_sub\",\"purchaseState\":4,\"purchaseToken\":\"t2\"}", "sig");
        Purchase owned = new Purchase("{\"productId\":\"monthly_sub\",\"purchaseState\":0,\"purchaseToken\":\"t1\"}", "sig");
        repository.onPurchasesUpdated(ok, Arrays.asList(pending, owned));
        // Both purchases arrive in one callback, so waiting on monthly_sub's change is enough
        // before checking yearly_sub.
        await(skus, list -> !find(skus, "monthly_sub").getSubscriptionState());
        assertTrue(find(skus, "yearly_sub").getSubscriptionState());
        // The view model's single-record lookup must agree with the list.
        assertFalse(viewModel.getSkuDetails("monthly_sub").getSubscriptionState());
    }

    private static SkuDetails sku(String id, String price) throws Exception {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price
                + "\",\"price_currency_code\":\"USD\",\"title\":\"" + id + "\",\"freeTrialPeriod\":\"P3D\"}");
    }

    /**
     * Linear search over the LiveData's current value; it fails with the missing id rather than
     * returning null, and it needs a non-null value, which await has ensured.
     */
    private static SubscriptionRecord find(LiveData<List<SubscriptionRecord>> skus, String sku) {
        for (SubscriptionRecord record : skus.getValue()) {
            if (record.getSku().equals(sku)) {
                return record;
            }
        }
        throw new AssertionError("no record for " + sku);
    }

    /** Room fills the LiveData from a background thread; run the main looper until it matches. */
    private static void await(LiveData<List<SubscriptionRecord>> skus, Predicate<List<SubscriptionRecord>> done) throws InterruptedException {
        // Up to 500 rounds of idle then 10 ms sleep, about five seconds. The value is tested after
        // each idle so posted updates are seen, and a null value counts as not yet.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (skus.getValue() != null && done.test(skus.getValue())) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("LiveData never matched: " + skus.getValue());
    }
}
