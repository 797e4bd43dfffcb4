/*
 * Gives typed access to the views of the activity_splash_screen layout, whose root must be a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind can also be called
 * directly on an existing tree. bind checks 12 ids in order, stops at the first one missing and
 * throws, and otherwise keeps the root plus seven of the views in final fields, with getRoot
 * returning that root.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView getStarted;

  @NonNull
  public final ConstraintLayout nativeLargeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so an instance only comes from bind after all 12 lookups succeed; clAppIcon,
   * guidelineMiddle, linearLayout, splashDispText and splashIcon are passed in but not stored.
   */
  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView agreementText, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clAppIcon, @NonNull ImageView getStarted,
      @NonNull Guideline guidelineMiddle, @NonNull ConstraintLayout linearLayout,
      @NonNull ConstraintLayout nativeLargeAd, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView splashDispText,
      @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.getStarted = getStarted;
    this.nativeLargeAd = nativeLargeAd;
    this.progressBar = progressBar;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // needs; attaching to parent, when asked, is a separate step after this.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    // For example, when adFrame and agreement_text exist but checkBox does not, the break leaves
    // id equal to R.id.checkBox, and the message names checkBox.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clAppIcon;
      ConstraintLayout clAppIcon = rootView.findViewById(id);
      if (clAppIcon == null) {
        break missingId;
      }

      id = R.id.getStarted;
      ImageView getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found like any other child, and a layout that drops
      // guidelineMiddle fails bind just as one missing a visible view would.
      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nativeLargeAd;
      ConstraintLayout nativeLargeAd = rootView.findViewById(id);
      if (nativeLargeAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.splash_disp_text;
      TextView splashDispText = rootView.findViewById(id);
      if (splashDispText == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ImageView splashIcon = rootView.findViewById(id);
      if (splashIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; another root type gives
      // ClassCastException rather than the missing-view error below.
      return new SplashScreenBinding((ConstraintLayout) rootView, adFrame, agreementText, checkBox,
          clAppIcon, getStarted, guidelineMiddle, linearLayout, nativeLargeAd, progressBar,
          shimmerViewContainer, splashDispText, splashIcon);
    }
    // Reached only through a break, so id always holds the id that failed, and getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
