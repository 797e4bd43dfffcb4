/*
 * Lets the user choose one of eight theme buttons and stores the choice as an integer "position"
 * in the "Theme" preferences file. onCreate binds the views and shows or hides two native ad
 * containers depending on purchase, network and remote config. It then reads the saved position,
 * ticks the matching button and registers this activity as the click listener for every button. A
 * tap on a theme button opens a confirmation dialog; on Apply it may show an interstitial, moves
 * the tick and saves the new position. Button order and stored position differ, so the same
 * mapping appears both in onCreate and in onClick. The lifecycle callbacks keep
 * AmharicIME.isSignedIn true only while this screen is created or resumed.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdPlacement
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdSize
import com.Lantavel.AmharicvoiceKeyboard.ads1.NativeAdLoader
import com.Lantavel.AmharicvoiceKeyboard.binding.ActivityThemeBinding
import com.Lantavel.AmharicvoiceKeyboard.hideView
import com.Lantavel.AmharicvoiceKeyboard.ime.AmharicIME
import com.Lantavel.AmharicvoiceKeyboard.isNetworkAvailable
import com.Lantavel.AmharicvoiceKeyboard.isPurchased
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter
import com.Lantavel.AmharicvoiceKeyboard.showAdAfterCount
import com.innovative.amharic.voicekeyboard.speech.R
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own View.OnClickListener, so every theme button and the back button share the single
 * onClick dispatcher below.
 */
class ThemeActivity : androidx.appcompat.app.AppCompatActivity(), View.OnClickListener {
    private lateinit var binding:ActivityThemeBinding
    /**
     * Supplied by Koin; getConfig(this) is read each time a flag is needed rather than cached in a
     * field.
     */
    private val remoteConfig: RemoteConfigViewModel by viewModel()
    /**
     * Holds the stored theme position from 0 to 7; it is not the button index, e.g. themesBtn4
     * maps to position 1 and themesBtn8 to position 6.
     */
    private var position = 0
    /**
     * The eight tick views are nullable until onCreate assigns them; setTickVisibilities unwraps
     * them with !!, so it must not run before that.
     */
    private var tickImage1: ImageView? = null
    private var tickImage2: ImageView? = null
    private var tickImage3: ImageView? = null
    private var tickImage4: ImageView? = null
    private var tickImage5: ImageView? = null
    private var tickImage6: ImageView? = null
    private var tickImage7: ImageView? = null
    private var tickImage8: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set true on creation; onResume sets it again and onPause and onDestroy clear it, so it
        // is true only while this screen is in the foreground.
        AmharicIME.isSignedIn = true
        // Initialize tick image views
        tickImage1 = findViewById(R.id.tick1)
        tickImage2 = findViewById(R.id.tick2)
        tickImage3 = findViewById(R.id.tick3)
        tickImage4 = findViewById(R.id.tick4)
        tickImage5 = findViewById(R.id.tick5)
        tickImage6 = findViewById(R.id.tick6)
        tickImage7 = findViewById(R.id.tick7)
        // The tick ids must exist in the inflated layout, otherwise these stay null and the first
        // setTickVisibilities call throws.
        tickImage8 = findViewById(R.id.tick8)
        // Native ads load only for users without a purchase, with a network connection and with
        // inner_native set to 1. In every other case both ad containers are hidden.
        if (!isPurchased(this)) {
            if (isNetworkAvailable(this)){
                if (remoteConfig.getConfig(this).inner_native.value == 1) {
                    // Both containers are made visible before loading starts so each shimmer
                    // placeholder can show while its ad loads.
                    binding.nativeLargeAd.visibility = View.VISIBLE
                    binding.nativeLargeAdThird.visibility = View.VISIBLE

                    // Each frame gets its own NativeAdLoader, so the two loads run independently
                    // with the same size and placement.
                    val nativeAdLoader = NativeAdLoader()
                    nativeAdLoader.loadAd(
                        this,
                        binding.adFrame,
                        AdSize.Large,
                        AdPlacement.ThemeScreen,
                        binding.shimmerContainer,
                        {
                        }) {
                        // The trailing lambda hides only its own container, so one ad can still
                        // appear while the other is hidden.
                        binding.nativeLargeAd.hideView()
                    }
                    val nativeAdLoaderThird = NativeAdLoader()
                    nativeAdLoaderThird.loadAd(
                        this,
                        binding.adFrameThird,
                        AdSize.Large,
                        AdPlacement.ThemeScreen,
                        binding.shimmerContainerThird,
                        {
                        }) {
                        binding.nativeLargeAdThird.hideView()
                    }

                } else hideAds()
            }else hideAds()

        } else hideAds()



