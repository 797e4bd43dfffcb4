/*
 * Provides typed access to the four required child views of the parent_adapter_layout layout.
 * inflate builds the layout without attaching it, adds it to the parent only when asked, then
 * passes the root to bind. bind looks up each child by id in a fixed order and either returns a
 * binding that holds all four or throws on the first one that is absent.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class ParentAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView childRec;

  public final TextView textViewSeeAll;

  public final TextView textViewSize;

  public final TextView textViewTitle;

  private ParentAdapterBinding(ConstraintLayout rootView, RecyclerView childRec, TextView textViewSeeAll, TextView textViewSize, TextView textViewTitle) {
    this.rootView = rootView;
    this.childRec = childRec;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewSize = textViewSize;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always given false for attaching, so addView below is the only way the root
   * joins the parent. When attachToParent is true, parent must be non-null.
   */
  public static ParentAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParentAdapterBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view. Views are checked in the order child_rec, textViewSeeAll, textViewSize,
    // textViewTitle, and only the first absent one is reported.
    missingId: {
      id = R.id.child_rec;
      RecyclerView childRec = rootView.findViewById(id);
      if (childRec == null) {
        break missingId;
      }

      id = R.id.textViewSeeAll;
      TextView textViewSeeAll = rootView.findViewById(id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException rather than with the missing-id error.
      return new ParentAdapterBinding((ConstraintLayout) rootView, childRec, textViewSeeAll,
          textViewSize, textViewTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message reads
    // as a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
