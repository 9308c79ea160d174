/*
 * awaitAnswer idles the main looper until one of three outcomes appears: an alert showing, the
 * activity finishing, or a started service waiting. letsGo types a name, clicks Let's Go and
 * waits; if a service was started it hands over to runLoginService, which runs that CallService,
 * feeds its result to the activity's onActivityResult and waits again for the next outcome.
 */
package com.solravan.randomvideochat.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.livechat.videocallchat.R;
import com.solravan.randomvideochat.services.CallService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** What Robolectric, the host, leaves undone: idling until the API answers, running CallService, handing its result on. */
public class Host {

    public static void awaitAnswer(Activity activity) throws InterruptedException {
        // Up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds, leave the HTTP thread
        // time to answer; peek leaves the service queued so runLoginService can take it.
        for (int i = 0; i < 1000 && !alertShowing() && !activity.isFinishing()
                && shadowOf(activity.getApplication()).peekNextStartedService() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static boolean alertShowing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing();
    }

    public static void runLoginService(Activity activity) throws InterruptedException {
        Robolectric.buildService(CallService.class, shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // CallService's result went through the shadowed pending result and so shows up as the
        // next started activity's intent; it is replayed here as request and result code 1002.
        shadowOf(activity).callOnActivityResult(1002, 1002, shadowOf(activity.getApplication()).getNextStartedActivity());
        awaitAnswer(activity);
    }

    /** Types the name, taps Let's Go and takes the login as far as it goes. */
    public static void letsGo(Activity activity, String name) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.user_name)).setText(name);
        activity.findViewById(R.id.ivLetsGO).performClick();
        awaitAnswer(activity);
        if (shadowOf(activity.getApplication()).peekNextStartedService() != null) {
            runLoginService(activity);
        }
    }
}