        // Restore the previously saved theme position
        val sharedPreferences: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        // Falls back to 0 when nothing has been saved yet, so on first launch the first button is
        // ticked.
        position = sharedPreferences.getInt("position", 0)

        // Set tick visibility based on saved position
        when (position) {
            // Maps the stored position back to the button that saved it, e.g. position 4 ticks
            // tick3 because themesBtn3 saves 4; a value outside 0 to 7 matches no branch and the
            // ticks keep their layout visibility.
            0 -> setTickVisibilities(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            1 -> setTickVisibilities(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            2 -> setTickVisibilities(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            3 -> setTickVisibilities(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            4 -> setTickVisibilities(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            5 -> setTickVisibilities(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
            6 -> setTickVisibilities(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
            7 -> setTickVisibilities(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
        }

        // Set button click listeners
        findViewById<View>(R.id.themesBtn1)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn2)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn3)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn4)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn5)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn6)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn7)!!.setOnClickListener(this)
        findViewById<View>(R.id.themesBtn8)!!.setOnClickListener(this)
        // The back button reuses onClick, where it goes through onBackPressed so the ad counter
        // also counts it.
        findViewById<View>(R.id.backBtn)!!.setOnClickListener(this)
    }

    /**
     * GONE rather than INVISIBLE, so the empty containers take up no layout space.
     */
    private fun hideAds() {
        binding.nativeLargeAd.visibility = View.GONE
        binding.nativeLargeAdThird.visibility = View.GONE
    }

    /**
     * Each back press bumps the shared counter and shows an app open ad on odd counts, e.g. count
     * 0 becomes 1 and shows the ad, 1 becomes 2 and does not.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The counter lives on ClickCounter rather than on this activity, so its value outlives
        // this screen.
        ClickCounter.count++
        if (ClickCounter.count % 2 != 0) {
            ClickCounter.AppOpenAdManager.showAppOpenAd(this) {}
        }
    }


    /**
     * One editor is created per click and captured by the dialog callback, which uses it later
     * when Apply is tapped.
     */
    override fun onClick(view: View) {
        val sharedPreferences: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val myEdit: SharedPreferences.Editor = sharedPreferences.edit()



        when (view.id) {
            R.id.themesBtn1 -> {
                // The lambda runs only after the user answers the dialog, not during this onClick
                // call; Cancel passes false and leaves everything unchanged.
                showConfirmDialog {result->
                    if (result) {
                        if (!isPurchased(this)) {
                            // The interstitial path is taken only for non-purchasing users with a
                            // network connection and preLoadInterstitial equal to 1; the theme is
                            // applied whether or not an ad is shown.
                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        )
                        // The first button stores 0, the same value read as the default in
                        // onCreate.
                        position = 0
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.themesBtn2 -> {
                showConfirmDialog{result->
                    if (result) {
                        if (!isPurchased(this)) {

                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        )
                        // The second button stores 2, which onCreate turns back into tick2.
                        position = 2
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.themesBtn3 -> {
                showConfirmDialog{result->
                    if (result) {
                        if (!isPurchased(this)){
                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        )
                        // The third button stores 4, matching the branch for 4 in onCreate.
                        position = 4
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }

            R.id.themesBtn4 -> {
                showConfirmDialog{result->
                    if (result) {
                        if (!isPurchased(this)) {
                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(
                                    this
                                )
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        )
                        // The fourth button stores 1, so position 1 in onCreate ticks tick4.
                        position = 1
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.themesBtn5 -> {
                showConfirmDialog { result->
                    if (result) {
                        if (!isPurchased(this)) {

                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                            View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE
                        )
                        // The fifth button stores 3, matching the branch for 3 in onCreate.
                        position = 3
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.themesBtn6 -> {
                showConfirmDialog{result->
                    if (result) {
                        if (!isPurchased(this)) {

                            if (isNetworkAvailable(this)&& remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE
                        )
                        // The sixth button stores 5, matching the branch for 5 in onCreate.
                        position = 5
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.themesBtn7 -> {
                showConfirmDialog{result->
                    if (result) {
                        if (!isPurchased(this)) {

                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE
                        )
                        // The seventh button stores 7, which onCreate maps to tick7.
                        position = 7
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.themesBtn8 -> {
                showConfirmDialog{result->
                    if (result) {
                        if (!isPurchased(this) ){

                            if (isNetworkAvailable(this) && remoteConfig.getConfig(this).preLoadInterstitial.value == 1) {
                                showAdAfterCount(this)
                            }
                        }
                        setTickVisibilities(
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                            View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE
                        )
                        // The eighth button stores 6, which onCreate maps to tick8.
                        position = 6
                        myEdit.putInt("position", position)
                        myEdit.apply()
                    } else Unit
                }
            }
            R.id.backBtn -> {
                // Goes through onBackPressed first so the counter and app open ad logic run, then
                // finish closes the screen.
                onBackPressed()
                finish()
            }
        }
        // Runs right after the dialog is shown, before the user answers, so it writes the position
        // held before this click; a confirmed choice is written again inside the callback.
        Log.e("TAG", "SelectedPosition: $position")
        myEdit.putInt("position", position)
        myEdit.apply()
    }

    /**
     * The callback is nullable and invoked with ?. so a null callback just closes the dialog.
     */
    private fun showConfirmDialog(onResult: ((Boolean) -> Unit)?) {

        val dialog = Dialog(this@ThemeActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so Back and outside taps do not close it; only Apply or Cancel dismiss
        // it and report a result.
        dialog.setCancelable(false)

        // A transparent window background lets the shape drawn by dialog_conformation show without
        // the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_conformation)
        val apply: TextView = dialog.findViewById<View>(R.id.tv_apply) as TextView
        val cancel: TextView = dialog.findViewById<View>(R.id.tv_cancel) as TextView

        // The result is delivered before dismiss, so the tick and preferences update while the
        // dialog is still closing.
        apply.setOnClickListener {
            onResult?.invoke(true)
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            onResult?.invoke(false)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Takes one visibility value per tick in tick1 to tick8 order; callers pass exactly one
     * VISIBLE value so only the chosen button shows a tick.
     */
    private fun setTickVisibilities(
        v1: Int,
        v2: Int,
        v3: Int,
        v4: Int,
        v5: Int,
        v6: Int,
        v7: Int,
        v8: Int
    ) {
        tickImage1!!.visibility = v1
        tickImage2!!.visibility = v2
        tickImage3!!.visibility = v3
        tickImage4!!.visibility = v4
        tickImage5!!.visibility = v5
        tickImage6!!.visibility = v6
        tickImage7!!.visibility = v7
        tickImage8!!.visibility = v8
    }
    /**
     * Clears the flag when the activity is destroyed as well as on pause.
     */
    override fun onDestroy() {
        super.onDestroy()
        AmharicIME.isSignedIn = false
    }
    /**
     * Clears the flag whenever this screen leaves the foreground, including while the confirmation
     * dialog's host is paused.
     */
    override fun onPause() {
        super.onPause()
        AmharicIME.isSignedIn = false
    }

    /**
     * Restores the flag on every return to the foreground, since onPause cleared it.
     */
    override fun onResume() {
        super.onResume()
        AmharicIME.isSignedIn = true

    }
}
