/*
 * Gives typed access to the views of the activity_subscriptionnew layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind can also be used on a tree
 * that is already inflated. bind requires 18 ids in a fixed order and throws, naming the first one
 * missing. When all are found, it stores the root and 11 views in final fields, and getRoot
 * returns the same root. The monthly and yearly price text, radio buttons and button layouts are
 * kept as separate fields, and nothing here links one pair to the other.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton letStartBtn;

  @NonNull
  public final TextView priceTextSubsMonthly;

  @NonNull
  public final TextView priceTextSubsYearly;

  @NonNull
  public final RadioButton radialMonthly;

  @NonNull
  public final RadioButton radialYearly;

  @NonNull
  public final ImageView subCloseBtn;

  @NonNull
  public final LinearLayout subscribeBtnMonthly;

  @NonNull
  public final LinearLayout subscribeBtnYearly;

  /**
   * Bound to R.id.textView4 in bind; the field name spells the digit out, so searching the layout
   * for textViewFour finds nothing.
   */
  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView tv3DayTrailsMonthly;

  @NonNull
  public final TextView tv3DayTrailsYearly;

  /**
   * Private, so bind is the only source of instances; constraintLayout5, imageView, textViewSix,
   * textViewCancelAnyTime, tv1, tv2 and tv3 are required and passed in but not stored.
   */
  private SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView,
      @NonNull AppCompatButton letStartBtn, @NonNull TextView priceTextSubsMonthly,
      @NonNull TextView priceTextSubsYearly, @NonNull RadioButton radialMonthly,
      @NonNull RadioButton radialYearly, @NonNull ImageView subCloseBtn,
      @NonNull LinearLayout subscribeBtnMonthly, @NonNull LinearLayout subscribeBtnYearly,
      @NonNull TextView textViewFour, @NonNull TextView textViewSix,
      @NonNull TextView textViewCancelAnyTime, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv3DayTrailsMonthly,
      @NonNull TextView tv3DayTrailsYearly) {
    this.rootView = rootView;
    this.letStartBtn = letStartBtn;
    this.priceTextSubsMonthly = priceTextSubsMonthly;
    this.priceTextSubsYearly = priceTextSubsYearly;
    this.radialMonthly = radialMonthly;
    this.radialYearly = radialYearly;
    this.subCloseBtn = subCloseBtn;
    this.subscribeBtnMonthly = subscribeBtnMonthly;
    this.subscribeBtnYearly = subscribeBtnYearly;
    this.textViewFour = textViewFour;
    this.tv3DayTrailsMonthly = tv3DayTrailsMonthly;
    this.tv3DayTrailsYearly = tv3DayTrailsYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_subscriptionnew, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    // For example, if constraintLayout5 and imageView are found but letStartBtn is not, the break
    // leaves id at R.id.letStartBtn, and that name appears in the exception.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.letStartBtn;
      AppCompatButton letStartBtn = rootView.findViewById(id);
      if (letStartBtn == null) {
        break missingId;
      }

      id = R.id.priceTextSubsMonthly;
      TextView priceTextSubsMonthly = rootView.findViewById(id);
      if (priceTextSubsMonthly == null) {
        break missingId;
      }

      id = R.id.priceTextSubsYearly;
      TextView priceTextSubsYearly = rootView.findViewById(id);
      if (priceTextSubsYearly == null) {
        break missingId;
      }

      // The ids use snake case, radial_monthly and radial_yearly, while the fields use camel case;
      // a rename in the layout has to match the id, not the field name.
      id = R.id.radial_monthly;
      RadioButton radialMonthly = rootView.findViewById(id);
      if (radialMonthly == null) {
        break missingId;
      }

      id = R.id.radial_yearly;
      RadioButton radialYearly = rootView.findViewById(id);
      if (radialYearly == null) {
        break missingId;
      }

      id = R.id.subCloseBtn;
      ImageView subCloseBtn = rootView.findViewById(id);
      if (subCloseBtn == null) {
        break missingId;
      }

      id = R.id.subscribeBtnMonthly;
      LinearLayout subscribeBtnMonthly = rootView.findViewById(id);
      if (subscribeBtnMonthly == null) {
        break missingId;
      }

      id = R.id.subscribeBtnYearly;
      LinearLayout subscribeBtnYearly = rootView.findViewById(id);
      if (subscribeBtnYearly == null) {
        break missingId;
      }

      // The lookup uses R.id.textView4 but stores the result in a variable named textViewFour;
      // likewise R.id.textView6 below becomes textViewSix.
      id = R.id.textView4;
      TextView textViewFour = rootView.findViewById(id);
      if (textViewFour == null) {
        break missingId;
      }

      // R.id.textView6 is the same constant that other layouts with a view of that name use, but
      // it only counts if the view is inside this root's tree.
      id = R.id.textView6;
      TextView textViewSix = rootView.findViewById(id);
      if (textViewSix == null) {
        break missingId;
      }

      id = R.id.textViewCancelAnyTime;
      TextView textViewCancelAnyTime = rootView.findViewById(id);
      if (textViewCancelAnyTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3DayTrailsMonthly;
      TextView tv3DayTrailsMonthly = rootView.findViewById(id);
      if (tv3DayTrailsMonthly == null) {
        break missingId;
      }

      id = R.id.tv3DayTrailsYearly;
      TextView tv3DayTrailsYearly = rootView.findViewById(id);
      if (tv3DayTrailsYearly == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all 18 lookups passed.
      return new SubscriptionBinding((ConstraintLayout) rootView, constraintLayout5, imageView,
          letStartBtn, priceTextSubsMonthly, priceTextSubsYearly, radialMonthly, radialYearly,
          subCloseBtn, subscribeBtnMonthly, subscribeBtnYearly, textViewFour, textViewSix,
          textViewCancelAnyTime, tv1, tv2, tv3, tv3DayTrailsMonthly, tv3DayTrailsYearly);
    }
    // Only a break reaches this point, so id is the id that failed, and getResourceName returns it
    // as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
