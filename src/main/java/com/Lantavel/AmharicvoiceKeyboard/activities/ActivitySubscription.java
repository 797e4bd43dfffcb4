/*
 * Paywall screen that shows monthly and yearly subscription prices, lets the user pick one and
 * starts a billing purchase for it, then routes the user onward when closed. onCreate inflates and
 * stores the view binding before setupViews wires the taps and observeSkus listens to the billing
 * view model's SKU list. Those list updates fill in the prices and may end the screen. The static
 * themeFlow and speakFlow flags, set through Companion, decide in onBackPressed whether closing
 * goes to ThemeActivity, SpeakAndTranslateActivity or MainActivity.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.Lantavel.AmharicvoiceKeyboard.ads1.AdsHelper;
import com.Lantavel.AmharicvoiceKeyboard.billing.base.BaseActivity;
import com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord;
import com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper;
import com.Lantavel.AmharicvoiceKeyboard.binding.SubscriptionBinding;
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;
import com.innovative.amharic.voicekeyboard.speech.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class ActivitySubscription extends BaseActivity {

    /**
     * Static, so its value outlives any one instance of this activity; onBackPressed clears it
     * once it has routed to ThemeActivity.
     */
    private static boolean themeFlow = false;
    /**
     * Same lifetime as themeFlow; cleared once onBackPressed has routed to
     * SpeakAndTranslateActivity.
     */
    private static boolean speakFlow = false;

    /**
     * Gives code outside this class read and write access to the two static flow flags.
     */
    public static final ActivitySubscription.Companion Companion = new ActivitySubscription.Companion();
    /**
     * Read from the "fromSplash" intent extra and false when the extra is absent; when true,
     * closing to MainActivity also shows an ad.
     */
    private boolean fromSplash;
    /**
     * Set in onCreate and read through getBinding, which throws while this is still null.
     */
    public SubscriptionBinding binding;

    public ActivitySubscription() {
        // the remote config view model is only wrapped lazily; the result is not kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new ViewModelProvider(this, GetViewModelFactoryKt.getViewModelFactory(this, Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class), null, null, null, AndroidKoinScopeExtKt.getKoinScope(this))).get(RemoteConfigViewModel.class));
    }

    public static final class Companion {

        public final boolean getSpeakFlow() {
            return ActivitySubscription.speakFlow;
        }

        public final boolean getThemeFlow() {
            return ActivitySubscription.themeFlow;
        }

        public final void setSpeakFlow(boolean speakFlow) {
            ActivitySubscription.speakFlow = speakFlow;
        }

        public final void setThemeFlow(boolean themeFlow) {
            ActivitySubscription.themeFlow = themeFlow;
        }

        private Companion() {
        }
    }

    /**
     * The two radio buttons are kept exclusive by hand. Each checked listener unchecks the other
     * button and restyles both plans. The other button's listener then runs with isChecked false
     * and does nothing, which stops the calls from looping.
     */
    private final void setupViews() {
        ColorStateList selectedColors;
        ColorStateList unselectedColors;

        // Each list has a single entry for the enabled state: primary colour marks the chosen
        // plan's button, and medium grey marks the other one.
        selectedColors = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{getResources().getColor(R.color.colorPrimary)});
        unselectedColors = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{getResources().getColor(R.color.grey_medium)});
        final SubscriptionBinding viewBinding = this.getBinding();

        viewBinding.textViewFour.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivitySubscription.this.openPrivacyPolicy();
            }
        }));

        viewBinding.subCloseBtn.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivitySubscription.this.onBackPressed();
            }
        }));
        viewBinding.radialMonthly.setOnCheckedChangeListener( (new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    viewBinding.radialYearly.setChecked(false);
                    viewBinding.radialMonthly.setButtonTintList(selectedColors);
                    viewBinding.subscribeBtnMonthly.setBackgroundResource(R.drawable.pricing_btn_selected);
                    viewBinding.subscribeBtnYearly.setBackgroundResource(R.drawable.pricing_btn_unselected);
                    viewBinding.tv3DayTrailsMonthly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.colorPrimary));
                    viewBinding.tv3DayTrailsYearly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.priceTextSubsMonthly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.black));
                    viewBinding.priceTextSubsYearly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.radialYearly.setButtonTintList(unselectedColors);
                }
            }
        }));
        viewBinding.radialYearly.setOnCheckedChangeListener( (new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    viewBinding.radialMonthly.setChecked(false);
                    viewBinding.subscribeBtnYearly.setBackgroundResource(R.drawable.pricing_btn_selected);
                    viewBinding.subscribeBtnMonthly.setBackgroundResource(R.drawable.pricing_btn_unselected);
                    viewBinding.priceTextSubsMonthly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.tv3DayTrailsYearly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.colorPrimary));
                    viewBinding.tv3DayTrailsMonthly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.priceTextSubsYearly.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.black));
                    viewBinding.radialMonthly.setButtonTintList(unselectedColors);
                    viewBinding.radialYearly.setButtonTintList(selectedColors);
                }
            }
        }));

        viewBinding.letStartBtn.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                // Monthly is bought only when its radio button is checked; any other state,
                // including neither being checked, falls through to the yearly SKU.
                SubscriptionRecord skuDetails=null;
                if (viewBinding.radialMonthly.isChecked()) {
                   skuDetails = ActivitySubscription.this.getBillingViewModel().getSkuDetails("monthly_sub");
                    // With no record for the SKU id there is nothing to purchase, so the tap
                    // simply does nothing.
                    if (skuDetails == null) {
                        return;
                    }
                } else {
                    skuDetails = ActivitySubscription.this.getBillingViewModel().getSkuDetails("yearly_sub");
                    if (skuDetails == null) {
                        return;
                    }
                }

                ActivitySubscription.this.getBillingViewModel().launchPurchase(ActivitySubscription.this, skuDetails);
            }
        }));

        // Tapping a plan's button only checks its radio button; the checked listener above does
        // all the restyling.
        viewBinding.subscribeBtnYearly.setOnClickListener( (View.OnClickListener)(new View.OnClickListener()  {
            public final void onClick(View it) {
                viewBinding.radialYearly.setChecked(true);
            }
        }));
        viewBinding.subscribeBtnMonthly.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                viewBinding.radialMonthly.setChecked(true);
            }
        }));
    }


    /**
     * With this activity as lifecycle owner, the list is delivered only while the screen is
     * started, and the observer is removed when the screen is destroyed.
     */
    private final void observeSkus() {
        Log.d("Subscription_Event o", "observer ");
        this.getBillingViewModel().getSkuDetailsList().observe(this, skuList -> {
            Log.d("Subscription_Event o", "observer size.... " + skuList.size());
            Iterator iterator = skuList.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();

                SubscriptionRecord details = (SubscriptionRecord) item;
                Log.d("Subscription_Event", String.valueOf(details.getOriginalJson()));

                // Records are matched by SKU id, so the list's order does not matter and records
                // with other ids change nothing.
                if (Intrinsics.areEqual(details.getSku(), "monthly_sub")) {
                    ActivitySubscription.this.getBinding().priceTextSubsMonthly.setText((CharSequence) (" " + details.getDetailValue() + " /month"));


                    // When getSubscriptionState() returns false, the KEY_IS_PURCHASED preference
                    // is stored as true, every activity in the task is finished and MainActivity
                    // is started fresh.
                    if (!details.getSubscriptionState()) {
                        PreferenceHelper.Companion.putBoolean(ActivitySubscription.this, "KEY_IS_PURCHASED", true);
                        Toast.makeText(ActivitySubscription.this, "SuccessFully Purchased", Toast.LENGTH_SHORT).show();
                        finishAffinity();
                        startActivity(new Intent(ActivitySubscription.this, MainActivity.class));

                    }
                }

                if (Intrinsics.areEqual(details.getSku(), "yearly_sub")) {
                    ActivitySubscription.this.getBinding().priceTextSubsYearly.setText((CharSequence) (details.getDetailValue() + " /year"));


                    if (!details.getSubscriptionState()) {
                        PreferenceHelper.Companion.putBoolean(ActivitySubscription.this, "KEY_IS_PURCHASED", true);
                        Toast.makeText(ActivitySubscription.this, "SuccessFully Purchased", Toast.LENGTH_SHORT).show();
                        finishAffinity();
                        startActivity(new Intent(ActivitySubscription.this, MainActivity.class));

                    }
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be stored before setupViews and observeSkus run, because both reach it
        // through getBinding, which throws while it is null.
        SubscriptionBinding bd = SubscriptionBinding.inflate(this.getLayoutInflater());
        this.setBinding(bd);
        this.setContentView(this.getBinding().getRoot());
        Intent intent = this.getIntent();
        this.fromSplash = intent.getBooleanExtra("fromSplash", false);
        this.setupViews();

        this.observeSkus();

    }

    /**
     * Routes are checked in order: themeFlow with voice enabled, then speakFlow with auto-correct
     * enabled, else MainActivity. For example, themeFlow true with isVoiceEnabled false falls
     * through to the speakFlow check. A flag that is used is reset so a later close is not
     * rerouted, and finish always runs at the end.
     */
    @Override
    public void onBackPressed() {

            if (ActivitySubscription.themeFlow && AmharicIME.isVoiceEnabled) {

                Log.e("TAG", "onBackPressed: " + AmharicIME.isVoiceEnabled);
                ActivitySubscription.themeFlow = false;
                final Intent intent = new Intent(ActivitySubscription.this, ThemeActivity.class);
                startActivity(intent);
            } else if (ActivitySubscription.speakFlow && AmharicIME.isAutoCorrect) {

                ActivitySubscription.speakFlow = false;
                final Intent intent = new Intent(ActivitySubscription.this, SpeakAndTranslateActivity.class);
                startActivity(intent);

            } else {

               startActivity(new Intent(ActivitySubscription.this, MainActivity.class));
                if (fromSplash) {
                    // The ad callback does nothing, because MainActivity has already been started
                    // and this screen finishes right after.
                    AdsHelper.companion.getInstance().showAd(ActivitySubscription.this, (Function0<Unit>) (new Function0<Unit>() {
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    }));

                }
            }
            finish();

    }

    public final void openPrivacyPolicy() {
        String privacyPolicyUrl = getString(R.string.privacy_policy_link);
        Intent intentPrivacy = new Intent("android.intent.action.VIEW", Uri.parse(privacyPolicyUrl));

        // Any exception from the launch, such as no app being able to open the link, is only
        // printed, and the user stays on this screen.
        try {
            this.startActivity(intentPrivacy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like Kotlin lateinit access: reading before onCreate has set the binding throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final SubscriptionBinding getBinding() {
        SubscriptionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    public final void setBinding(SubscriptionBinding binding) {
        this.binding = binding;
    }
}
