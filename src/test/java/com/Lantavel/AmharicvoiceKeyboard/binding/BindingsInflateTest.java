/*
 * Inflates each generated view binding listed in BINDINGS through its static
 * inflate(LayoutInflater, ViewGroup, boolean), then inflates the keyboard input layout. It checks
 * that the layout's eight KeyboardViews start GONE. Reflection lets one loop cover every binding;
 * a missing required view throws inside inflate and fails the test as an
 * InvocationTargetException. The stock Application config keeps the app's own Application class
 * out of the run.
 */
package com.Lantavel.AmharicvoiceKeyboard.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.inputmethodservice.KeyboardView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.innovative.amharic.voicekeyboard.speech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding finds each view its bind() requires in its own layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

  /**
   * The loop covers only what is listed here; a new binding has to be added by hand.
   */
  private static final Class<?>[] BINDINGS = {ActivityMainBinding.class,
      ActivitySettingsBinding.class, ActivityTestKeyboardBinding.class, ActivityThemeBinding.class,
      AdapterAdContainerBinding.class, ChildItemBinding.class, DialogRateUsNewBinding.class,
      FragmentFavouritesBinding.class, KeyStickerAdapterLayoutBinding.class,
      ParentAdapterBinding.class, SeeAdapterBinding.class, SpeakAndTranslateBinding.class,
      SplashScreenBinding.class, StickerAddedDialogBinding.class, StickerBinding.class,
      StickerChildAdapterBinding.class, StickerSeeAllBinding.class, SubscriptionBinding.class};

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // A themed context lets theme attributes referenced by the layouts resolve during inflation.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The parent supplies layout params to each root, and attachToRoot false keeps every root out
    // of it, so it never fills across iterations.
    ViewGroup parent = new FrameLayout(inflater.getContext());
    for (Class<?> binding : BINDINGS) {
      Object result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
          boolean.class).invoke(null, inflater, parent, false);
      // The binding's simple name is the failure message, so a failing layout is named in the
      // report.
      assertTrue(binding.getSimpleName(), ((ViewBinding) result).getRoot() != null);
    }
    // The input view: eight KeyboardViews, all hidden until the chosen theme shows one.
    View keyboard = inflater.inflate(R.layout.keyboard, null);
    int[] views = {R.id.keyboardView1, R.id.keyboardView2, R.id.keyboardView3, R.id.keyboardView4,
        R.id.keyboardView5, R.id.keyboardView6, R.id.keyboardView7, R.id.keyboardView8};
    for (int id : views) {
      assertEquals(View.GONE, ((KeyboardView) keyboard.findViewById(id)).getVisibility());
    }
  }
}
