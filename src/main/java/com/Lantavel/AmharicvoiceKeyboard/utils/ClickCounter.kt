/*
 * A Kotlin object, so every field here is one process-wide value that starts at 0 or false on each
 * launch and is read and written directly by callers. loadingAd and showingAd are @JvmField, so
 * Java reads them as plain static fields. AppOpenAdManager keeps a single AppOpenAd reference in
 * the same way.
 */
package com.Lantavel.AmharicvoiceKeyboard.utils

import android.app.Activity
import com.Lantavel.AmharicvoiceKeyboard.ads1.AppOpenAd

/**
 * Process-wide counters that space out interstitials, plus the app-open ad flags and holder.
 */
object ClickCounter {
    var count = 0
    var clickCount = 0
    var impressionCount = 0
    var backCount = 0
    var inputMethodChanged = false

    /** Set by the first AppOpenAd construction; later constructions stay inert. */
    @JvmField
    var loadingAd = false

    /** While set, AppOpenAd does not show on the process coming to the foreground. */
    @JvmField
    var showingAd = false

    /** Holds the one AppOpenAd that SplashScreenMain creates (AppOpenAd's constructor stores itself). */
    object AppOpenAdManager {
        private var heldAd: AppOpenAd? = null

        @JvmStatic
        fun getAppOpenAd(): AppOpenAd? = heldAd

        @JvmStatic
        fun setAppOpenAd(ad: AppOpenAd?) {
            heldAd = ad
        }

        /**
         * Shows the held app-open ad if one is loaded (on the activity AppOpenAd tracks as in
         * front, which is [activity] while it is started), then runs [onDone]. With no ad held or
         * none loaded, only onDone runs.
         */
        @JvmStatic
        fun showAppOpenAd(activity: Activity, onDone: () -> Unit) {
            // onDone runs as soon as showAdIfAvailable returns, without waiting for a shown ad to
            // close.
            heldAd?.showAdIfAvailable()
            onDone()
        }
    }
}
