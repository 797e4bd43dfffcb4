/*
 * Gives typed access to the views of the activity_sticker_see_all layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind can also be called on an
 * existing tree. bind looks up nine ids in a fixed order and throws at the first one that is
 * missing. If all nine are found, it stores the root and eight of the views in final fields, and
 * getRoot returns that same root.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

public final class StickerSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout addToKeyBoard;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout nativeSmallAd;

  @NonNull
  public final RecyclerView seeAllRec;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so every instance comes from bind with all nine views present; constraintLayout8 is
   * the only looked-up view that gets no field.
   */
  private StickerSeeAllBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ConstraintLayout addToKeyBoard, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView headerText,
      @NonNull ConstraintLayout nativeSmallAd, @NonNull RecyclerView seeAllRec,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.addToKeyBoard = addToKeyBoard;
    this.backBtn = backBtn;
    this.headerText = headerText;
    this.nativeSmallAd = nativeSmallAd;
    this.seeAllRec = seeAllRec;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved into LayoutParams
    // and the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the inflated root and not parent;
    // attaching, when asked for, is done by the following addView.
    View root = inflater.inflate(R.layout.activity_sticker_see_all, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerSeeAllBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    // For example, if adFrame, addToKeyBoard and backBtn are found but constraintLayout8 is not,
    // the break leaves id at R.id.constraintLayout8, and the message names that entry.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.addToKeyBoard;
      ConstraintLayout addToKeyBoard = rootView.findViewById(id);
      if (addToKeyBoard == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // constraintLayout8 has no field, yet its absence still makes bind throw, so it cannot be
      // removed from the layout without breaking this lookup.
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      ConstraintLayout nativeSmallAd = rootView.findViewById(id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.see_all_rec;
      RecyclerView seeAllRec = rootView.findViewById(id);
      if (seeAllRec == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // R.id.textView6 is one constant shared by every layout that uses that name; here it must be
      // a TextView inside this tree, because the result is assigned to a TextView.
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new StickerSeeAllBinding((ConstraintLayout) rootView, adFrame, addToKeyBoard, backBtn,
          constraintLayout8, headerText, nativeSmallAd, seeAllRec, shimmerViewContainer, textView6);
    }
    // Reached only after a break, so id is always the id that was not found; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
