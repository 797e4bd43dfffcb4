/*
 * Resolves the launcher activity through the package manager, builds it with the launch intent,
 * runs ten seconds of main-looper time and prints the visible view tree of its window. print walks
 * views depth-first and labels each one as text or as a button.
 */
package com.Lantavel.AmharicvoiceKeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Starts the app as the host does (README, Run): the manifest's MAIN/LAUNCHER activity, then lets
 * the splash reveal its button and prints what the screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @After
    public void tearDown() {
        // Stops the Koin instance the application started, so another Robolectric test in the same
        // run can start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match; with no MAIN/LAUNCHER activity in the manifest, get(0) throws.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(context, launcher.activityInfo.name);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Ten seconds covers the splash's delayed reveal, which ScreensTest sees within five.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("== " + type.getSimpleName() + " (translate.url=" + System.getProperty("translate.url") + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with all its children, so hidden buttons
        // never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with text prints as text even when clickable; a clickable view with an id but no
        // text, such as an image button, prints by its resource entry name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  button: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
