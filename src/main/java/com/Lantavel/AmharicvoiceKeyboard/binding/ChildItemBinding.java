/*
 * Binds the child_item layout, exposing its input and output text views, five image buttons, and
 * the root again as rootContainer. inflate inflates the layout unattached, optionally adds it to
 * the parent, and passes it to bind. bind requires ten child ids in a fixed order and throws with
 * the first missing one. The constructor only stores references; the binding has no other state.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class ChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivMice;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the same object as the private rootView, because bind assigns the root itself instead of
   * finding a child with this id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvOutput;

  /**
   * Receives the root, the root again as rootContainer, and the ten looked-up views. It keeps the
   * eight public ones plus the root; the three layout and line views are required by bind but not
   * stored.
   */
  private ChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView deleteBtn,
      @NonNull ConstraintLayout dropDownLayout, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFav, @NonNull ImageView ivMice, @NonNull ImageView ivShare,
      @NonNull ImageView lineBreak, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvInput, @NonNull TextView tvOutput) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivCopy = ivCopy;
    this.ivFav = ivFav;
    this.ivMice = ivMice;
    this.ivShare = ivShare;
    this.rootContainer = rootContainer;
    this.tvInput = tvInput;
    this.tvOutput = tvOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself. The parent, when given,
    // still supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching and breaks out on null. Example: if iv_copy and
    // tv_output are both absent, the break happens at iv_copy, so only iv_copy is reported.
    missingId: {
      id = R.id.constraintLayout6;
      // A view under this id whose class is not ConstraintLayout throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = (ImageView) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      ConstraintLayout dropDownLayout = (ConstraintLayout) rootView.findViewById(id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = (ImageView) rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_mice;
      ImageView ivMice = (ImageView) rootView.findViewById(id);
      if (ivMice == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_break;
      ImageView lineBreak = (ImageView) rootView.findViewById(id);
      if (lineBreak == null) {
        break missingId;
      }

      // No id check here: the root is reused as rootContainer, and a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_input;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = (TextView) rootView.findViewById(id);
      if (tvOutput == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout for both
      // this cast and the earlier rootContainer cast.
      return new ChildItemBinding((ConstraintLayout) rootView, constraintLayout6, deleteBtn,
          dropDownLayout, ivCopy, ivFav, ivMice, ivShare, lineBreak, rootContainer, tvInput,
          tvOutput);
    }
    // Runs only after a break, turning the id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
