/*
 * Provides typed access to the single see_img image inside the see_adpter_layout layout. inflate
 * creates the view detached, adds it to the parent only on request, and delegates to bind. bind
 * throws a NullPointerException naming the id when the image is absent.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class SeeAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView seeImg;

  private SeeAdapterBinding(ConstraintLayout rootView, ImageView seeImg) {
    this.rootView = rootView;
    this.seeImg = seeImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SeeAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.see_adpter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If see_img is not found, the labeled block is exited with id still set to it, and that id is
   * named in the exception. The root must be a ConstraintLayout for the cast to succeed.
   */
  public static SeeAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.see_img;
      ImageView seeImg = rootView.findViewById(id);
      if (seeImg == null) {
        break missingId;
      }

      return new SeeAdapterBinding((ConstraintLayout) rootView, seeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
