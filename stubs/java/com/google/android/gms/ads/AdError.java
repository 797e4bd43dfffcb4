// Stand-in for the Google Mobile Ads (AdMob) SDK class of the same name; only the members the app calls.
// Plain: every load answers "no fill" through its failure callback on the main looper.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
