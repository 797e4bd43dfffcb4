/*
 * Turns AdMob's load-failure callback into a plain lambda: each failed load logs the error's
 * domain, code and message, then calls onFail.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class LoadFailureListener(private val onFail: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e(
            "nativeAdError",
            "domain: ${error.domain}, code: ${error.code}, " + "message: ${error.message}"
        )
        onFail()
    }
}
