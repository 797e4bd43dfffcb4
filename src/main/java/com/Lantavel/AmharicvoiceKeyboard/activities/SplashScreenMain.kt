/*
 * Shows the splash screen, starts ad loading, reveals a Continue button after a delay and routes
 * the user onward. onCreate inflates the binding and calls initAds, which may fetch remote config.
 * That config's LiveData callback loads a native ad or an interstitial and adjusts delayValue.
 * onCreate then reads two SharedPreferences flags and schedules the button reveal. On tapping
 * Continue, the stored agreement, whether settings were opened before and the purchase state pick
 * the next activity, and the splash then finishes.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.Lantavel.AmharicvoiceKeyboard.disableTemporarily
import com.Lantavel.AmharicvoiceKeyboard.hideView
import com.Lantavel.AmharicvoiceKeyboard.isNetworkAvailable
import com.Lantavel.AmharicvoiceKeyboard.isPurchased
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdsHelper
import com.Lantavel.AmharicvoiceKeyboard.ads1.AppOpenAd
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.SplashScreenBinding
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.innovative.amharic.voicekeyboard.speech.R
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenMain : AppCompatActivity() ,LifecycleObserver{

	lateinit var binding: SplashScreenBinding

	private val viewModel by viewModel<RemoteConfigViewModel>()
	/**
	 * Read in onCreate from the "firstTime" preferences key "first"; false sends the user to
	 * settings instead of past it.
	 */
	private var settingsOpenedBefore = false

	/**
	 * Read from "AGREE"/"firstTimeAgreed" and set to true in storage by onContinueClick on the
	 * first accepted tap.
	 */
	private var hasAgreedPrivacy = false
	/**
	 * Milliseconds until Continue appears: 4000 by default, 1000 when no native ad will show, and
	 * 5000 when the splash interstitial is requested.
	 */
	private var delayValue = 4000
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = SplashScreenBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Runs before scheduleRevealButtons, so a delayValue that initAds sets synchronously is
		// the one the posted reveal uses.
		initAds()

		settingsOpenedBefore = this.getSharedPreferences("firstTime", Context.MODE_PRIVATE).getBoolean("first", false)
		hasAgreedPrivacy = this.getSharedPreferences("AGREE", Context.MODE_PRIVATE).getBoolean("firstTimeAgreed", false)
		// Both agreement controls stay hidden; revealContinueButton ticks the box, so the
		// first-time check in onContinueClick passes once the button is shown.
		binding.agreementText.visibility = View.GONE
		binding.checkBox.visibility = View.GONE

		setClickListeners()
		scheduleRevealButtons()
	}

	override fun onPause() {
		super.onPause()
	}

	private fun initAds() {
		// Remote config and the native ad need a network and no purchase; otherwise the ad area is
		// hidden and the delay drops to 1000 ms.
		if (isNetworkAvailable(this) && !isPurchased(this)) {
			fetchRemoteConfig()
		} else {
			binding.nativeLargeAd.visibility = View.GONE
			delayValue = 1000
		}

		if (isPurchased(this))
			return
		if (isNetworkAvailable(applicationContext)) {
			val config = viewModel.getConfig(this)
			// An app-open ad is created only when the remote flag is 1 and
			// ClickCounter.AppOpenAdManager holds none, so a second instance is not made while one
			// exists.
			if (config.openAppAdID.value == 1) {
				val existingAppOpenAd =
					ClickCounter.AppOpenAdManager.getAppOpenAd()
				if (existingAppOpenAd == null) {
					AppOpenAd(applicationContext as Application)
				}
			}
		}
	}

	private fun fetchRemoteConfig() {
		// The observer is bound to this activity's lifecycle, so applyRemoteConfig runs on each
		// emission while the activity is active.
		viewModel.getRemoteConfigLiveData().observe(this) { config ->
			applyRemoteConfig(config)
		}
		// The observer is attached before the fetch, so the fetched result reaches it.
		viewModel.fetchRemoteConfig(this)
	}

	private fun applyRemoteConfig(config: RemoteConfig) {
		if (config.splashNativeAd.value == 1) {
			loadNativeAd()
		} else {
			binding.nativeLargeAd.visibility = View.GONE
			delayValue = 1000
		}
		// This check is independent of the native-ad one. With native off and the interstitial on,
		// delayValue goes 1000 then 5000, ending at 5000.
		if (config.admobInterstitialSplash.value == 1) {
			delayValue = 5000
			// Both callbacks are empty, so the load result is not used on this screen.
			AdsHelper.companion.getInstance().loadAd(
				this,
				getString(R.string.admob_interstitial_id_splash),
				{},
				{ })
		}
	}

	@SuppressLint("InflateParams")
	private fun loadNativeAd() {
		// Large selects the splash layout; success does nothing more, and failure hides the whole
		// nativeLargeAd container.
		NativeAdLoader().loadAd(
			this,
			binding.adFrame,
			AdSize.Large,
			AdPlacement.SplashNative,
			binding.shimmerViewContainer,
			{},
			{
				binding.nativeLargeAd.hideView()
			})
	}

	private fun setClickListeners() {
		binding.agreementText.setOnClickListener { onPrivacyPolicyClick(it) }
		binding.getStarted.setOnClickListener { onContinueClick(it) }
	}

	private fun onPrivacyPolicyClick(view: View) {
		openPrivacyPolicy()
	}

	/**
	 * Checks run in order: stored agreement, then settingsOpenedBefore, then purchase. An unticked
	 * box returns early and keeps the splash open; every other path starts an activity and
	 * finishes.
	 */
	private fun onContinueClick(view: View) {
		view.disableTemporarily()
		val bundle: Bundle
		val intent: Intent
		// Without a stored agreement, the tick is required and saved, then users who have opened
		// settings before go to subscription and others to settings.
		if (!hasAgreedPrivacy) {
			if (!binding.checkBox.isChecked) {
				Toast.makeText(this, "Please agree our Privacy Policy", Toast.LENGTH_SHORT).show()
				return
			}
			val sharedPref = getSharedPreferences("AGREE", Context.MODE_PRIVATE)
			val editor = sharedPref.edit()
			editor.putBoolean("firstTimeAgreed", true)
			editor.apply()
			if (settingsOpenedBefore) {
				bundle = Bundle()
				bundle.putBoolean("fromSplash", true)
				intent = Intent(this, ActivitySubscription::class.java)
			} else {
				bundle = Bundle()
				bundle.putBoolean("fromSplash", true)
				intent = Intent(this, SettingsActivity::class.java)
			}
			intent.putExtras(bundle)
			startActivity(intent)
		} else if (!settingsOpenedBefore) {
			bundle = Bundle()
			bundle.putBoolean("fromSplash", true)
			intent = Intent(this, SettingsActivity::class.java)
			intent.putExtras(bundle)
			startActivity(intent)
		} else if (isPurchased(this)) {
			// A local is needed: in Kotlin a qualified ActivitySubscription.Companion names the Java
			// nested class, not its static instance.
			val flags = ActivitySubscription.Companion
			// themeFlow wins over speakFlow, and only the chosen flag is reset, so each redirect
			// happens once; if both are true, speakFlow stays set.
			val nextIntent = if (flags.themeFlow) {
				flags.themeFlow = false
				Intent(this, ThemeActivity::class.java)
			} else if (flags.speakFlow) {
				flags.speakFlow = false
				Intent(this, SpeakAndTranslateActivity::class.java)
			} else {
				Intent(this, MainActivity::class.java)
			}
			startActivity(nextIntent)
		} else {
			// Agreed, settings opened before, not purchased: go to the subscription screen.
			bundle = Bundle()
			bundle.putBoolean("fromSplash", true)
			intent = Intent(this, ActivitySubscription::class.java)
			intent.putExtras(bundle)
			startActivity(intent)
		}
		finish()
	}

	private fun startPulseAnimation() {
		if (binding.getStarted.visibility == View.VISIBLE) {
			// The pulse lasts 700 ms and repeats 3 times, and only on a visible button.
			YoYo.with(Techniques.Pulse).duration(700).repeat(3).playOn(binding.getStarted)
		}
	}


	private fun openPrivacyPolicy() {
		val privacyPolicyLink = getString(R.string.privacy_policy_link)
		val browserIntent =
			Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyLink))
		// Catches the case where no installed app can open the link; the error is only printed and
		// the splash stays.
		try {
			startActivity(browserIntent)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun scheduleRevealButtons() {
		// Posting to the main looper keeps the view changes on the UI thread; delayValue is read
		// at this moment.
		Handler(Looper.getMainLooper()).postDelayed({
			revealContinueButton()
		}, delayValue.toLong())
	}

	private fun revealContinueButton() {
		// The progress bar gives way to the button, and the hidden checkbox is ticked for the
		// agreement check.
		binding.progressBar.visibility = View.GONE
		binding.getStarted.visibility = View.VISIBLE
		binding.checkBox.isChecked = true
		startPulseAnimation()
	}
}
