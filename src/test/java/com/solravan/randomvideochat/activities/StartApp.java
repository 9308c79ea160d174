/*
 * A single Robolectric test used as a runner: it sets ANDROID_ID from the device system property
 * or a random UUID, builds whatever activity the launcher intent names, and lets Host type the
 * name property and press Let's Go. It then prints the next started activity, or the launcher's
 * own class when none started, and the title and message of any alert still showing. It asserts
 * nothing, so it passes whatever the outcome.
 */
package com.solravan.randomvideochat.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

/** Runs the app by hand (README): the launcher activity, -Dname typed, Let's Go; prints where it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPendingResultActivity.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                System.getProperty("device", UUID.randomUUID().toString()));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Host.letsGo(activity, System.getProperty("name", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("Open: " + (next != null ? next.getComponent().getClassName() : activity.getClass().getName()));
        if (Host.alertShowing()) {
            ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            System.out.println("Alert: " + alert.getTitle() + " - " + alert.getMessage());
        }
    }
}
