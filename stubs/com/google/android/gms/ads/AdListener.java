// Stand-in for Google Mobile Ads (not served here; an ad service): the callbacks of an ad, which the stand-in never calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
