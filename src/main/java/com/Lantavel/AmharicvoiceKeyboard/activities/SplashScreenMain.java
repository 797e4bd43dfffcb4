package com.Lantavel.AmharicvoiceKeyboard.activities;

// TEMPORARY placeholder until the screens land; removed by the screens merge.
public class SplashScreenMain extends android.app.Activity {}
