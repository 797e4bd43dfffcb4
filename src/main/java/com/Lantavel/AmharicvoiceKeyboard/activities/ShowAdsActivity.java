package com.Lantavel.AmharicvoiceKeyboard.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Lantavel.AmharicvoiceKeyboard.ActivityExtsKt;

import java.util.LinkedHashMap;

public final class ShowAdsActivity extends AppCompatActivity {
    public ShowAdsActivity() {
        new LinkedHashMap();
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The ad decision is left entirely to ActivityExtsKt; this activity sets no content view
        // of its own.
        ActivityExtsKt.maybeShowAdEverySecond(this);
    }
}
