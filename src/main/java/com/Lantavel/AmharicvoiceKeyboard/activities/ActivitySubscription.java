package com.Lantavel.AmharicvoiceKeyboard.activities;

// TEMPORARY placeholder until the screens land; removed by the screens merge.
public class ActivitySubscription extends android.app.Activity {}
