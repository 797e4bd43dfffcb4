/*
 * ViewModelProvider scoped to the activity returns the same BillingViewModel on every call and
 * across configuration changes, so all calls share one.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Lantavel.AmharicvoiceKeyboard.billing.viewmodel.BillingViewModel;

/**
 * Base of the screens that sell subscriptions: gives them the billing view model.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final BillingViewModel getBillingViewModel() {
        return new ViewModelProvider(this).get(BillingViewModel.class);
    }
}
