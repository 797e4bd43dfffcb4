/*
 * Loads an app-open ad and shows it when the app comes back to the foreground. The constructor
 * registers this object for activity lifecycle callbacks, which track the current activity, and as
 * a process lifecycle observer whose ON_START triggers showAdIfAvailable after a short delay.
 * fetchAd loads an ad unless a fresh one is already held, and onAdLoaded records the ad and its
 * load time. showAdIfAvailable shows the ad only when no ad is showing and the held one is under
 * four hours old; dismissing it clears the ad and fetches the next one.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Lantavel.AmharicvoiceKeyboard.activities.ActivitySubscription;
import com.Lantavel.AmharicvoiceKeyboard.activities.SplashScreenMain;
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.innovative.amharic.voicekeyboard.speech.R;

import java.util.Date;

public class AppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    private com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private Activity currentActivity;

    /**
     * Static switch read at each return to the foreground; false stops the ON_START path from
     * showing an ad.
     */
    public static Boolean appOpenEnabled = true;

    /**
     * Static, so every instance shares it. It is set when an ad appears and cleared on dismissal,
     * which blocks a second show in between.
     */
    private static boolean isShowingAd = false;
    private long loadTime = 0;
    private Application application;


    public AppOpenAd(Application application) {
        // ClickCounter.loadingAd is a process-wide flag, so only the first instance registers
        // callbacks and loads. Any later instance registers nothing and keeps application null.
        if (!ClickCounter.loadingAd) {
            ClickCounter.loadingAd = true;
            ClickCounter.AppOpenAdManager.setAppOpenAd(this);
            this.application = application;
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get()
                    .getLifecycle()
                    .addObserver(this);
            fetchAd();
        }


    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    // A loaded ad is treated as expired after the given number of hours
    private boolean wasLoadedWithin(long hours) {
        // Example: hours = 4 gives 14,400,000 ms, so an ad loaded 4 hours ago or earlier counts as
        // stale.
        return new Date().getTime() - loadTime < DateUtils.HOUR_IN_MILLIS * hours;
    }

    public void fetchAd() {
        // A held ad younger than four hours is kept, and no new request is sent.
        if (isAdAvailable()) {
            return;
        }

        Log.e("AppOpenManager", "fetchAd: Send Load Request");

        loadCallback =
                new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        Log.e("AppOpenManager", "onAdFailedToLoad: ");
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        loadTime = new Date().getTime();
                        Log.e("AppOpenManager", "onAdLoaded: ");
                    }
                };

        AdRequest request = buildAdRequest();
        try {
            // Requests a portrait ad for the admob_app_open_id unit, and the result arrives on
            // loadCallback. An IllegalArgumentException thrown here is printed, and the method
            // returns with no ad requested.
            com.google.android.gms.ads.appopen.AppOpenAd.load(application,
                    application.getString(R.string.admob_app_open_id),
                    request,
                    com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


    }

    public boolean isAdAvailable() {
        // Needs both a held ad and the four-hour window; a stale ad fails this check even though
        // appOpenAd is non-null.
        return appOpenAd != null && wasLoadedWithin(4);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Drops the shown ad, clears the flag and starts loading the next ad
                            // for the following return to the foreground.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.e("AppOpenManager", "onAdShowedFullScreenContent: ");
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.e("AppOpenManager", "Can not show ad.");
            // Here either an ad is on screen or none is ready. Both cases start a fetch, which
            // returns at once if a fresh ad is held.
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed, so onStart skips showing until
        // another activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The check runs 250 ms later on the main thread, so currentActivity is read at that
        // moment rather than at ON_START.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                if (currentActivity != null && appOpenEnabled) {
                    // No ad is shown over the SDK's AdActivity, the splash screen or the
                    // subscription screen, nor while ClickCounter.showingAd is true.
                    if (!(currentActivity instanceof AdActivity)) {
                        if (!(currentActivity instanceof SplashScreenMain)) {
                            if (!(currentActivity instanceof ActivitySubscription)) {
                                if (!ClickCounter.showingAd) {
                                    showAdIfAvailable();

                                }
                            }
                        }
                    }
                }
            }
        }, 250);
    }
}
