/*
 * Runs the entry screen where a user types a nickname, picks a gender and taps a button to be
 * matched for video chat, with banner, interstitial and in-house ads around it. A tap shows a
 * loaded interstitial first and runs the checks when it closes; otherwise it checks the name and
 * the network at once and calls login(). login() registers the device with the app's REST backend.
 * The stored backend user id then drives a QuickBlox sign-up, or a sign-in on a 422, and
 * CallService is started with a pending result that returns through onActivityResult. A successful
 * result saves the user, signs in again, reports the QuickBlox id to the backend and opens
 * SearchingActivity, while failures along the way restore the hidden input views and show an
 * alert.
 */
package com.solravan.randomvideochat.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.heliinteradlib.HeliAdDialog;
import com.example.heliinteradlib.HeliInitAd;
import com.example.heliinteradlib.InterItems;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.livechat.videocallchat.Const;
import com.livechat.videocallchat.Main2Activity;
import com.livechat.videocallchat.R;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.core.helper.Utils;
import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.App;
import com.solravan.randomvideochat.core.utils.KeyboardUtils;
import com.solravan.randomvideochat.core.utils.SharedPrefsHelper;
import com.solravan.randomvideochat.pojo.login.MainLogin;
import com.solravan.randomvideochat.pojo.login.video.MainBoatVideos;
import com.solravan.randomvideochat.retrofit.ApiClient;
import com.solravan.randomvideochat.retrofit.ApiInterface;
import com.solravan.randomvideochat.services.CallService;
import com.solravan.randomvideochat.util.SecurePreferences;
import com.solravan.randomvideochat.utils.QBEntityCallbackImpl;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    LinearLayout nameLayout;
    LinearLayout userContainer;
    LinearLayout root_view_login_activity;
    TextView tvCoins;
    ImageView ivLetsGO;
    LinearLayout ll_coin;
    ImageView ivMore;
    AVLoadingIndicatorView stylishProgress;
    HeliInitAd hAd;
    private AdView mAdView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private InterstitialAd mInterstitialAd;
    private HeliAdDialog hAdDialog;
    /**
     * Device id read from Settings in onCreate. Both login() and updateQuickblox() send it as the
     * device key, so onCreate must have run before either is called.
     */
    private String android_id;
    private boolean isAdLoaded;
    /**
     * Holds the QuickBlox user between loginToChat and onActivityResult. CallService reports back
     * only through the pending result, which does not carry the user object.
     */
    private QBUser userForSave;
    private EditText userNameEditText;
    private String TAG = LoginActivity.class.getSimpleName();
    /**
     * Sent to the backend in login(). The radio listener sets 1 for the first button and 0 for the
     * second, so the starting value of 1 matches the first button.
     */
    int gender = 1;
    int ad_sr;

    //Interstial
    private void requestNewInterstitial() {

        // Queues a fresh interstitial load. isLoaded() turns true only after a load finishes, so
        // until then a tap takes the direct login path.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Opens Main2Activity, not this screen, from the given context.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, Main2Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        //Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs a login analytics event that marks the first screen as opened. It is logged on
        // every onCreate, so recreating the activity, for example on rotation, logs it again.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.VALUE, "FIRST_SCREEN_OPENED");

        mFirebaseAnalytics.logEvent("login", bundle);

        isAdLoaded = false;
        // In-house ads: when the loader reports a non-empty list, the dialog is shown right away.
        // The ready, error and dismiss callbacks do nothing.
        hAd = new HeliInitAd(getApplicationContext());
        hAdDialog = new HeliAdDialog(this);
        if (Const.isActive_adMob){
            hAd.setHeliInterAdListener(new HeliInitAd.HeliInterAdListener() {
                @Override
                public void onInterAdReady(String title) {

                }

                @Override
                public void onInterAdError(String errormessage) {

                }

                @Override
                public void onInterAdLoaded(ArrayList<InterItems> data) {
                    if (!data.isEmpty()) {

                        hAdDialog.showHeliInter();

                    }
                }
            });
            hAdDialog.setHeliAdDismissListener(new HeliAdDialog.HeliAdDismissListener() {
                @Override
                public void onInterDismiss(String title) {
                }
            });
        }

        //Admob banner
        if (Const.isActive_adMob){
            // The banner is looked up and loaded only when ads are active. Otherwise mAdView stays
            // null.
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // The interstitial object is created whatever Const.isActive_adMob says, because the tap
        // handler always calls isLoaded(). With ads off, no unit id is set and no load is
        // requested, so isLoaded() stays false and every tap takes the direct path.
        mInterstitialAd = new InterstitialAd(this);
        if (Const.isActive_adMob){
            mInterstitialAd.setAdUnitId(getString(R.string.admob_inter_id));


            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @SuppressLint("WrongConstant")
                @Override
                public void onAdClosed() {
                    // Runs the same name and network checks as the tap handler, but only after the
                    // ad closes. The login therefore starts only once the user dismisses the
                    // interstitial.
                    if (userNameEditText.getText().toString().equals("")) {
                        App.getInstance().showAlert(LoginActivity.this, "Username Requires", "Please enter username or nickname to meet the strangers.");
                    }
                    else if (App.getInstance().isNetworkAvailable()) {
                        // Switches to the waiting state: hides the input views, shows the spinner
                        // and swaps the background. The failure callbacks undo each of these
                        // except the background.
                        userContainer.setVisibility(View.GONE);
                        stylishProgress.setVisibility(View.VISIBLE);
                        root_view_login_activity.setBackground(getResources().getDrawable(R.drawable.bg2));
                        ivLetsGO.setVisibility(View.GONE);
                        nameLayout.setVisibility(View.GONE);
                        userNameEditText.setVisibility(View.GONE);
                        hideKeyboard();
                        login();
                    } else {
                        App.getInstance().showAlert(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");
                    }
                    // Reloads whether or not the login started, so a later tap can show an ad
                    // again.
                    requestNewInterstitial();
                }

            });

            requestNewInterstitial();
        }
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stored so that other screens can read the same device id from preferences.
        SecurePreferences.setPreference(SecurePreferences.ANDROID_ID, android_id, LoginActivity.this);

        ll_coin = findViewById(R.id.ll_coin);
        nameLayout = findViewById(R.id.edilinerar);
        stylishProgress = findViewById(R.id.stylishProgress);
        root_view_login_activity = findViewById(R.id.root_view_login_activity);
        userContainer = findViewById(R.id.userContainer);
        ivMore = findViewById(R.id.ivMore);
        tvCoins = findViewById(R.id.tvCoins);
        ivLetsGO = findViewById(R.id.ivLetsGO);
        ivLetsGO.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {


                // A loaded ad takes priority. The name and network checks then run in onAdClosed
                // instead of here, so an empty name is reported only after the ad is dismissed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    // Rejects only text that exactly equals the empty string, so a name made only
                    // of spaces passes.
                    if (userNameEditText.getText().toString().equals("")) {
                        App.getInstance().showAlert(LoginActivity.this, "Username Requires", "Please enter username or nickname to meet the strangers.");
                    }
                    else if (App.getInstance().isNetworkAvailable()) {
                        userContainer.setVisibility(View.GONE);
                        stylishProgress.setVisibility(View.VISIBLE);
                        root_view_login_activity.setBackground(getResources().getDrawable(R.drawable.bg2));
                        ivLetsGO.setVisibility(View.GONE);
                        nameLayout.setVisibility(View.GONE);
                        userNameEditText.setVisibility(View.GONE);
                        hideKeyboard();
                        login();
                    } else {
                        App.getInstance().showAlert(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");
                    }
                }
            }
        });
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, MoreActivity.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        final RadioGroup radio = findViewById(R.id.radioGroup1);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button by its position in the group, not by its id. Index 0
                // gives 1, index 1 gives 0, and any other child leaves gender as it was.
                switch (radio.indexOfChild(radio.findViewById(checkedId))) {
                    case 0:
                        gender = 1;
                        break;
                    case 1:
                        gender = 0;
                        break;
                    default:
                        break;
                }
            }
        });

        initUI();
        // Spins the coin layout once around its vertical axis, 0 to 360 degrees over 4000 ms, when
        // the screen is created.
        ObjectAnimator flip = ObjectAnimator.ofFloat(ll_coin, "rotationY", 0f, 360f);
        flip.setDuration(4000);
        flip.start();
    }

    /**
     * Fetches bot videos through the second API client. When the body's status is 1, it stores the
     * list on the App singleton. A null body or any other status leaves the stored list as it was.
     * The non-cancelable dialog is dismissed both on a response and on a failure.
     */
    void initVideos() {
        ApiInterface apiService =
                ApiClient.getClientG().create(ApiInterface.class);
        final ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage("Init..");
        progressDialog.show();
        progressDialog.setCancelable(false);
        retrofit2.Call<MainBoatVideos> call = apiService.getBotVideo();
        call.enqueue(new retrofit2.Callback<MainBoatVideos>() {
            @Override
            public void onResponse(retrofit2.Call<MainBoatVideos> call, retrofit2.Response<MainBoatVideos> response) {
                progressDialog.dismiss();
                if (response.body() != null && response.body().getStatus() == 1) {
                    App.getInstance().mainBoatVideoses = response.body().getData();

                }
            }

            @Override
            public void onFailure(retrofit2.Call<MainBoatVideos> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected View getSnackbarAnchorView() {
        return findViewById(R.id.root_view_login_activity);
    }

    private void initUI() {


        // Must run before any tap or ad close reads userNameEditText. onCreate calls it after
        // registering those listeners, which works because they fire only later.
        userNameEditText = findViewById(R.id.user_name);
        userNameEditText.addTextChangedListener(new LoginEditTextWatcher(userNameEditText));

    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(userNameEditText);
    }

    /**
     * Creates the QuickBlox account through the base class's request executor. On success it goes
     * straight to loginToChat with the user returned by the server.
     */
    private void startSignUpNewUser(final QBUser newUser) {

        requestExecutor.signUpNewUser(newUser, new QBEntityCallback<QBUser>() {
                    @Override
                    public void onSuccess(QBUser result, Bundle params) {
                        loginToChat(result);
                    }

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onError(QBResponseException e) {

                        // A 422 response is treated as an account that already exists. It signs in
                        // with the same credentials, and with deleteCurrentUser true that sign-in
                        // leads back to loginToChat.
                        if (e.getHttpStatusCode() == 422) {
                            signInCreatedUser(newUser, true);
                        } else {

                            // Any other sign-up error brings back the input views and hides the
                            // spinner so the user can tap again.
                            userContainer.setVisibility(View.VISIBLE);
                            stylishProgress.setVisibility(View.GONE);
                            ivLetsGO.setVisibility(View.VISIBLE);
                            nameLayout.setVisibility(View.VISIBLE);
                            userNameEditText.setVisibility(View.VISIBLE);
                            App.getInstance().showAlert(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
                        }
                    }
                }
        );
    }


    private void loginToChat(final QBUser qbUser) {
        // Rebuilds the password from the stored backend id using the same rule as
        // createQBUserWithCurrentData: id 42 gives UserPass42. The user passed to the call service
        // therefore carries that password whether it came from sign-up or from sign-in.
        qbUser.setPassword("UserPass" + SecurePreferences.getPreferenceInt(SecurePreferences.USER_ID, 0, LoginActivity.this));
        userForSave = qbUser;

        // The outcome of the chat login arrives later in onActivityResult, not as a return value
        // here.
        startLoginService(qbUser);
    }


    private void startOpponentsActivity() {

        // finish() removes this screen from the back stack, so pressing back from the search
        // screen does not return here.
        SearchingActivity.start(this, false);
        finish();
    }

    private void saveUserData(QBUser qbUser) {
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // Stores the user's first tag as the current room name. Users built by
        // createQBUserWithCurrentData carry the single tag DemoChat.
        sharedPrefsHelper.save("current_room_name", qbUser.getTags().get(0));

        sharedPrefsHelper.saveQbUser(qbUser);
    }

    private QBUser createUserWithEnteredData() {
        // Builds the account from the backend user id saved in login(), not from the typed name. A
        // missing id reads as 0, and String.valueOf never returns an empty string, so
        // createQBUserWithCurrentData returns a user on this path.
        return createQBUserWithCurrentData(String.valueOf(SecurePreferences.getPreferenceInt(SecurePreferences.USER_ID, 0, LoginActivity.this)));
    }

    private QBUser createQBUserWithCurrentData(String userName) {
        QBUser qbUser = null;
        if (!TextUtils.isEmpty(userName)) {
            StringifyArrayList<String> userTags = new StringifyArrayList<>();
            userTags.add("DemoChat");

            qbUser = new QBUser();
            // Example: the value 42 gives the full name and login UserName42, the password
            // UserPass42 and the single tag DemoChat.
            qbUser.setFullName("UserName" + userName);
            qbUser.setLogin("UserName" + userName);
            qbUser.setPassword("UserPass" + userName);
            qbUser.setTags(userTags);
        }

        return qbUser;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // startLoginService created its pending result with the number 1002, and this branch acts
        // only when the result code equals 1002.
        if (resultCode == 1002) {
            boolean isLoginSuccess = data.getBooleanExtra("login_result", false);
            data.getStringExtra("login_error_message");

            if (isLoginSuccess) {
                // On success it saves userForSave, then signs in again with deleteCurrentUser
                // false. That path leads to updateQuickblox rather than another start of the call
                // service.
                saveUserData(userForSave);
                signInCreatedUser(userForSave, false);
            } else {
                userContainer.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.GONE);
                ivLetsGO.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                userNameEditText.setVisibility(View.VISIBLE);
                App.getInstance().showAlert(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
            }
        }
    }

    /**
     * The flag chooses what follows a successful sign-in. true (after a 422 on sign-up) runs
     * loginToChat. false (after the call service succeeds) reports the QuickBlox id to the
     * backend.
     */
    private void signInCreatedUser(final QBUser user, final boolean deleteCurrentUser) {

        requestExecutor.signInUser(user, new QBEntityCallbackImpl<QBUser>() {
            @Override
            public void onSuccess(QBUser result, Bundle params) {
                if (deleteCurrentUser) {
                    loginToChat(result);
                } else {
                    if (App.getInstance().isNetworkAvailable()) {
                        // The QuickBlox id from the sign-in result is what links this account to
                        // the backend user in updateQuickblox.
                        updateQuickblox(result.getId());
                    } else {
                        App.getInstance().showAlert(LoginActivity.this, "Internet Requires!", "Internet requires to get connected..");
                    }
                }
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(QBResponseException responseException) {
                // A sign-in error brings back the input views and hides the spinner, the same as
                // the other failure paths.
                userContainer.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.GONE);
                ivLetsGO.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                userNameEditText.setVisibility(View.VISIBLE);
                App.getInstance().showAlert(LoginActivity.this, "Something went wrong!", "Please try again to get connected");

            }
        });
    }

    private void startLoginService(QBUser qbUser) {
        Intent tempIntent = new Intent(this, CallService.class);
        // createPendingResult ties the service's reply to this activity, so the reply arrives in
        // onActivityResult. A flags value of 0 adds no PendingIntent flags.
        PendingIntent pendingIntent = createPendingResult(1002, tempIntent, 0);
        CallService.start(this, qbUser, pendingIntent);
    }

    private String getCurrentDeviceId() {

        // Returns a device id generated by the QuickBlox helper, which is separate from the
        // Settings id kept in android_id.
        return Utils.generateDeviceId(LoginActivity.this);
    }

    void login() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Sends the device id, the typed name and the selected gender as they are at the moment of
        // the call.
        retrofit2.Call<MainLogin> call = apiService.login(android_id, userNameEditText.getText().toString(), gender);
        call.enqueue(new retrofit2.Callback<MainLogin>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(retrofit2.Call<MainLogin> call, retrofit2.Response<MainLogin> response) {
                try {

                    // A true status stores the backend user id and the logged-in flag before
                    // sign-up starts. createUserWithEnteredData and loginToChat both read that id
                    // back from preferences.
                    if (response.body().getStatus()) {
                        SecurePreferences.setPreferenceInt(SecurePreferences.USER_ID, response.body().getOutput().getUserId(), LoginActivity.this);
                        SecurePreferences.setPreferenceBoolean(SecurePreferences.IS_LOGIN, true, LoginActivity.this);
                        startSignUpNewUser(createUserWithEnteredData());
                    } else {

                        userContainer.setVisibility(View.VISIBLE);
                        stylishProgress.setVisibility(View.GONE);
                        ivLetsGO.setVisibility(View.VISIBLE);
                        nameLayout.setVisibility(View.VISIBLE);
                        userNameEditText.setVisibility(View.VISIBLE);
                        App.getInstance().showAlert(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a null body on an error response, is passed to
                    // onFailure with a null throwable. The views are then restored the same way as
                    // after a network failure.
                    onFailure(call, null);
                }

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onFailure(retrofit2.Call<MainLogin> call, Throwable t) {
                userContainer.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.GONE);
                ivLetsGO.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                userNameEditText.setVisibility(View.VISIBLE);
                App.getInstance().showAlert(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
            }
        });
    }

    /**
     * Reports the QuickBlox id and the current name for this device to the backend. Only a true
     * status moves on to the search screen.
     */
    void updateQuickblox(int q_id) {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<MainLogin> call = apiService.update(android_id, q_id, userNameEditText.getText().toString());
        call.enqueue(new retrofit2.Callback<MainLogin>() {
            @Override
            public void onResponse(Call<MainLogin> call, Response<MainLogin> response) {
                try {
                    if (response.body().getStatus()) {
                        startOpponentsActivity();
                    } else {
                        // A false status is treated like a transport failure, so the same
                        // restore-and-alert path runs.
                        onFailure(call, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(call, null);
                }
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onFailure(Call<MainLogin> call, Throwable t) {
                userContainer.setVisibility(View.VISIBLE);
                stylishProgress.setVisibility(View.GONE);
                ivLetsGO.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                userNameEditText.setVisibility(View.VISIBLE);
                App.getInstance().showAlert(LoginActivity.this, "Something went wrong!", "Please try again to get connected");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the app as initialized and refreshes the coin label each time the screen comes
        // back, showing 10 when no coin value has been stored.
        App.getInstance().isAppInited = true;
        tvCoins.setText(SecurePreferences.getPreference(SecurePreferences.COIN, "10", LoginActivity.this));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Clears any error shown on the name field on every text change. The before and after hooks do
     * nothing.
     */
    private class LoginEditTextWatcher implements TextWatcher {

        private EditText editText;

        private LoginEditTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editText.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Asks the backend for the online user count and, when the body reports success, parses that
     * count as an int. Failures are ignored.
     */
    void getUsercount() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<MainLogin> call = apiService.getUsercount();
        call.enqueue(new retrofit2.Callback<MainLogin>() {
            @Override
            public void onResponse(Call<MainLogin> call, Response<MainLogin> response) {
                if (response.body() != null && response.body().getStatus()) {
                    if (Integer.parseInt(response.body().getOutput().getOnline_users()) >= 100) {
                    }
                }
            }

            @Override
            public void onFailure(Call<MainLogin> call, Throwable t) {

            }
        });
    }

    private void updateDialogProcess() {
        // Queries the update library for the latest published version and logs its name, code,
        // notes and download URL.
        new AppUpdaterUtils(this)
                .withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onSuccess(Update update, Boolean isUpdateAvailable) {
                        Log.d("Latest Version", update.getLatestVersion());
                        Log.d("Latest Version Code", String.valueOf(update.getLatestVersionCode()));
                        Log.d("Release notes", update.getReleaseNotes());
                        Log.d("URL", String.valueOf(update.getUrlToDownload()));
                        Log.d("Is update available?", Boolean.toString(isUpdateAvailable));

                        String versionName = "";
                        try {
                            // Reads the installed versionName from the package manager. If the
                            // lookup fails, the exception is printed and versionName keeps its
                            // initial value.
                            versionName = getPackageManager()
                                    .getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Compares version names as strings, ignoring case. Any difference, older
                        // or newer, brings up the update alert, and the version codes are only
                        // logged.
                        if (!versionName.equalsIgnoreCase(update.getLatestVersion())) {
                            App.getInstance().showAlertUpdateNow(LoginActivity.this, "Update Requires!", "Update the app to continue.");
                        }
                    }

                    @Override
                    public void onFailed(AppUpdaterError error) {
                        Log.d("AppUpdater Error", "Something went wrong");
                    }
                }).start();
    }

}
