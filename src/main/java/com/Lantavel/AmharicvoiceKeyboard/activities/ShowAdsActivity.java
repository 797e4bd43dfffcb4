/*
 * An activity with no layout of its own; its creation only hands itself to maybeShowAdEverySecond,
 * which may show an ad.
 */
package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;


public final class ShowAdsActivity extends AppCompatActivity {
    public ShowAdsActivity() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityExtsKt.maybeShowAdEverySecond(this);
    }
}
