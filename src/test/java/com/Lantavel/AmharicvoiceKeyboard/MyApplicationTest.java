/*
 * Checks that Robolectric boots MyApplication, that a view model built through
 * ViewModelInitializer is the Koin-made RemoteConfigViewModel, and that a fetch under the test
 * runtime leaves the built-in defaults active.
 */
package com.Lantavel.AmharicvoiceKeyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.Lantavel.AmharicvoiceKeyboard.activities.ViewModelInitializer;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfig;
import com.garmedor.English.voicekeyboard.chat.remote_config.RemoteConfigViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsKoinAndRemoteConfigKeepsDefaultsAfterFetch() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The result of invoke is cast, so a different view model type fails here with
        // ClassCastException.
        RemoteConfigViewModel viewModel = (RemoteConfigViewModel) new ViewModelInitializer(activity, null, null).invoke();

        viewModel.fetchRemoteConfig(activity);
        // Runs queued main-looper work so the fetch's completion listener has set the LiveData
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Compares by RemoteConfig's equals, so every field must equal its default; inner_native
        // then reads 1, as in RemoteConfig().
        assertEquals(new RemoteConfig(), viewModel.getRemoteConfigLiveData().getValue());
        assertEquals(1, viewModel.getConfig(activity).getInner_native().getValue());
    }
}
