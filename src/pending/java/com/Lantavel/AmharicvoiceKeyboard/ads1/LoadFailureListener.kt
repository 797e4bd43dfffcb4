package com.Lantavel.AmharicvoiceKeyboard.ads1

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class LoadFailureListener(private val onFail: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e(
            "nativeAdError",
            "domain: ${error.b()}, code: ${error.code}, " + "message: ${error.c()}\""
        )
        // Called after logging on every load failure. Success goes only through forNativeAd.
        onFail()
    }
}
