/*
 * Sits between the subscription screens and BillingRepository: the process-wide repository is
 * fetched in the constructor, and its store-backed LiveData is captured once, so every observer of
 * this view model shares one list that updates whenever billing results are stored.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord;
import com.Lantavel.AmharicvoiceKeyboard.billing.repository.BillingRepository;

import java.util.List;

/**
 * What the subscription screen reads and does: the stored subscription records and the purchase
 * flow, both through BillingRepository.
 */
public class BillingViewModel extends AndroidViewModel {
    private final BillingRepository repository;
    private final LiveData<List<SubscriptionRecord>> skuDetailsList;

    public BillingViewModel(Application application) {
        super(application);
        repository = BillingRepository.getInstance(application);
        skuDetailsList = repository.getSubscriptionRecords();
    }

    public LiveData<List<SubscriptionRecord>> getSkuDetailsList() {
        return skuDetailsList;
    }

    /** The stored record of sku, or null when the store has none. */
    public SubscriptionRecord getSkuDetails(String sku) {
        // Reads the store on the calling thread and blocks until the query returns.
        return repository.getSubscriptionRecord(sku);
    }

    public void launchPurchase(Activity activity, SubscriptionRecord details) {
        repository.launchBillingFlow(activity, details);
    }
}
