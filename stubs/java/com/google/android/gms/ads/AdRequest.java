// Stand-in for the Google Mobile Ads (AdMob) SDK class of the same name; only the members the app calls.
// Plain: every load answers "no fill" through its failure callback on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
