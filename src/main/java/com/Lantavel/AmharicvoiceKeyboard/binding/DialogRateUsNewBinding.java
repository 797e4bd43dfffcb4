/*
 * Binds the dialog_rate_us_new layout, whose top view is a LinearLayout, exposing the rating bar,
 * the not-now and submit images, and the message text. The one-argument inflate delegates to the
 * three-argument form, which inflates unattached and passes the root to bind. bind checks seven
 * ids in order and throws with the first missing one. Only the four public views and the root are
 * stored.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateUsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.RatingBar. Its type is MaterialRatingBar from the materialratingbar library,
   * so the lookup cast fails if the layout uses a different rating view under that id.
   */
  @NonNull
  public final MaterialRatingBar RatingBar;

  @NonNull
  public final ImageView notNowButton;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final ImageView submitRating;

  /**
   * Receives the seven looked-up views plus the root and keeps four of them. imageView3, textView2
   * and textView3 only have to exist for bind to succeed.
   */
  private DialogRateUsNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar RatingBar, @NonNull ImageView imageView3,
      @NonNull ImageView notNowButton, @NonNull TextView rateMsgText,
      @NonNull ImageView submitRating, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the dialog root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the dialog root, not the parent. A caller that asks
    // to attach must also supply a parent.
    View root = inflater.inflate(R.layout.dialog_rate_us_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsNewBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the error.
    int id;
    // Ids are recorded before each lookup, and a null result breaks out of this labeled block.
    // Falling past the block therefore always means id holds the lookup that failed.
    missingId: {
      id = R.id.RatingBar;
      MaterialRatingBar RatingBar = (MaterialRatingBar) rootView.findViewById(id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ImageView notNowButton = (ImageView) rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = (TextView) rootView.findViewById(id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.submitRating;
      ImageView submitRating = (ImageView) rootView.findViewById(id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new DialogRateUsNewBinding((LinearLayout) rootView, RatingBar, imageView3, notNowButton,
          rateMsgText, submitRating, textView2, textView3);
    }
    // Turns the failed id into its resource name so the message identifies the view absent from
    // the dialog layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
