// Stand-in for the house-ad library (not served to Maven here): there is no ad server, so no ad ever loads.
package com.example.heliinteradlib;

import android.content.Context;

import java.util.ArrayList;

public class HeliInitAd {

    public interface HeliInterAdListener {
        void onInterAdReady(String title);

        void onInterAdError(String errormessage);

        void onInterAdLoaded(ArrayList<InterItems> data);
    }

    public HeliInitAd(Context context) {
    }

    public void setHeliInterAdListener(HeliInterAdListener listener) {
    }
}
