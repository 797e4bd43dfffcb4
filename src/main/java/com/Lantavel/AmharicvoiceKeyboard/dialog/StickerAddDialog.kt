/*
 * Inflates the sticker-added binding without attaching it, because DialogFragment adds the
 * returned root itself, and makes a click on the third text view dismiss the dialog.
 */
package com.Lantavel.AmharicvoiceKeyboard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.Lantavel.AmharicvoiceKeyboard.binding.StickerAddedDialogBinding

/**
 * "Stickers added" notice over sticker_added_dialog_layout; a tap on its last line closes it.
 */
class StickerAddDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StickerAddedDialogBinding.inflate(inflater, container, false)
        binding.thirdText.setOnClickListener { dismiss() }
        return binding.root
    }
}
