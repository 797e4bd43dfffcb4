/*
 * Binds the adapter_ad_container layout, whose top view is a FrameLayout and is exposed both as
 * the root and as container, the same object. Only the three-argument inflate exists, so callers
 * always choose the parent and whether to attach.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

public final class AdapterAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private AdapterAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned view is the new
    // FrameLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard on the argument, and a null root fails
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: container is rootView cast to FrameLayout, and a root of any other type
    // throws ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new AdapterAdContainerBinding((FrameLayout) rootView, container);
  }
}
