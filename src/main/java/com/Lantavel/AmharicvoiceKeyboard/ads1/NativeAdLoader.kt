/*
 * Loads an AdMob native ad per loadAd call and shows it in a given frame. loadAd maps the
 * placement to an ad unit string and builds an AdLoader with muted video and a
 * LoadFailureListener. On success, inflateAdLayout hides the shimmer and inflates the layout for
 * the size. It then has bindNativeAdView fill the asset views, swaps the view into the frame and
 * hands the ad to the caller. On failure only onFail runs, leaving the shimmer as it is. The class
 * keeps no fields.
 */
package com.Lantavel.AmharicvoiceKeyboard.ads1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.innovative.amharic.voicekeyboard.speech.R

class NativeAdLoader {

    fun loadAd(
        context: Context,
        adFrame: FrameLayout,
        adType: AdSize,
        idType: AdPlacement,
        shimmerFrameLayout: ShimmerFrameLayout,
        onAdStatus: (NativeAd) -> Unit,
        onFail: () -> Unit
    ) {
        // As an expression, this when must cover every AdPlacement, so a new placement needs a
        // unit here; the five inner screens share one unit, and home and settings share another.
        val adUnitRes = when (idType) {
            AdPlacement.SplashNative -> {
                R.string.splash_native
            }

            AdPlacement.FavouriteScreen, AdPlacement.StickerScreen, AdPlacement.StickersSeeAllScreen,
            AdPlacement.TestKeyboardScreen, AdPlacement.ThemeScreen -> {
                R.string.inner_native
            }

            AdPlacement.HomeScreen, AdPlacement.SettingScreen -> {
                R.string.home_native
            }
        }

        val adUnitId = context.getString(adUnitRes)
        val adLoader =
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { nativeAd ->
                    inflateAdLayout(shimmerFrameLayout, context, adType, this, adFrame, onAdStatus, nativeAd)
                }
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(
                            VideoOptions.Builder()
                                .setStartMuted(true)
                                .build()
                        )
                        .build()
                )
                .withAdListener(LoadFailureListener(onFail))
                .build()
        // The request is asynchronous; forNativeAd or the failure listener fires later.
        adLoader.loadAd(AdRequest.Builder().build())

    }

    private fun inflateAdLayout(
        shimmerFrameLayout: ShimmerFrameLayout,
        context: Context,
        adType: AdSize,
        adLoader: NativeAdLoader,
        adFrame: FrameLayout,
        onAdStatus: ((NativeAd) -> Unit),
        nativeAd: NativeAd
    ) {

            val layoutRes = when (adType) {
                AdSize.Large -> R.layout.splash_native_layout
                AdSize.Medium -> R.layout.native_large_new
            }

            shimmerFrameLayout.visibility = View.GONE
            val adViewLayout = LayoutInflater
                .from(context)
                .inflate(layoutRes, null) as NativeAdView

            // Call the NativeAdLoader to populate the NativeAdView
            adLoader.bindNativeAdView(nativeAd, adViewLayout)

            // Replace the frame's content with the populated ad view
            adFrame.removeAllViews()
            adFrame.addView(adViewLayout)
            // The caller is told only after the view is attached.
            onAdStatus(nativeAd)

    }

    fun bindNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The views are looked up by these ids in whichever layout was inflated; a missing id
        // gives null, and the safe calls below then skip it.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        val mediaContent = nativeAd.mediaContent
        // Media is set only when present, scaled with center crop.
        mediaContent?.let {
            adView.mediaView?.setMediaContent(it)
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        // Render the body
        nativeAd.body?.let {
            // A missing body or headline hides its view with GONE, collapsing its space.
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        } ?: kotlin.run { adView.bodyView?.visibility = View.GONE }

        // Render the headline
        nativeAd.headline?.let {
            adView.headlineView?.visibility = View.VISIBLE
            (adView.headlineView as? TextView)?.text = it
        } ?: kotlin.run { adView.headlineView?.visibility = View.GONE }

        // Render the CTA
        nativeAd.callToAction?.let {
            // A missing call to action becomes INVISIBLE and keeps its space, while a missing icon
            // is GONE; setNativeAd registers the ad with the view last, after every asset is
            // assigned.
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? Button)?.text = nativeAd.callToAction
        } ?: kotlin.run { adView.callToActionView?.visibility = View.INVISIBLE }

        // Render the ad icon
        nativeAd.icon?.let {
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        } ?: kotlin.run { adView.iconView?.visibility = View.GONE }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)

    }
}
