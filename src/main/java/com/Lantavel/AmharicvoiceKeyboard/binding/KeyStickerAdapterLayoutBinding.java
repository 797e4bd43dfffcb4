/*
 * Binds the key_sticker_adapter_layout item, exposing a LinearLayout and an ImageView inside a
 * ConstraintLayout root. inflate inflates the item unattached, adds it to the parent only on
 * request, then calls bind, which needs both ids before it builds the binding.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class KeyStickerAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearSticker;

  @NonNull
  public final ImageView seeImg1;

  /**
   * Both looked-up views are stored, so the public fields match exactly what bind requires.
   */
  private KeyStickerAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearSticker, @NonNull ImageView seeImg1) {
    this.rootView = rootView;
    this.linearSticker = linearSticker;
    this.seeImg1 = seeImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyStickerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root so bind receives it. Attaching by hand means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.key_sticker_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyStickerAdapterLayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the error.
    int id;
    // Two lookups in order. If both are missing, the break after linear_sticker means only that id
    // is reported.
    missingId: {
      id = R.id.linear_sticker;
      LinearLayout linearSticker = (LinearLayout) rootView.findViewById(id);
      if (linearSticker == null) {
        break missingId;
      }

      id = R.id.see_img1;
      ImageView seeImg1 = (ImageView) rootView.findViewById(id);
      if (seeImg1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if the item layout has
      // another top view.
      return new KeyStickerAdapterLayoutBinding((ConstraintLayout) rootView, linearSticker,
          seeImg1);
    }
    // Reached only through a break, so id names the first of the two lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
