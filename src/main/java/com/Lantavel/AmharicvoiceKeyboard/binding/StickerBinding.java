/*
 * Gives typed access to the views of the activity_sticker layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind can also be used on a tree
 * inflated elsewhere. bind requires seven ids, throws naming the first one missing, and otherwise
 * returns a holder with final fields for five of them plus the root.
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

public final class StickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout nativeSmallAd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView stickerParentRec;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded; constraint11
   * and headerText are passed in but kept in no field.
   */
  private StickerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraint11,
      @NonNull TextView headerText, @NonNull ConstraintLayout nativeSmallAd,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RecyclerView stickerParentRec) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.backBtn = backBtn;
    this.nativeSmallAd = nativeSmallAd;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickerParentRec = stickerParentRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root and not the parent; the
    // optional attach happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    // For example, when adFrame and backBtn exist but constraint11 does not, the break leaves id
    // at R.id.constraint11, and that name ends up in the exception text.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraint11;
      ConstraintLayout constraint11 = rootView.findViewById(id);
      if (constraint11 == null) {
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

      // R.id.shimmer_view_container is the same constant in every layout that declares that name,
      // but the lookup only searches this root's tree, so a view with that id in another screen
      // does not satisfy it.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.stickerParentRec;
      RecyclerView stickerParentRec = rootView.findViewById(id);
      if (stickerParentRec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all seven views were found.
      return new StickerBinding((ConstraintLayout) rootView, adFrame, backBtn, constraint11,
          headerText, nativeSmallAd, shimmerViewContainer, stickerParentRec);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
