// Stand-in for the house-ad library (not served to Maven here): there is no ad server, so no ad ever loads.
package com.example.heliinteradlib;

import android.content.Context;

public class HeliAdDialog {

    public interface HeliAdDismissListener {
        void onInterDismiss(String title);
    }

    public HeliAdDialog(Context context) {
    }

    public void setHeliAdDismissListener(HeliAdDismissListener listener) {
    }

    public void showHeliInter() {
    }
}
