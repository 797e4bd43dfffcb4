// Stand-in for the Google Mobile Ads (AdMob) SDK class of the same name; only the members the app calls.
// Plain: every load answers "no fill" through its failure callback on the main looper.
package com.google.android.gms.ads;

/** The SDK's full-screen ad activity; only its type is used (instanceof). */
public class AdActivity extends android.app.Activity {
}
