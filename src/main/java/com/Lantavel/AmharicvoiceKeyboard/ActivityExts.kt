/*
 * Shared helpers for the screens: the paid flag from PreferenceHelper, connectivity checks and a
 * connectivity flow, whether the system's default keyboard is this app's, a feedback email, and ad
 * pacing. observeConnectivity reuses the one-shot check after a loss, so the flow reports any
 * network that remains. Both ad helpers advance the single counter ClickCounter.clickCount.
 */
package com.Lantavel.AmharicvoiceKeyboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager
import com.Lantavel.AmharicvoiceKeyboard.billing.utils.PreferenceHelper
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter
import com.innovative.amharic.voicekeyboard.speech.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Written true by ActivitySubscription once a subscription is owned; unpaid by default. */
fun isPurchased(context: Context): Boolean =
    PreferenceHelper.getBoolean(context, "KEY_IS_PURCHASED", false)

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // False when there is no active network, since the safe call yields null and null is not equal
    // to true.
    return manager.activeNetworkInfo?.isConnected == true
}

fun View.hideView() {
    visibility = View.GONE
}

/** Disables the view, then enables it again after one second, so a double tap acts once. */
fun View.disableTemporarily() {
    isEnabled = false
    // Posted to the main looper, so the re-enable runs on the UI thread; taps within the 1000 ms
    // hit a disabled view and are ignored.
    Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, 1000)
}

/** True when the system's default input method belongs to this app. */
fun isDefaultKeyboard(context: Context): Boolean {
    val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    // Only the package is compared, so any input method service of this app counts, whatever its
    // class.
    return current != null && ComponentName.unflattenFromString(current)?.packageName == context.packageName
}

/** Emits the current connectivity at once, then again whenever a network comes or goes. */
@OptIn(ExperimentalCoroutinesApi::class)
fun observeConnectivity(context: Context): Flow<Boolean> = callbackFlow {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            offer(true)
        }

        override fun onLost(network: Network) {
            // Losing one network is not being offline while another stays active, so the state is
            // read again instead of sending false.
            offer(isNetworkAvailable(context))
        }
    }
    // Sent before registering, so a collector gets a value even if no callback ever fires.
    offer(isNetworkAvailable(context))
    manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    // Keeps the flow open until its collector is cancelled, then unregisters the callback.
    awaitClose { manager.unregisterNetworkCallback(callback) }
}

/** Opens an email composer for feedback about the app. */
fun sendFeedbackEmail(context: Context) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Feedback")
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No App can do this action", Toast.LENGTH_SHORT).show()
    }
}

/** Counts the tap and shows the AdManager interstitial on every second one. */
fun showAdAfterCount(activity: Activity) {
    maybeShowAdEverySecond(activity)
}

fun maybeShowAdEverySecond(activity: Activity) {
    // Example: calls one to four give counts 1 to 4, and the ad shows on 2 and 4; the empty lambda
    // means nothing runs after the ad.
    ClickCounter.clickCount++
    if (ClickCounter.clickCount % 2 == 0) {
        AdManager.companion.showAd(activity) {}
    }
}

fun maybeShowAdEveryThird(activity: Activity) {
    // The count is shared with maybeShowAdEverySecond: after one call to each it is 2, so the next
    // call here reaches 3 and shows the ad.
    ClickCounter.clickCount++
    if (ClickCounter.clickCount % 3 == 0) {
        AdManager.companion.showAd(activity) {}
    }
}
