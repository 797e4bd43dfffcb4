/*
 * Binds the keyboard setup screen layout to typed fields: bind finds the nine required views under
 * a ConstraintLayout root, in field order, and only then builds the binding. A caller gets either
 * a complete binding or an exception naming the first missing id, never a partial one.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

/**
 * View binding for activity_settings, the keyboard setup screen: status, illustration, action
 * button
 * and the native ad slot.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout nativeSmallAd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvStatus;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView btnAction, @NonNull ImageView ivClose, @NonNull ImageView ivIllustration,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout nativeSmallAd,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
    this.ivStatus = ivStatus;
    this.nativeSmallAd = nativeSmallAd;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleLayout = titleLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in inflate, so the returned View is always the layout's
    // own root, the one bind expects.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a caller passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup; at a break it still holds the missing view's id for the message.
    int id;
    // Any break leaves this block early and skips the constructor call.
    missingId: {
      id = R.id.adFrame;
      // The generic findViewById takes its type from the variable, so a view of another class
      // under this id throws ClassCastException here.
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_action;
      ImageView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = rootView.findViewById(id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.nativeSmallAd;
      ConstraintLayout nativeSmallAd = rootView.findViewById(id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root of another type throws ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adFrame, btnAction, ivClose,
          ivIllustration, ivStatus, nativeSmallAd, shimmerViewContainer, titleLayout, tvStatus);
    }
    // getResourceName gives the package:type/entry form; a missing tv_status, for example, ends in
    // id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
