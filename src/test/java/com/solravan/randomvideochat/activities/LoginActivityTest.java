/*
 * Robolectric tests of LoginActivity against a local MockWebServer: setUp points both base URLs at
 * it, sets ANDROID_ID to dev1 and builds the activity, and each test queues JSON answers in the
 * order the activity's requests will take them. The shadow named in Config makes
 * createPendingResult return a real PendingIntent, so Host can run CallService and carry its
 * result back. Alerts are checked by title and dismissed.
 */
package com.solravan.randomvideochat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.livechat.videocallchat.Const;
import com.livechat.videocallchat.Main2Activity;
import com.livechat.videocallchat.R;
import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.App;
import com.solravan.randomvideochat.services.CallService;
import com.solravan.randomvideochat.util.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPendingResultActivity.class)
public class LoginActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Both URLs must point at the server before the activity is built, since ApiClient reads
        // Const whenever it builds a client; server.url("/") ends in the slash Retrofit needs for
        // a base URL.
        Const.BASE_URL = Const.BASE_URL_G = server.url("/").toString();
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID makes the posted form predictable: the login body below must start
        // with android_id=dev1.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void answer(String json) {
        // MockWebServer serves queued responses in request order whatever the path, so the enqueue
        // order must match the order of the activity's calls.
        server.enqueue(new MockResponse().setBody(json));
    }

    private void assertAlert(String title) {
        // Dismissing after the check matters: alertShowing would otherwise still be true and stop
        // the next awaitAnswer at once.
        assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    private String nextStartedActivity() {
        // Takes the started activity off the queue, so two calls see two different starts; with
        // none started it throws NullPointerException.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensWithTheFormCoinsAndAnalytics() {
        // A fresh install is expected to show 10 coins and to have saved dev1 as the android id,
        // with the banner visible.
        assertEquals("10", ((TextView) activity.findViewById(R.id.tvCoins)).getText().toString());
        assertEquals("dev1", SecurePreferences.getPreference(SecurePreferences.ANDROID_ID, null, activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // Two seconds of looper time must have turned the coin view about its Y axis, and the
        // first analytics log must begin with the event name login; gender defaults to 1 and
        // picking the second radio button makes it 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.findViewById(R.id.ll_coin).getRotationY() > 0);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("login "));
        assertEquals(1, activity.gender);
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.radioGroup1)).getChildAt(1)).setChecked(true);
        assertEquals(0, activity.gender);
    }

    @Test
    public void letsGoWithoutANameAsksForOne() throws Exception {
        // An empty name must stop at the Username Requires alert, before any request.
        Host.letsGo(activity, "");
        assertAlert("Username Requires");
    }

    @Test
    public void letsGoWithoutNetworkAsksForIt() throws Exception {
        // A null active network is what App.isNetworkAvailable reads as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Host.letsGo(activity, "Alice");
        assertAlert("Internet Requires!");
    }

    @Test
    public void letsGoLogsInAndOpensSearching() throws Exception {
        // Two answers for two requests: login returns user_id 41, then update returns status true.
        answer("{\"status\":true,\"output\":{\"user_id\":41}}");
        answer("{\"status\":true}");
        Host.letsGo(activity, "Alice");
        // Login posts the device id, the typed name and gender 1, the default.
        assertEquals("android_id=dev1&name=Alice&gender=1", server.takeRequest().getBody().readUtf8());
        // The update carries the chat user id as q_id, whatever number QBUsers assigned.
        assertTrue(server.takeRequest().getBody().readUtf8().matches("android_id=dev1&q_id=\\d+&name=Alice"));
        assertEquals(SearchingActivity.class.getName(), nextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturningUserSignsInAndOpensSearching() throws Exception {
        // Runs the same name twice with fresh activities; equal update bodies show the second run
        // ended with the same chat user id as the first.
        String[] updates = new String[2];
        for (int run = 0; run < 2; run++) {
            answer("{\"status\":true,\"output\":{\"user_id\":51}}");
            answer("{\"status\":true}");
            LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
            Host.letsGo(login, "Bob");
            // Drops the login request so that only the update body is compared.
            server.takeRequest();
            updates[run] = server.takeRequest().getBody().readUtf8();
            assertEquals(SearchingActivity.class.getName(), nextStartedActivity());
        }
        assertEquals(updates[0], updates[1]);
    }

    @Test
    public void failuresShowTheFormAgainWithAnAlert() throws Exception {
        // Four failures in turn must each end in the same alert with the form shown again: login
        // status false, chat login refused, update answered false or with HTTP 500, and no server
        // at all.
        answer("{\"status\":false}");
        Host.letsGo(activity, "Carol");
        assertAlert("Something went wrong!");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.userContainer).getVisibility());

        answer("{\"status\":true,\"output\":{\"user_id\":61}}");
        // Only the login answer is queued: awaitAnswer stops once CallService is queued, before it
        // runs.
        activity.findViewById(R.id.ivLetsGO).performClick();
        Host.awaitAnswer(activity);
        ((QBUser) shadowOf(app).peekNextStartedService().getSerializableExtra(CallService.EXTRA_QB_USER)).setPassword("refused");
        Host.runLoginService(activity);
        assertAlert("Something went wrong!");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivLetsGO).getVisibility());

        // After a good login, the update gets code 200 with status false and then code 500 with an
        // empty body.
        for (int code : new int[] {200, 500}) {
            answer("{\"status\":true,\"output\":{\"user_id\":61}}");
            server.enqueue(new MockResponse().setResponseCode(code).setBody(code == 200 ? "{\"status\":false}" : ""));
            Host.letsGo(activity, "Carol");
            assertAlert("Something went wrong!");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.user_name).getVisibility());
        }

        // With the server shut down the request fails to connect, and the progress view must be
        // hidden again.
        server.shutdown();
        activity.findViewById(R.id.ivLetsGO).performClick();
        Host.awaitAnswer(activity);
        assertAlert("Something went wrong!");
        assertEquals(View.GONE, activity.findViewById(R.id.stylishProgress).getVisibility());
    }

    @Test
    public void moreOpensMoreActivitySlidingUp() {
        // ivMore must open MoreActivity with slide_in_up as the enter animation.
        activity.findViewById(R.id.ivMore).performClick();
        assertEquals(MoreActivity.class.getName(), nextStartedActivity());
        assertEquals(R.anim.slide_in_up, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void startOpensMain2Activity() {
        // The static start helper must launch Main2Activity.
        LoginActivity.start(activity);
        assertEquals(Main2Activity.class.getName(), nextStartedActivity());
    }

    @Test
    public void initVideosKeepsTheBotVideosAndUsercountAsksTheApi() throws Exception {
        // Queued in order: a 500 for the first initVideos and a list of two URLs for the second;
        // each run idles up to 500 rounds of 10 ms while the latest dialog still shows.
        server.enqueue(new MockResponse().setResponseCode(500));
        answer("{\"status\":1,\"data\":[\"http://v/1.mp4\",\"http://v/2.mp4\"]}");
        for (int run = 0; run < 2; run++) {
            activity.initVideos();
            for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog().isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        // The second answer's data must land in App.mainBoatVideoses, in order.
        assertEquals(Arrays.asList("http://v/1.mp4", "http://v/2.mp4"), App.getInstance().mainBoatVideoses);
        activity.getUsercount();
        // The first two recorded requests are the two botvideos calls, so the third must be the
        // usercount GET.
        server.takeRequest();
        server.takeRequest();
        assertEquals("/usercount", server.takeRequest().getPath());
    }
}
