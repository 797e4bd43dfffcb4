/*
 * Hosts the favourites fragment in the layout's container and counts back navigations in the
 * shared ClickCounter, showing an ad when the count turns odd. onCreate inflates the layout,
 * installs the fragment and routes the on-screen back button through onBackPressed, so both it and
 * the system back key increment the counter.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.Lantavel.AmharicvoiceKeyboard.ads1.AdManager;
import com.Lantavel.AmharicvoiceKeyboard.utils.ClickCounter;
import com.Lantavel.AmharicvoiceKeyboard.fragments.FavouriteFragment;
import com.innovative.amharic.voicekeyboard.speech.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class FavoritesActivity extends AppCompatActivity {

    public FavoritesActivity() {
        // Lazily resolves the remote config view model
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    }

    private static final void onBackClicked(FavoritesActivity favoritesActivity, View view) {
        favoritesActivity.onBackPressed();
    }

    public final void showFragment(Fragment fragment) {
        // A null fragment is ignored and the container stays unchanged.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace drops any fragment already in the container, so repeated calls leave only
            // one shown.
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ClickCounter clickCounter = ClickCounter.INSTANCE;
        // If the count was 0, this press makes it 1, which is odd, so an ad shows; the next press
        // makes it 2 and shows none.
        clickCounter.setCount(clickCounter.getCount() + 1);
        // Show an ad on every other back press
        if (clickCounter.getCount() % 2 != 0) {
            AdManager.companion.showAd(this, AdClosedCallback.INSTANCE);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.innovative.amharic.voicekeyboard.speech.R.layout.activity_favorites);
        showFragment(new FavouriteFragment());
        ((ImageView) findViewById(com.innovative.amharic.voicekeyboard.speech.R.id.backBtn))
                .setOnClickListener(view -> onBackClicked(this, view));
    }
}
