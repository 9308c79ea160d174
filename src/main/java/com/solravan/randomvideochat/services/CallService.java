/*
 * Logs a chat user in from a service and reports back through a PendingIntent the starter
 * supplies. start packs both as extras; onStartCommand reads them back and calls
 * QBChatService.login, and each callback sends an Intent holding login_result and
 * login_error_message, which is null on success. onBind returns null, so the service can only be
 * started.
 */
package com.solravan.randomvideochat.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.quickblox.chat.QBChatService;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

public class CallService extends Service {
    public static final String EXTRA_QB_USER = "qb_user";
    public static final String EXTRA_PENDING_INTENT = "pending_intent";

    public static void start(Context context, QBUser qbUser, PendingIntent pendingIntent) {
        Intent intent = new Intent(context, CallService.class);
        intent.putExtra(EXTRA_QB_USER, qbUser);
        intent.putExtra(EXTRA_PENDING_INTENT, pendingIntent);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final PendingIntent pendingIntent = intent.getParcelableExtra(EXTRA_PENDING_INTENT);
        QBChatService.login((QBUser) intent.getSerializableExtra(EXTRA_QB_USER), new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle params) {
                sendResultToActivity(pendingIntent, true, null);
            }

            @Override
            public void onError(QBResponseException e) {
                sendResultToActivity(pendingIntent, false, e.getMessage());
            }
        });
        // START_REDELIVER_INTENT asks the system to restart the service with this same intent if
        // its process is killed, so the login would run again.
        return START_REDELIVER_INTENT;
    }

    private void sendResultToActivity(PendingIntent pendingIntent, boolean isSuccess, String errorMessage) {
        Intent result = new Intent();
        result.putExtra("login_result", isSuccess);
        result.putExtra("login_error_message", errorMessage);
        try {
            // The result's extras are merged into the PendingIntent's intent under code 1002; a
            // cancelled PendingIntent only prints its stack trace, and then no result arrives.
            pendingIntent.send(this, 1002, result);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
