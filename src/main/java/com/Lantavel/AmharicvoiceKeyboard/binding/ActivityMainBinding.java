/*
 * Binds the home screen layout to typed fields: inflate builds the view tree, and bind looks up
 * each required view by id in a fixed order before the constructor stores them. The root must be a
 * ConstraintLayout, since bind casts it. A layout missing any of the ten ids fails the whole bind
 * instead of leaving a null field, so once an instance exists every public field can be used
 * without a null check.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

/**
 * View binding for activity_main, the home screen: the seven feature buttons and the native ad
 * slot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView favoritesButton;

  @NonNull
  public final ConstraintLayout nativeLargeAd;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView speakButton;

  @NonNull
  public final TextView stickerButton;

  @NonNull
  public final TextView subscriptionButton;

  @NonNull
  public final TextView testKeyboardButton;

  @NonNull
  public final TextView themeButton;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView favoritesButton, @NonNull ConstraintLayout nativeLargeAd,
      @NonNull TextView settingsButton, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView speakButton, @NonNull TextView stickerButton,
      @NonNull TextView subscriptionButton, @NonNull TextView testKeyboardButton,
      @NonNull TextView themeButton) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.favoritesButton = favoritesButton;
    this.nativeLargeAd = nativeLargeAd;
    this.settingsButton = settingsButton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.speakButton = speakButton;
    this.stickerButton = stickerButton;
    this.subscriptionButton = subscriptionButton;
    this.testKeyboardButton = testKeyboardButton;
    this.themeButton = themeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind gets the layout's own root; attaching
    // in inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any break jumps past the return to the error path below; reaching the return means all ten
    // views were found.
    missingId: {
      id = R.id.adFrame;
      // findViewById searches the whole subtree, so a view nested at any depth under the root is
      // found.
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.favorites_button;
      TextView favoritesButton = rootView.findViewById(id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.nativeLargeAd;
      ConstraintLayout nativeLargeAd = rootView.findViewById(id);
      if (nativeLargeAd == null) {
        break missingId;
      }

      id = R.id.settings_button;
      TextView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.speak_button;
      TextView speakButton = rootView.findViewById(id);
      if (speakButton == null) {
        break missingId;
      }

      id = R.id.sticker_button;
      TextView stickerButton = rootView.findViewById(id);
      if (stickerButton == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      TextView subscriptionButton = rootView.findViewById(id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.test_keyboard_button;
      TextView testKeyboardButton = rootView.findViewById(id);
      if (testKeyboardButton == null) {
        break missingId;
      }

      id = R.id.theme_button;
      TextView themeButton = rootView.findViewById(id);
      if (themeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adFrame, favoritesButton,
          nativeLargeAd, settingsButton, shimmerViewContainer, speakButton, stickerButton,
          subscriptionButton, testKeyboardButton, themeButton);
    }
    // Example: without speak_button, id still holds R.id.speak_button after the break, and the
    // message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps the NonNull fields from ever holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
