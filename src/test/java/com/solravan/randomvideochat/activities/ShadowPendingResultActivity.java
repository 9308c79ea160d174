package com.solravan.randomvideochat.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Robolectric answers null to createPendingResult: what is sent through this one becomes the next started activity. */
@Implements(Activity.class)
public class ShadowPendingResultActivity extends ShadowActivity {

    @Implementation
    protected PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), requestCode, data, PendingIntent.FLAG_MUTABLE);
    }
}
