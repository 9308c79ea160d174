/*
 * A QBEntityCallback whose success and error methods do nothing, so a subclass overrides only the
 * one it needs.
 */
package com.solravan.randomvideochat.utils;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class QBEntityCallbackImpl<T> implements QBEntityCallback<T> {

    @Override
    public void onSuccess(T result, Bundle params) {
    }

    @Override
    public void onError(QBResponseException responseException) {
    }
}
