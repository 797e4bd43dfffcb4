/*
 * Shows the rating dialog, built fresh on each call; only submit at four stars or more reaches
 * openStore.
 */
package com.Lantavel.AmharicvoiceKeyboard.rating

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.Toast
import com.Lantavel.AmharicvoiceKeyboard.binding.DialogRateUsNewBinding

/**
 * Rate-us dialog over dialog_rate_us_new. Four or five stars open the store page; fewer stars
 * only thank the user. As the exit dialog (isExit), leaving it by "not now" or submit finishes
 * the activity.
 */
class RateDialog(private val activity: Activity) {

    /**
     * Nothing is reused between calls. The dialog stays cancellable, and leaving it by back or an
     * outside tap never finishes the activity, even with isExit.
     */
    fun showDialog(isExit: Boolean) {
        val binding = DialogRateUsNewBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        binding.notNowButton.setOnClickListener {
            dialog.dismiss()
            if (isExit) activity.finish()
        }
        binding.submitRating.setOnClickListener {
            val rating = binding.RatingBar.rating
            // An untouched bar reads 0, so the dialog stays open with a prompt.
            if (rating == 0f) {
                binding.rateMsgText.text = "Please select a rating"
                return@setOnClickListener
            }
            // A rating of 3.5 only thanks the user; 4.0 or 5.0 opens the store.
            if (rating >= 4f) openStore() else Toast.makeText(activity, "Thanks for your feedback", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
            if (isExit) activity.finish()
        }
        dialog.show()
    }

    private fun openStore() {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            // Used when no app handles market: links, so the https page opens instead; a failure
            // here is not caught.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }
}
