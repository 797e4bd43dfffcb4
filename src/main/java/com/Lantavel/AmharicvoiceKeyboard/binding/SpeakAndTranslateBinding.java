/*
 * Gives typed access to the views of the activity_speak_and_translate layout, whose root must be a
 * ConstraintLayout. Callers either call inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree that is already inflated. bind looks up each required id in a fixed order
 * and throws on the first one it cannot find. Otherwise it builds a holder whose final fields
 * point at the found views. getRoot returns the very view bind received, so the holder and the
 * screen share one tree and its fields stay valid as long as that tree does.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.innovative.amharic.voicekeyboard.speech.R;

public final class SpeakAndTranslateBinding implements ViewBinding {
  /**
   * The same object bind was given, narrowed to ConstraintLayout by the cast in bind; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ContentText;

  @NonNull
  public final FrameLayout adFrame1;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardviewAd;

  @NonNull
  public final ConstraintLayout frameLayoutRectangle1;

  @NonNull
  public final ImageView ivInputSpeaker;

  @NonNull
  public final ImageView ivOutputSpeaker;

  @NonNull
  public final ImageView languageswap;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final Spinner spInputLanguage;

  @NonNull
  public final Spinner spOutputLanguage;

  @NonNull
  public final ImageView translate;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all 23
   * presence checks; of the views passed in, the root and 13 others are kept as fields.
   */
  private SpeakAndTranslateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ContentText,
      @NonNull FrameLayout adFrame1, @NonNull ConstraintLayout adsLayout,
      @NonNull ImageView backButton, @NonNull CardView cardviewAd, @NonNull FrameLayout fAdView,
      @NonNull CardView fNativeAd, @NonNull ShimmerFrameLayout fShimmerLayoutNative,
      @NonNull ConstraintLayout frameLayoutRectangle1, @NonNull ImageView ivInputSpeaker,
      @NonNull ImageView ivOutputSpeaker, @NonNull AppCompatTextView keyboardTitle,
      @NonNull ImageView languageswap, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView nothingFoundImage,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relaMain,
      @NonNull ShimmerFrameLayout shimmerViewContainer1, @NonNull Spinner spInputLanguage,
      @NonNull Spinner spOutputLanguage, @NonNull ConstraintLayout toolbar1,
      @NonNull ImageView translate) {
    this.rootView = rootView;
    this.ContentText = ContentText;
    this.adFrame1 = adFrame1;
    this.backButton = backButton;
    this.cardviewAd = cardviewAd;
    this.frameLayoutRectangle1 = frameLayoutRectangle1;
    this.ivInputSpeaker = ivInputSpeaker;
    this.ivOutputSpeaker = ivOutputSpeaker;
    this.languageswap = languageswap;
    this.recycleView = recycleView;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.spInputLanguage = spInputLanguage;
    this.spOutputLanguage = spOutputLanguage;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the new tree is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // container; attaching is done separately, because inflating with attachToRoot true would
    // return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_speak_and_translate, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind checks it, so a layout missing a required id
    // leaves the new tree attached when bind throws.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth; if an
   * id occurs more than once, the lookup returns the first match it finds.
   */
  @NonNull
  public static SpeakAndTranslateBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    // For example, if ContentText and adFrame1 are found but adsLayout is not, the break happens
    // while id still equals R.id.adsLayout, and that is the entry the message names.
    missingId: {
      id = R.id.ContentText;
      EditText ContentText = rootView.findViewById(id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.adFrame1;
      FrameLayout adFrame1 = rootView.findViewById(id);
      if (adFrame1 == null) {
        break missingId;
      }

      // adsLayout, fAdView, fNativeAd, fShimmerLayoutNative, keyboardTitle and the other views
      // without a field are still required here, so removing any of them from the layout makes
      // bind throw.
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardviewAd;
      CardView cardviewAd = rootView.findViewById(id);
      if (cardviewAd == null) {
        break missingId;
      }

      id = R.id.fAdView;
      FrameLayout fAdView = rootView.findViewById(id);
      if (fAdView == null) {
        break missingId;
      }

      id = R.id.fNativeAd;
      CardView fNativeAd = rootView.findViewById(id);
      if (fNativeAd == null) {
        break missingId;
      }

      id = R.id.fShimmerLayoutNative;
      ShimmerFrameLayout fShimmerLayoutNative = rootView.findViewById(id);
      if (fShimmerLayoutNative == null) {
        break missingId;
      }

      id = R.id.frame_layout_rectangle1;
      ConstraintLayout frameLayoutRectangle1 = rootView.findViewById(id);
      if (frameLayoutRectangle1 == null) {
        break missingId;
      }

      id = R.id.iv_input_speaker;
      ImageView ivInputSpeaker = rootView.findViewById(id);
      if (ivInputSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_output_speaker;
      ImageView ivOutputSpeaker = rootView.findViewById(id);
      if (ivOutputSpeaker == null) {
        break missingId;
      }

      id = R.id.keyboard_title;
      AppCompatTextView keyboardTitle = rootView.findViewById(id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.languageswap;
      ImageView languageswap = rootView.findViewById(id);
      if (languageswap == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nothing_found_image;
      ImageView nothingFoundImage = rootView.findViewById(id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rela_main;
      RelativeLayout relaMain = rootView.findViewById(id);
      if (relaMain == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = rootView.findViewById(id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      id = R.id.sp_input_language;
      Spinner spInputLanguage = rootView.findViewById(id);
      if (spInputLanguage == null) {
        break missingId;
      }

      id = R.id.sp_output_language;
      Spinner spOutputLanguage = rootView.findViewById(id);
      if (spOutputLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      ConstraintLayout toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.translate;
      ImageView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, even when all 23 ids were found.
      return new SpeakAndTranslateBinding((ConstraintLayout) rootView, ContentText, adFrame1,
          adsLayout, backButton, cardviewAd, fAdView, fNativeAd, fShimmerLayoutNative,
          frameLayoutRectangle1, ivInputSpeaker, ivOutputSpeaker, keyboardTitle, languageswap,
          linearLayout, linearLayout2, nothingFoundImage, recycleView, relaMain,
          shimmerViewContainer1, spInputLanguage, spOutputLanguage, toolbar1, translate);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // message, so the exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
