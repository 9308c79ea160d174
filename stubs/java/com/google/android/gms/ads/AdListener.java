// Stand-in for Google Mobile Ads (not served to Maven here): there is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
