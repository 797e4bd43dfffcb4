/*
 * Holds one RemoteDefaultVal per ad placement, each read from the JSON key named in its
 * SerializedName annotation, so Gson can fill the whole set from one remote config object. Several
 * property names differ from their keys: admobInterstitialSplash reads "splashInterstitial", so
 * Kotlin code uses the property name while the JSON uses the key.
 */
package com.garmedor.English.voicekeyboard.chat.remote_config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to a wrapper holding 1, not RemoteDefaultVal's own default of 0, when the
 * class is built without arguments.
 */
@Keep
data class RemoteConfig(
    @SerializedName("openAppAdID") val openAppAdID: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("splash_nativeAd") val splashNativeAd: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("splashInterstitial") val admobInterstitialSplash: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("pre_Load_Interstitial") val preLoadInterstitial: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("home_native") val homeNativeAd: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("setting_native") val setting_native: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("stickerNative_native") val stickerActivity_native: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("sticker_see_all_native") val stickerSeeAllActivity_native: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("test_keyboard_native") val test_keyboard_native: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("speak_translate_native") val speak_translate_native: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("favourite_native") val favourite_native: RemoteDefaultVal = RemoteDefaultVal(1),
    @SerializedName("inner_native") val inner_native: RemoteDefaultVal = RemoteDefaultVal(1),
)
