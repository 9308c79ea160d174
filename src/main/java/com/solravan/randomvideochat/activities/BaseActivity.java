/*
 * Abstract activity that gives each subclass its own RequestExecutor for chat sign-up and sign-in,
 * and makes it name an anchor view.
 */
package com.solravan.randomvideochat.activities;

import android.app.Activity;
import android.view.View;

import com.solravan.randomvideochat.utils.RequestExecutor;

public abstract class BaseActivity extends Activity {
    protected RequestExecutor requestExecutor = new RequestExecutor();

    protected abstract View getSnackbarAnchorView();
}
