package com.solravan.randomvideochat.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class SearchingActivity extends Activity {
    public static final String EXTRA_IS_RUN_FOR_CALL = "is_run_for_call";

    public static void start(Context context, boolean isRunForCall) {
        Intent intent = new Intent(context, SearchingActivity.class);
        intent.putExtra(EXTRA_IS_RUN_FOR_CALL, isRunForCall);
        context.startActivity(intent);
    }
}
