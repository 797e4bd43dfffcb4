/*
 * Binds the fragment_favourites layout, exposing the list, the empty-state image, and an ad slot
 * made of a frame, card, container and shimmer view. inflate inflates the layout unattached,
 * attaches it by hand when asked, and hands the root to bind. bind checks eight child ids in a
 * fixed order and throws with the first missing one. Two required views are checked but not kept
 * as fields.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame1;

  @NonNull
  public final CardView cardviewAd1;

  @NonNull
  public final ConstraintLayout frameLayoutRectangle1;

  @NonNull
  public final ImageView nothingFoundBook;

  /**
   * The list view, bound from R.id.rv; a view under that id that is not a RecyclerView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer1;

  /**
   * Receives eight looked-up views plus the root and stores six. adsLayout and relaMain are
   * required by bind but not kept.
   */
  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame1, @NonNull ConstraintLayout adsLayout,
      @NonNull CardView cardviewAd1, @NonNull ConstraintLayout frameLayoutRectangle1,
      @NonNull ImageView nothingFoundBook, @NonNull RelativeLayout relaMain,
      @NonNull RecyclerView rv, @NonNull ShimmerFrameLayout shimmerContainer1) {
    this.rootView = rootView;
    this.adFrame1 = adFrame1;
    this.cardviewAd1 = cardviewAd1;
    this.frameLayoutRectangle1 = frameLayoutRectangle1;
    this.nothingFoundBook = nothingFoundBook;
    this.rv = rv;
    this.shimmerContainer1 = shimmerContainer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the fragment root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the error.
    int id;
    // Each id is recorded before its lookup, and a null result breaks out here. Example: if rv is
    // present but shimmer_view_container1 is not, id holds R.id.shimmer_view_container1 at the
    // break.
    missingId: {
      id = R.id.adFrame1;
      FrameLayout adFrame1 = (FrameLayout) rootView.findViewById(id);
      if (adFrame1 == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      ConstraintLayout adsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.cardviewAd1;
      CardView cardviewAd1 = (CardView) rootView.findViewById(id);
      if (cardviewAd1 == null) {
        break missingId;
      }

      // Although the id is named frame_layout_rectangle1, the view is cast to ConstraintLayout. A
      // FrameLayout under this id would throw ClassCastException.
      id = R.id.frame_layout_rectangle1;
      ConstraintLayout frameLayoutRectangle1 = (ConstraintLayout) rootView.findViewById(id);
      if (frameLayoutRectangle1 == null) {
        break missingId;
      }

      id = R.id.nothing_found_book;
      ImageView nothingFoundBook = (ImageView) rootView.findViewById(id);
      if (nothingFoundBook == null) {
        break missingId;
      }

      id = R.id.rela_main;
      RelativeLayout relaMain = (RelativeLayout) rootView.findViewById(id);
      if (relaMain == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerContainer1 = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerContainer1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This line runs only when all eight lookups succeeded.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, adFrame1, adsLayout,
          cardviewAd1, frameLayoutRectangle1, nothingFoundBook, relaMain, rv, shimmerContainer1);
    }
    // Runs only after a break and reports the failed lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
