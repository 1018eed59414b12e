// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose served versions lack these classes: a plain stand-in, why an ad load failed; here always code 3, no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
