/*
 * Binds the activity_theme layout and exposes two sets of ad views: a frame, a native ad container
 * and a shimmer container in each set. The inflate overloads inflate the layout and pass its root
 * to bind, which checks 31 child ids one by one in a fixed order. On success it builds the
 * binding; otherwise it throws with the name of the first missing id. Buttons, tick images, rows
 * and the scroll view must all be present, but only the six ad-related views and the root are kept
 * as fields.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot and also passed to the constructor a
   * second time as rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout adFrameThird;

  @NonNull
  public final ConstraintLayout nativeLargeAd;

  @NonNull
  public final ConstraintLayout nativeLargeAdThird;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerThird;

  /**
   * Takes 33 views: the root, the root again as rootContainer, and the 31 views bind looked up. It
   * stores seven of them. Same-typed parameters sit next to each other, so the call in bind
   * matches them by position only.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout adFrameThird, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout11, @NonNull TextView headerText,
      @NonNull RelativeLayout llRow1, @NonNull RelativeLayout llRow2,
      @NonNull RelativeLayout llRow3, @NonNull ConstraintLayout nativeLargeAd,
      @NonNull ConstraintLayout nativeLargeAdThird, @NonNull ConstraintLayout rootContainer,
      @NonNull ScrollView scrollView3, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerContainerThird, @NonNull ImageView themesBtn1,
      @NonNull ImageView themesBtn2, @NonNull ImageView themesBtn3, @NonNull ImageView themesBtn4,
      @NonNull ImageView themesBtn5, @NonNull ImageView themesBtn6, @NonNull ImageView themesBtn7,
      @NonNull ImageView themesBtn8, @NonNull ImageView tick1, @NonNull ImageView tick10,
      @NonNull ImageView tick2, @NonNull ImageView tick3, @NonNull ImageView tick4,
      @NonNull ImageView tick5, @NonNull ImageView tick6, @NonNull ImageView tick7,
      @NonNull ImageView tick8, @NonNull ImageView tick9) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adFrameThird = adFrameThird;
    this.nativeLargeAd = nativeLargeAd;
    this.nativeLargeAdThird = nativeLargeAdThird;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContainerThird = shimmerContainerThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a non-null
    // parent still shapes its layout params. The manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the error.
    int id;
    // Every lookup records its id first and breaks out of this labeled block on null. The
    // successful path returns from inside the block, so falling past it means some view was
    // missing and id names it.
    missingId: {
      id = R.id.adFrame;
      // A view found under this id but of a different class throws ClassCastException on the cast,
      // not the missing-view error.
      FrameLayout adFrame = (FrameLayout) rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adFrameThird;
      FrameLayout adFrameThird = (FrameLayout) rootView.findViewById(id);
      if (adFrameThird == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.llRow1;
      RelativeLayout llRow1 = (RelativeLayout) rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.llRow2;
      RelativeLayout llRow2 = (RelativeLayout) rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.llRow3;
      RelativeLayout llRow3 = (RelativeLayout) rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.nativeLargeAd;
      ConstraintLayout nativeLargeAd = (ConstraintLayout) rootView.findViewById(id);
      if (nativeLargeAd == null) {
        break missingId;
      }

      id = R.id.nativeLargeAdThird;
      ConstraintLayout nativeLargeAdThird = (ConstraintLayout) rootView.findViewById(id);
      if (nativeLargeAdThird == null) {
        break missingId;
      }

      // rootContainer is the root itself, taken without an id lookup or null check, so it can
      // never trigger the missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.scrollView3;
      ScrollView scrollView3 = (ScrollView) rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_Third;
      ShimmerFrameLayout shimmerContainerThird = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerContainerThird == null) {
        break missingId;
      }

      id = R.id.themesBtn1;
      ImageView themesBtn1 = (ImageView) rootView.findViewById(id);
      if (themesBtn1 == null) {
        break missingId;
      }

      id = R.id.themesBtn2;
      ImageView themesBtn2 = (ImageView) rootView.findViewById(id);
      if (themesBtn2 == null) {
        break missingId;
      }

      id = R.id.themesBtn3;
      ImageView themesBtn3 = (ImageView) rootView.findViewById(id);
      if (themesBtn3 == null) {
        break missingId;
      }

      id = R.id.themesBtn4;
      ImageView themesBtn4 = (ImageView) rootView.findViewById(id);
      if (themesBtn4 == null) {
        break missingId;
      }

      id = R.id.themesBtn5;
      ImageView themesBtn5 = (ImageView) rootView.findViewById(id);
      if (themesBtn5 == null) {
        break missingId;
      }

      id = R.id.themesBtn6;
      ImageView themesBtn6 = (ImageView) rootView.findViewById(id);
      if (themesBtn6 == null) {
        break missingId;
      }

      id = R.id.themesBtn7;
      ImageView themesBtn7 = (ImageView) rootView.findViewById(id);
      if (themesBtn7 == null) {
        break missingId;
      }

      id = R.id.themesBtn8;
      ImageView themesBtn8 = (ImageView) rootView.findViewById(id);
      if (themesBtn8 == null) {
        break missingId;
      }

      // Tick images are looked up in name order, so tick10 comes right after tick1. When several
      // are missing, the error names the first in this order. Example: with tick2 and tick10 both
      // absent, the message names tick10.
      id = R.id.tick1;
      ImageView tick1 = (ImageView) rootView.findViewById(id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick10;
      ImageView tick10 = (ImageView) rootView.findViewById(id);
      if (tick10 == null) {
        break missingId;
      }

      id = R.id.tick2;
      ImageView tick2 = (ImageView) rootView.findViewById(id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      ImageView tick3 = (ImageView) rootView.findViewById(id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick4;
      ImageView tick4 = (ImageView) rootView.findViewById(id);
      if (tick4 == null) {
        break missingId;
      }

      id = R.id.tick5;
      ImageView tick5 = (ImageView) rootView.findViewById(id);
      if (tick5 == null) {
        break missingId;
      }

      id = R.id.tick6;
      ImageView tick6 = (ImageView) rootView.findViewById(id);
      if (tick6 == null) {
        break missingId;
      }

      id = R.id.tick7;
      ImageView tick7 = (ImageView) rootView.findViewById(id);
      if (tick7 == null) {
        break missingId;
      }

      id = R.id.tick8;
      ImageView tick8 = (ImageView) rootView.findViewById(id);
      if (tick8 == null) {
        break missingId;
      }

      id = R.id.tick9;
      ImageView tick9 = (ImageView) rootView.findViewById(id);
      if (tick9 == null) {
        break missingId;
      }

      // Pairs such as adFrame and adFrameThird, or the two shimmer containers, share a type and
      // are told apart only by position. Swapping them here would still compile but would bind the
      // public fields to the wrong views.
      return new ActivityThemeBinding((ConstraintLayout) rootView, adFrame, adFrameThird, backBtn,
          constraintLayout11, headerText, llRow1, llRow2, llRow3, nativeLargeAd, nativeLargeAdThird,
          rootContainer, scrollView3, shimmerContainer, shimmerContainerThird, themesBtn1,
          themesBtn2, themesBtn3, themesBtn4, themesBtn5, themesBtn6, themesBtn7, themesBtn8,
          tick1, tick10, tick2, tick3, tick4, tick5, tick6, tick7, tick8, tick9);
    }
    // Converts the last recorded id into its resource name for the message. This runs only after a
    // break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
