/*
 * Walks the user through turning on the Amharic input method and making it the default, using a
 * setup state of 1, 2 or 3 to choose the button, illustration and status text. onResume recomputes
 * the state from the system and redraws the screen. A broadcast receiver registered in onCreate
 * and unregistered in onDestroy does the same whenever the input method changes. When the keyboard
 * becomes default and settingsChanged is false, that receiver also opens MainActivity after one
 * second. The action button first asks for RECORD_AUDIO, then opens either the input method
 * settings or the system picker.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdsHelper
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.ActivitySettingsBinding
import com.Lantavel.AmharicvoiceKeyboard.hideView
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME
import com.Lantavel.AmharicvoiceKeyboard.isNetworkAvailable
import com.Lantavel.AmharicvoiceKeyboard.isPurchased
import com.Lantavel.AmharicvoiceKeyboard.service.MyService
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter
import com.Lantavel.AmharicvoiceKeyboard.utils.KeyboardHelper
import com.innovative.amharic.voicekeyboard.speech.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : AppCompatActivity() {

    companion object {
        /**
         * Kept in the companion, so every instance shares it; it decides the back behaviour,
         * whether the close button shows, and whether becoming default launches MainActivity.
         */
        var settingsChanged = false
    }
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModel()
    private var inputMethodManager: InputMethodManager? = null
    private var receiver: InputMethodChangeReceiver? = null
    /**
     * Read by refreshUi and the action button; written by updateSetupState and the input method
     * receiver.
     */
    var setupState = 1
    private var actionButton: ImageView? = null
    private var statusImage: ImageView? = null
    private var statusText: TextView? = null
    private var illustrationView: ImageView? = null
    private var closeButton: ImageView? = null
    private val viewBinding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    // 1 = keyboard not enabled, 2 = enabled but not default, 3 = default input method
    private fun updateSetupState() {
        // Must already be set in onCreate, which runs before the first onResume, or this throws.
        val manager = inputMethodManager!!
        // The branch writes 2 first and returns from the whole function when the keyboard is
        // enabled but not default, so the assignment never runs and 2 stays. Otherwise the branch
        // yields 3. For example, enabled and default gives 3, enabled only gives 2, and not
        // enabled gives 1.
        setupState = if (KeyboardHelper.isKeyboardSelected(this, manager)) {
            setupState = 2
            if (!isKeyboardDefault()) {
                return
            }
            3
        } else {
            1
        }
    }

    override fun onBackPressed() {
        if (settingsChanged) {
            // The shared counter shows an ad on every other back press: going from 0 to 1 is odd
            // and shows one, going from 1 to 2 does not.
            ClickCounter.count++
            if (ClickCounter.count % 2 != 0) {
                AdManager.companion.showAd(this) {

                }
            }
            // The activity closes on both branches; only the settingsChanged path can show an ad
            // first.
            super.onBackPressed()
        }else{
            finish()
        }
    }

    private fun bindViews() {
        actionButton = viewBinding.btnAction
        statusImage = viewBinding.ivStatus
        illustrationView = viewBinding.ivIllustration
        statusText = viewBinding.tvStatus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        Log.e("TAG", "onCreate: ", )

        // The native ad loads only for unpurchased installs that are online and have the remote
        // setting_native flag at 1; in every other case both the ad and its shimmer placeholder
        // are removed from the layout.
        if (!isPurchased(this) && isNetworkAvailable(this) && remoteConfigViewModel.getConfig(this).setting_native.value == 1) {
            loadNativeAd()
        } else {
            viewBinding.nativeSmallAd.visibility = View.GONE
            viewBinding.shimmerViewContainer.visibility = View.GONE
        }

        // The flag is read before it is written, so it is false only on the very first opening of
        // this screen.
        val settingsOpenedBefore: Boolean =
            getSharedPreferences("firstTime", MODE_PRIVATE).getBoolean("first", false)
        val editor = getSharedPreferences("firstTime", MODE_PRIVATE).edit()
        editor.putBoolean("first", true)
        editor.apply()

        closeButton = viewBinding.ivClose
        // Registered for the whole lifetime of the activity; onDestroy unregisters this same
        // instance.
        receiver = InputMethodChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(receiver, filter)
        getSharedPreferences("amharickeyboard", MODE_PRIVATE)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        bindViews()
        setupActionButton()
        if (settingsChanged) {
            closeButton?.visibility = View.VISIBLE
        } else {
            closeButton?.visibility = View.INVISIBLE
        }
        // The close listener is attached only when the button is visible, so an invisible close
        // button cannot be tapped.
        if (closeButton?.visibility == View.VISIBLE) {
            closeButton?.setOnClickListener { finish() }
        }
    }

    private fun setupActionButton() {
        actionButton?.setOnClickListener {
            // Nothing runs unless the microphone permission is granted.
            checkAudioPermission {
                if (it) {
                    // State 1 sends the user to enable the keyboard and starts MyService. States 2
                    // and 3 both open the picker so the user can switch input methods.
                    if (setupState == 1) {
                        ClickCounter.inputMethodChanged = true
                        openInputMethodSettings()
                        val intent = Intent(this, MyService::class.java)
                        startService(intent)
                    } else {
                        val manager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.showInputMethodPicker()
                    }
                }
            }
        }
    }

    private fun refreshUi() {
        val state = setupState
        // 1 shows the enable step, 2 the activate step and 3 the finished step; any other value
        // leaves the views as they are.
        if (state == 1) {
            showEnableState()
        } else if (state != 2) {
            if (state == 3) {
                showDisableState()
            }
        } else {
            showActivateState()
        }
    }

    private fun showEnableState() {
        actionButton?.setImageResource(R.drawable.ic_enable_setting)
        illustrationView?.setImageResource(R.drawable.ic_setting_illustration)
        statusImage?.setImageResource(R.drawable.ic_enable__amharic_keyboard__in_the_settings)
        statusText?.text = getString(R.string.enable_keyboard_text)
    }

    private fun showActivateState() {
        actionButton?.setImageResource(R.drawable.ic_activate_button)
        illustrationView?.setImageResource(R.drawable.ic_activate_illustration)
        statusImage?.setImageResource(R.drawable.ic_now__activate__amharic_keyboard__as_input_method)
        statusText?.text = getString(R.string.activate_keyboard_text)
    }

    private fun showDisableState() {
        actionButton?.setImageResource(R.drawable.ic_disable_button)
        illustrationView?.setImageResource(R.drawable.ic_disable_illustration)
        statusImage?.setImageResource(R.drawable.ic_congratulations__new)
        statusText?.text = getString(R.string.disable_keyboard_text)
    }

    private fun checkAudioPermission(callback: ((Boolean) -> Unit)?) {
        Dexter.withContext(this)
            .withPermissions(Manifest.permission.RECORD_AUDIO)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The callback is only ever called with true, so a denial never reaches the
                    // caller.
                    if (report.areAllPermissionsGranted()) {
                        callback?.invoke(true)
                    }
                    // Once the permission is permanently denied the system prompt no longer
                    // appears, so the dialog points the user to the app settings instead.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showPermissionDialog(arrayListOf(Manifest.permission.RECORD_AUDIO))
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing any rationale first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun openInputMethodSettings() {
        // Nothing reads the result; the state is checked again in onResume when the user comes
        // back.
        startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
    }

    /**
     * The secure setting holds the default input method as a flattened component name, which is
     * compared against this app's AmharicIME component.
     */
    fun isKeyboardDefault(): Boolean {
        val componentName =
            ComponentName.unflattenFromString(
                Settings.Secure.getString(contentResolver, "default_input_method")
            )
        return ComponentName(
            this,
            AmharicIME::class.java
        ) == componentName
    }

    override fun onResume() {
        super.onResume()
        // The state is refreshed on every resume because the user may have changed the keyboard in
        // system settings while away.
        updateSetupState()
        refreshUi()
    }

    fun showPermissionDialog(permission: ArrayList<String>) {
        AlertDialog.Builder(this)
            .setTitle("Need Permission")
            .setCancelable(false)
            .setMessage("This App needs  permission to use this feature.You can grant them in app setting")
            .setPositiveButton("GoTo Setting") { dialog: DialogInterface, which: Int ->
                dialog.cancel()
                // Opens this package's own details page, where permissions can be granted by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                Uri.fromParts("package", this.packageName, null).also { intent.data = it }
                this.startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
            .show()
    }

    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This receiver only ever sets 2 or 3, because an input method change is taken to mean
            // the keyboard is already enabled.
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                ClickCounter.inputMethodChanged = true
                setupState = if (isKeyboardDefault()) {
                    if (!settingsChanged) {
                        // Posts the launch to the current thread's looper with a one second delay.
                        // It is skipped when settingsChanged is true, so the user stays on this
                        // screen.
                        Handler(Looper.myLooper()!!).postDelayed(
                            {
                                val intent = Intent(this@SettingsActivity, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)


                                // The interstitial is shown only when the user has not purchased,
                                // is online and the remote admobInterstitialSplash flag is 1.
                                if (!isPurchased(context) && isNetworkAvailable(context) && remoteConfigViewModel.getConfig(this@SettingsActivity).admobInterstitialSplash.value==1){
                                    AdsHelper.companion.getInstance().showAd(this@SettingsActivity){

                                    }
                                    Log.e("TAG", "onReceive: Splash Interstitial SHOWN", )
                                }

                            }, 1000L
                        )
                    }
                    3
                } else {
                    2
                }
                // Redraws right away, whether or not a delayed launch was scheduled.
                refreshUi()
            }
        }
    }

    fun loadNativeAd() {
        NativeAdLoader().loadAd(
            this,
            adFrame = viewBinding.adFrame,
            adType = AdSize.Large,
            idType = AdPlacement.SettingScreen,
            shimmerFrameLayout = viewBinding.shimmerViewContainer,
            {

            },
            onFail = {
                viewBinding.nativeSmallAd.hideView()
            }
        )

    }
}
