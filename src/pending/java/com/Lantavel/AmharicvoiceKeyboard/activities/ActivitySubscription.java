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
import com.Lantavel.AmharicvoiceKeyboard.billing.model.SkuDetails;
import com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper;
import com.Lantavel.AmharicvoiceKeyboard.binding.SubscriptionBinding;
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME;
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig2;
import com.innovative.amharic.voicekeyboard.speech.R;

import java.util.Iterator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ActivitySubscription extends BaseActivity {

    private static boolean themeFlow = false;
    private static boolean speakFlow = false;

    public static final ActivitySubscription.Companion Companion = new ActivitySubscription.Companion();
    private boolean fromSplash;
    public SubscriptionBinding binding;

    public ActivitySubscription() {
        // the remote config view model is only wrapped lazily; the result is not kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> i.b.b.a.d.a.a.a(this, null, Reflection.getOrCreateKotlinClass(RemoteConfig2.class), null));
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

    private final void setupViews() {
        ColorStateList selectedColors;
        ColorStateList unselectedColors;

        selectedColors = new ColorStateList(new int[][]{new int[]{16842910}}, new int[]{getResources().getColor(R.color.colorPrimary)});
        unselectedColors = new ColorStateList(new int[][]{new int[]{16842910}}, new int[]{getResources().getColor(R.color.grey_medium)});
        final SubscriptionBinding viewBinding = this.getBinding();

        viewBinding.privacyPolicy.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivitySubscription.this.openPrivacyPolicy();
            }
        }));

        viewBinding.backButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivitySubscription.this.onBackPressed();
            }
        }));
        viewBinding.monthlyRadioButton.setOnCheckedChangeListener( (new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    viewBinding.yearlyRadioButton.setChecked(false);
                    viewBinding.monthlyRadioButton.setButtonTintList(selectedColors);
                    viewBinding.monthlyLayout.setBackgroundResource(R.drawable.pricing_btn_selected);
                    viewBinding.yearlyLayout.setBackgroundResource(R.drawable.pricing_btn_unselected);
                    viewBinding.monthlyLabel.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.colorPrimary));
                    viewBinding.yearlyLabel.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.monthlyPriceText.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.black));
                    viewBinding.yearlyPriceText.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.yearlyRadioButton.setButtonTintList(unselectedColors);
                }
            }
        }));
        viewBinding.yearlyRadioButton.setOnCheckedChangeListener( (new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    viewBinding.monthlyRadioButton.setChecked(false);
                    viewBinding.yearlyLayout.setBackgroundResource(R.drawable.pricing_btn_selected);
                    viewBinding.monthlyLayout.setBackgroundResource(R.drawable.pricing_btn_unselected);
                    viewBinding.monthlyPriceText.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.yearlyLabel.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.colorPrimary));
                    viewBinding.monthlyLabel.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.grey_medium));
                    viewBinding.yearlyPriceText.setTextColor(ActivitySubscription.this.getResources().getColor(R.color.black));
                    viewBinding.monthlyRadioButton.setButtonTintList(unselectedColors);
                    viewBinding.yearlyRadioButton.setButtonTintList(selectedColors);
                }
            }
        }));

        viewBinding.subscribeButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                SkuDetails skuDetails=null;
                if (viewBinding.monthlyRadioButton.isChecked()) {
                   skuDetails = ActivitySubscription.this.getBillingViewModel().getSkuDetails("monthly_sub");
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

        viewBinding.yearlyLayout.setOnClickListener( (View.OnClickListener)(new View.OnClickListener()  {
            public final void onClick(View it) {
                viewBinding.yearlyRadioButton.setChecked(true);
            }
        }));
        viewBinding.monthlyLayout.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                viewBinding.monthlyRadioButton.setChecked(true);
            }
        }));
    }


    private final void observeSkus() {
        Log.d("Subscription_Event o", "observer ");
        this.getBillingViewModel().getSkuDetailsList().observe(this, skuList -> {
            Log.d("Subscription_Event o", "observer size.... " + skuList.size());
            Iterator iterator = skuList.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();

                SkuDetails details = (SkuDetails) item;
                Log.d("Subscription_Event", String.valueOf(details.getDetails()));

                if (Intrinsics.areEqual(details.getSku(), "monthly_sub")) {
                    ActivitySubscription.this.getBinding().monthlyPriceText.setText((CharSequence) (" " + details.getPrice() + " /month"));


                    if (!details.canPurchase()) {
                        PreferenceHelper.Companion.putBoolean(ActivitySubscription.this, "KEY_IS_PURCHASED", true);
                        Toast.makeText(ActivitySubscription.this, "SuccessFully Purchased", Toast.LENGTH_SHORT).show();
                        finishAffinity();
                        startActivity(new Intent(ActivitySubscription.this, MainActivity.class));

                    }
                }

                if (Intrinsics.areEqual(details.getSku(), "yearly_sub")) {
                    ActivitySubscription.this.getBinding().yearlyPriceText.setText((CharSequence) (details.getPrice() + " /year"));


                    if (!details.canPurchase()) {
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
        SubscriptionBinding bd = SubscriptionBinding.inflate(this.getLayoutInflater());
        this.setBinding(bd);
        this.setContentView(this.getBinding().getRoot());
        Intent intent = this.getIntent();
        this.fromSplash = intent.getBooleanExtra("fromSplash", false);
        this.setupViews();

        this.observeSkus();

    }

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
                    AdsHelper.Companion.getInstance().showInterstitialAd(ActivitySubscription.this, (Function0<Unit>) (new Function0<Unit>() {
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

        try {
            this.startActivity(intentPrivacy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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
