/*
 * Binds the sticker_added_dialog_layout layout, whose root is a LinearLayout. inflate and bind
 * follow the same pattern as the other bindings: create the view detached, add it only when asked,
 * then resolve the ids. thirdText is the only view exposed after binding.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class StickerAddedDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView thirdText;

  private StickerAddedDialogBinding(LinearLayout rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.thirdText = thirdText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StickerAddedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_added_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three views must be present for bind to succeed. They are checked in the order textView14,
   * textView15, textView18, and the first missing one is named in the exception.
   */
  public static StickerAddedDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // textView18 is passed in the last position, so it becomes thirdText. The root must be a
      // LinearLayout, or the cast throws.
      return new StickerAddedDialogBinding((LinearLayout) rootView, textView14, textView15,
          textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
