/*
 * Screen where the user tries out the keyboard, with an optional large native ad and an
 * interstitial on back. onCreate inflates the binding and sets keyboard flags on AmharicIME. It
 * hides the ad block for purchased or offline users, and otherwise loads the ad only when the
 * remote config's test_keyboard_native value is 1. The remote config view model is built lazily
 * through RemoteConfigInitializer, so it is created only when that branch is reached. The system
 * back key and the back arrow both go through onBackPressed, which counts presses on ClickCounter.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement;
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize;
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader;
import com.Lantavel.AmharicvoiceKeyboard.binding.ActivityTestKeyboardBinding;
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TestKeyBoard extends AppCompatActivity {

    /**
     * Set in onCreate; every read checks it and throws UninitializedPropertyAccessException if it
     * was never set, so nothing may use it before onCreate.
     */
    private ActivityTestKeyboardBinding binding;
    /**
     * SYNCHRONIZED lazy: the view model is built once, on the first getValue, and every later read
     * returns that same object.
     */
    private final Lazy remoteConfigLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new RemoteConfigInitializer(this, null, null));

    /**
     * Static accessor so that HideAdContainer can reach the outer activity's private binding
     * field.
     */
    public static final ActivityTestKeyboardBinding getBinding(TestKeyBoard activity) {
        return activity.binding;
    }

    private final RemoteConfigViewModel getRemoteConfig() {
        return (RemoteConfigViewModel) remoteConfigLazy.getValue();
    }

    /**
     * Loads into adFrame at Large size for the TestKeyboardScreen placement. It hands over
     * shimmerContainer as the placeholder view and two callbacks: a no-op for the loaded ad, and
     * HideAdContainer, which collapses nativeLargeAd.
     */
    private final void loadNativeAd() {
        NativeAdLoader nativeAdLoader = new NativeAdLoader();
        ActivityTestKeyboardBinding activityTestKeyboardBinding = binding;
        ActivityTestKeyboardBinding activityTestKeyboardBinding2 = null;
        if (activityTestKeyboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityTestKeyboardBinding = null;
        }
        FrameLayout frameLayout = activityTestKeyboardBinding.adFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adFrame");
        AdSize adSize = AdSize.Large;
        AdPlacement adPlacement = AdPlacement.TestKeyboardScreen;
        ActivityTestKeyboardBinding activityTestKeyboardBinding3 = binding;
        if (activityTestKeyboardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityTestKeyboardBinding2 = activityTestKeyboardBinding3;
        }
        ShimmerFrameLayout shimmerFrameLayout = activityTestKeyboardBinding2.shimmerContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.shimmerContainer");
        nativeAdLoader.loadAd(this, frameLayout, adSize, adPlacement, shimmerFrameLayout, NativeAdLoadedHandler.INSTANCE, new HideAdContainer());
    }

    /**
     * The toolbar back arrow goes through onBackPressed, so its taps also count toward the
     * interstitial.
     */
    private static final void onBackClicked(TestKeyBoard activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The count lives on ClickCounter, not on the activity, so it carries over between
        // openings of this screen. For example, 0 becomes 1 (odd, ad shown), then 1 becomes 2
        // (even, no ad).
        ClickCounter.INSTANCE.setImpressionCount(ClickCounter.INSTANCE.getImpressionCount() + 1);
        // An interstitial is shown on every other back press
        if (ClickCounter.INSTANCE.getImpressionCount() % 2 != 0) {
            // If no interstitial is loaded, showAd simply invokes EmptyCallback, so the press
            // still completes normally.
            AdManager.companion.showAd(this, EmptyCallback.INSTANCE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTestKeyboardBinding inflate = ActivityTestKeyboardBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // Sets three static fields on AmharicIME each time this screen is created: voice and
        // auto-correct off, trial on.
        AmharicIME.isVoiceEnabled = false;
        AmharicIME.isTrialActive = true;
        AmharicIME.isAutoCorrect = false;
        // Purchased users and offline devices get the ad block removed, and no
        // remote config is fetched.
        if (ActivityExtsKt.isPurchased(this) || !ActivityExtsKt.isNetworkAvailable(this)) {
            ActivityTestKeyboardBinding activityTestKeyboardBinding = binding;
            if (activityTestKeyboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityTestKeyboardBinding = null;
            }
            activityTestKeyboardBinding.nativeLargeAd.setVisibility(View.GONE);
        } else if (getRemoteConfig().getConfig(this).getTest_keyboard_native().getValue() == 1) {
            ActivityTestKeyboardBinding activityTestKeyboardBinding2 = binding;
            if (activityTestKeyboardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityTestKeyboardBinding2 = null;
            }
            activityTestKeyboardBinding2.nativeLargeAd.setVisibility(View.VISIBLE);
            loadNativeAd();
        }
        ActivityTestKeyboardBinding activityTestKeyboardBinding3 = binding;
        if (activityTestKeyboardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityTestKeyboardBinding3 = null;
        }
        activityTestKeyboardBinding3.ivBack.setOnClickListener((v) -> onBackClicked(this, v));
    }

    // Hides the native ad container when the ad cannot be shown
    final class HideAdContainer extends Lambda implements Function0 {
        /**
         * Gets the outer activity's binding through getBinding and hides nativeLargeAd with
         * ActivityExtsKt.hideView, so the whole ad block disappears, not just adFrame.
         */
        public final void hideContainer() {
            ActivityTestKeyboardBinding activityTestKeyboardBinding = getBinding(TestKeyBoard.this);
            if (activityTestKeyboardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityTestKeyboardBinding = null;
            }
            ConstraintLayout constraintLayout = activityTestKeyboardBinding.nativeLargeAd;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.nativeLargeAd");
            ActivityExtsKt.hideView(constraintLayout);
        }

        @Override
        public Object invoke() {
            hideContainer();
            return Unit.INSTANCE;
        }

        HideAdContainer() {
            super(0);
        }
    }
}
