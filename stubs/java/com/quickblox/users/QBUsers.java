// Stand-in for the QuickBlox SDK and its server (not served to Maven here): users kept in memory.
package com.quickblox.users;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import java.util.HashMap;
import java.util.Map;

public class QBUsers {
    private static final Map<String, QBUser> users = new HashMap<>();

    /**
     * Callbacks run at once on the calling thread here, whereas the QuickBlox SDK answers
     * asynchronously after a server round trip.
     */
    public static synchronized void signUp(QBUser user, QBEntityCallback<QBUser> callback) {
        if (users.containsKey(user.getLogin())) {
            callback.onError(new QBResponseException(422, "login has already been taken"));
            return;
        }
        QBUser stored = answer(user);
        stored.setId(users.size() + 1);
        stored.setPassword(user.getPassword());
        users.put(stored.getLogin(), stored);
        callback.onSuccess(answer(stored), new Bundle());
    }

    public static synchronized void signIn(QBUser user, QBEntityCallback<QBUser> callback) {
        QBUser stored = users.get(user.getLogin());
        if (stored == null || !stored.getPassword().equals(user.getPassword())) {
            callback.onError(new QBResponseException(401, "Unauthorized"));
            return;
        }
        callback.onSuccess(answer(stored), new Bundle());
    }

    // the server answers the user without its password
    private static QBUser answer(QBUser stored) {
        QBUser user = new QBUser();
        user.setId(stored.getId());
        user.setLogin(stored.getLogin());
        user.setFullName(stored.getFullName());
        user.setTags(stored.getTags());
        return user;
    }
}
