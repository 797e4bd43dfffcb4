/*
 * MainActivity is the app's home screen. onCreate inflates the binding, starts collecting
 * connectivity changes for the ads, and wires buttons that open other activities, showing an
 * interstitial on every second counted click. onResume asks the Play store for an update, relabels
 * the settings button from the default-keyboard check, and sets AmharicIME.isTrialActive to true;
 * onPause and onDestroy set it back to false. The toolbar image opens a popup menu whose items
 * lead to feedback, privacy policy, share and rating. Back presses and the rate item both go
 * through RateDialog.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.ActivityMainBinding
import com.Lantavel.AmharicvoiceKeyboard.disableTemporarily
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter
import com.Lantavel.AmharicvoiceKeyboard.hideView
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME
import com.Lantavel.AmharicvoiceKeyboard.isDefaultKeyboard
import com.Lantavel.AmharicvoiceKeyboard.isPurchased
import com.Lantavel.AmharicvoiceKeyboard.observeConnectivity
import com.Lantavel.AmharicvoiceKeyboard.rating.RateDialog
import com.Lantavel.AmharicvoiceKeyboard.sendFeedbackEmail
import com.Lantavel.AmharicvoiceKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.innovative.amharic.voicekeyboard.speech.R
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    /**
     * Runs on every return to the foreground, so the update check and the Enable/Disable label are
     * refreshed after the user leaves for system keyboard settings and comes back.
     */
    override fun onResume() {
        super.onResume()
        checkAppUpdate()
        binding.settingsButton.text = if (isDefaultKeyboard(this)) "Disable" else "Enable"
        AmharicIME.isTrialActive = true
    }

    // Shows or hides the home native ad and preloads the interstitial as connectivity changes
    private fun callbackFlowInternet() {
        // launchWhenStarted suspends collection while the activity is below STARTED.
        // lifecycleScope cancels the coroutine when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            observeConnectivity(this@MainActivity)
                .collect { isConnected ->
                    try {
                        // The home native ad is shown when connected, the user has not purchased
                        // and the remote config homeNativeAd value is 1. Any exception here is
                        // caught so that the interstitial check below still runs.
                        if (isConnected && !isPurchased(this@MainActivity) && remoteConfigValue.getConfig(
                                this@MainActivity
                            ).homeNativeAd.value == 1
                        ) {
                            binding.nativeLargeAd.visibility = View.VISIBLE
                            loadNativeAd()
                        }
                    } catch (e: Exception) {
                    }

                    try {
                        // The null check on AdManager.getInterstitialAd() means a preload is
                        // requested only while no interstitial is held, so repeated connectivity
                        // events do not stack requests.
                        if (isConnected && AdManager.getInterstitialAd() == null && remoteConfigValue
                                .getConfig(this@MainActivity).preLoadInterstitial.value == 1 && !isPurchased(
                                this@MainActivity
                            )
                        ) {
                            AdManager.companion.preload(this@MainActivity)
                        }
                    } catch (_: Exception) {
                    }
                    // On disconnect the container is hidden. Reconnecting makes it visible again
                    // and calls loadNativeAd, so each reconnect issues a fresh load.
                    if (!isConnected) {
                        binding.nativeLargeAd.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * A new AppUpdateManager is created on each resume, and the query is asynchronous. No failure
     * listener is attached, so a failed query shows nothing. Because onResume calls this each
     * time, the dialog reappears on every resume while an update stays available.
     */
    private fun checkAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val info = appUpdateManager.appUpdateInfo

        info.addOnSuccessListener { appUpdateInfo ->
            val updateAvailability = appUpdateInfo.updateAvailability()
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                val ctw = ContextThemeWrapper(this, R.style.Theme_Dialog)
                val alertDialog = AlertDialog.Builder(ctw)
                alertDialog.setTitle("Update App")
                // The dialog cannot be cancelled and has only the Update button.
                alertDialog.setCancelable(false)
                alertDialog.setIcon(R.drawable.app_icon)
                val applicationLabel = applicationInfo.loadLabel(packageManager).toString()
                Log.i("TAG", "app name: $applicationLabel")
                alertDialog.setMessage("$applicationLabel recommends that you update to the latest version for a seamless & enhanced performance of the app.")
                alertDialog.setPositiveButton(
                    "Update",
                    DialogInterface.OnClickListener { dialog, which ->
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + this@MainActivity.packageName)
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + this@MainActivity.packageName)
                                )
                            )
                        }
                    }
                )
                alertDialog.show()
            }
        }
    }

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Koin's viewModel() returns a Lazy. The view model is resolved the first time
     * remoteConfigValue is read, which happens inside the connectivity collector.
     */
    private val remoteConfigLazy: Lazy<RemoteConfigViewModel> =
        viewModel()
    private val remoteConfigValue: RemoteConfigViewModel get() = remoteConfigLazy.value

    /**
     * Set in onCreate through findViewById rather than the binding. It stays null if the layout
     * has no toolBar_image.
     */
    private var toolBarImage: ImageView? = null

    private fun setClickListeners() {

        binding.settingsButton.setOnClickListener {
            it.disableTemporarily()
            // The flag on SettingsActivity is set before the launch, on every settings click.
            SettingsActivity.settingsChanged = true
            startActivity(Intent(this, SettingsActivity::class.java))
            // ClickCounter.clickCount is shared by the settings, theme, sticker, speak, favorites
            // and test buttons. For example, if the count is 3, this click makes it 4, 4 % 2 == 0,
            // and an ad shows; the next counted click makes it 5 and shows none.
            ClickCounter.clickCount++
            if (ClickCounter.clickCount % 2 == 0) {
                // The target activity has already been started before showAd runs, and the empty
                // callback means nothing follows the ad.
                AdManager.companion.showAd(this) {

                }
            }
        }
        binding.themeButton.setOnClickListener {
            it.disableTemporarily()
            // Theme, sticker and test-keyboard require the keyboard to be the default. Otherwise
            // only the toast appears, and the click is not counted toward ads.
            if (isDefaultKeyboard(this)) {
                startActivity(Intent(this, ThemeActivity::class.java))
                ClickCounter.clickCount++
                if (ClickCounter.clickCount % 2 == 0) {
                    AdManager.companion.showAd(this) {

                    }
                }
            } else {
                Toast.makeText(this, "Please Enable Keyboard First", Toast.LENGTH_SHORT).show()
            }
        }
        binding.stickerButton.setOnClickListener {
            it.disableTemporarily()
            if (isDefaultKeyboard(this)) {
                startActivity(Intent(this, StickerActivity::class.java))
                ClickCounter.clickCount++
                if (ClickCounter.clickCount % 2 == 0) {
                    AdManager.companion.showAd(this) {

                    }
                }
            } else {
                Toast.makeText(this, "Please Enable Keyboard First", Toast.LENGTH_SHORT).show()
            }
        }
        binding.speakButton.setOnClickListener {
            it.disableTemporarily()
            startActivity(Intent(this, SpeakAndTranslateActivity::class.java))
            ClickCounter.clickCount++
            if (ClickCounter.clickCount % 2 == 0) {
                AdManager.companion.showAd(this) {

                }
            }
        }
        binding.favoritesButton.setOnClickListener {
            it.disableTemporarily()
            startActivity(Intent(this, FavoritesActivity::class.java))
            ClickCounter.clickCount++
            if (ClickCounter.clickCount % 2 == 0) {
                AdManager.companion.showAd(this) {

                }
            }
        }
        binding.testKeyboardButton.setOnClickListener {
            it.disableTemporarily()
            if (isDefaultKeyboard(this)) {
                startActivity(Intent(this, TestKeyBoard::class.java))
                ClickCounter.clickCount++
                if (ClickCounter.clickCount % 2 == 0) {
                    AdManager.companion.showAd(this) {

                    }
                }
            } else {
                Toast.makeText(this, "Please Enable Keyboard First", Toast.LENGTH_SHORT).show()
            }
        }
        // The subscription button neither increments the counter nor shows an ad.
        binding.subscriptionButton.setOnClickListener {
            it.disableTemporarily()
            startActivity(Intent(this, ActivitySubscription::class.java))
        }
    }

    private fun loadNativeAd() {
        // The shimmer layout and ad frame are passed in, and the loader fills them. onAdStatus
        // does nothing. On failure the whole nativeLargeAd container is hidden.
        NativeAdLoader().loadAd(
            context = this,
            adFrame = binding.adFrame,
            adType = AdSize.Large,
            idType = AdPlacement.HomeScreen,
            shimmerFrameLayout = binding.shimmerViewContainer,
            onAdStatus = {
            },
            onFail = {
                binding.nativeLargeAd.hideView()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before callbackFlowInternet and setClickListeners, since both
        // dereference it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        callbackFlowInternet()
        // Checked once at creation. INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (isPurchased(this)) {
            binding.subscriptionButton.setVisibility(View.INVISIBLE)
        }
        toolBarImage = findViewById<ImageView>(R.id.toolBar_image)
        setClickListeners()
        toolBarImage?.setOnClickListener {
            showOverflowMenu()
        }
    }
    /**
     * super.onBackPressed() is not called. Back shows RateDialog with showDialog(true), the same
     * dialog that rateUs opens with false.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the trial flag in case the activity is destroyed without the flag having been
        // cleared by onPause.
        AmharicIME.isTrialActive = false
    }

    override fun onPause() {
        super.onPause()
        AmharicIME.isTrialActive = false
    }

    /**
     * ACTION_SEND with text/plain is wrapped in a chooser titled "Share via", so the user picks
     * the target app each time.
     */
    private fun shareText(subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    @SuppressLint("NonConstantResourceId")
    private fun showOverflowMenu() {
        val ctw = ContextThemeWrapper(this, R.style.popupMenuStyle)
        // toolBarImage is asserted non-null. This method is reached only from the click listener
        // attached to toolBarImage in onCreate.
        val popup = PopupMenu(ctw, toolBarImage!!)
        popup.inflate(R.menu.menu_main)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.feed_back -> sendFeedbackEmail(this)
                R.id.privacy_policy -> openPrivacyPolicy()
                R.id.share -> {
                    val appName = resources.getString(R.string.app_name)
                    shareText(
                        appName,
                        resources.getString(R.string.share_message)
                    )
                }
                R.id.rate_us -> {
                    rateUs()
                }
            }
            // Returns true for every item, including ids not matched above, which marks the click
            // as handled.
            true
        }

        // Called before popup.show(), so the icon flag is set on the helper before the menu is
        // displayed.
        forceShowMenuIcons(popup)

        popup.show()
    }

    /**
     * Opens a fixed privacy-policy URL. If no app can view it, a toast is shown instead.
     */
    fun openPrivacyPolicy() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://apps.example/privacy-policy.html")
                )
            )
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "No App can do this action",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Reaches the popup's internal helper by reflection so the menu items show their icons
    fun forceShowMenuIcons(popupMenu: PopupMenu) {
        try {
            // Scans PopupMenu's declared fields for one named mPopup. If none matches, the loop
            // ends without changes and the menu shows no icons.
            val fields = popupMenu.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field.get(popupMenu)
                    // Class.forName on the object's own runtime class name yields that same class.
                    // getMethod finds only a public setForceShowIcon(boolean).
                    val classPopupHelper =
                        Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, such as a missing field or method or denied access, is printed and
            // swallowed, and the popup still shows without icons.
            e.printStackTrace()
        }
    }

    fun showExitDialog() {
        // A new RateDialog is built on each call.
        RateDialog(this).showDialog(true)

    }

    fun rateUs() {
        // Differs from showExitDialog only in passing false to showDialog.
        RateDialog(this).showDialog(false)

    }
}
