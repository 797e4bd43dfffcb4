/*
 * Wraps the activity_test_key_board layout so callers reach its ad frame, back icon, native ad
 * container and shimmer container through typed fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the new root to bind; bind can also be called directly on
 * a view that is already inflated. bind looks up ten ids in a fixed order and either builds the
 * binding or throws with the first id it could not find. After the constructor sets the view
 * references once, the object holds no other state.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

public final class ActivityTestKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout nativeLargeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Receives every view that bind found but keeps only the root and the four views exposed as
   * fields. The other arguments matter only because bind will not reach this constructor unless
   * those views exist.
   */
  private ActivityTestKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText editTextTextPersonName2, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout nativeLargeAd, @NonNull ConstraintLayout relativeLayout,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView toolBarTitle,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarMain) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivBack = ivBack;
    this.nativeLargeAd = nativeLargeAd;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, so this is the top view of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityTestKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, and a
    // non-null parent still supplies matching layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_test_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestKeyboardBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the error.
    int id;
    // Each step stores its id before the lookup and leaves this labeled block on null. A full run
    // ends in the return inside the block, so the code after it runs only when a view was missing.
    // Example: if adFrame is found but constraintLayout2 is not, id still holds
    // R.id.constraintLayout2 at the break.
    missingId: {
      id = R.id.adFrame;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // has another class, the cast throws ClassCastException instead of reaching the null check.
      FrameLayout adFrame = (FrameLayout) rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName2;
      EditText editTextTextPersonName2 = (EditText) rootView.findViewById(id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeLargeAd;
      ConstraintLayout nativeLargeAd = (ConstraintLayout) rootView.findViewById(id);
      if (nativeLargeAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.toolBar_title;
      TextView toolBarTitle = (TextView) rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      LinearLayout toolbarMain = (LinearLayout) rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException. Reaching this line needs all ten views, including the six the binding
      // does not keep.
      return new ActivityTestKeyboardBinding((ConstraintLayout) rootView, adFrame,
          constraintLayout2, editTextTextPersonName2, ivBack, nativeLargeAd, relativeLayout,
          shimmerContainer, toolBarTitle, toolbar, toolbarMain);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
