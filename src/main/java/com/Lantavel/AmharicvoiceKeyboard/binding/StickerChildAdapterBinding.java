/*
 * Provides typed access to the child_img image in the sticker_child_adpater layout. The view is
 * created detached and added to the parent only when attachToParent is true. bind either wraps the
 * root and the image together or throws, naming child_img.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class StickerChildAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView childImg;

  private StickerChildAdapterBinding(ConstraintLayout rootView, ImageView childImg) {
    this.rootView = rootView;
    this.childImg = childImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StickerChildAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_child_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child_img exits the labeled block with id still set to it. A root that is not a
   * ConstraintLayout fails at the cast.
   */
  public static StickerChildAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.child_img;
      ImageView childImg = rootView.findViewById(id);
      if (childImg == null) {
        break missingId;
      }

      return new StickerChildAdapterBinding((ConstraintLayout) rootView, childImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
