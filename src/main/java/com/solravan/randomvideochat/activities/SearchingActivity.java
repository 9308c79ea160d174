/*
 * Offers a static start helper that opens this activity with a boolean under the is_run_for_call
 * extra for it to read.
 */
package com.solravan.randomvideochat.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class SearchingActivity extends Activity {
    public static void start(Context context, boolean isRunForCall) {
        Intent intent = new Intent(context, SearchingActivity.class);
        intent.putExtra("is_run_for_call", isRunForCall);
        context.startActivity(intent);
    }
}
