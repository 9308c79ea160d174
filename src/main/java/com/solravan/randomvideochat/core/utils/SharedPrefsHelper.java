/*
 * Lazily builds one instance under a synchronized getInstance, over the private qb_prefs file
 * opened through the App singleton, so the first call must come after App.onCreate. save and
 * saveQbUser write each value with its own asynchronous apply, so saveQbUser makes four separate
 * commits.
 */
package com.solravan.randomvideochat.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quickblox.users.model.QBUser;
import com.solravan.randomvideochat.App;

public class SharedPrefsHelper {
    private static SharedPrefsHelper instance;
    private SharedPreferences sharedPreferences;

    private SharedPrefsHelper() {
        sharedPreferences = App.getInstance().getSharedPreferences("qb_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }

    public void save(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only an Integer keeps its type; anything else, null included, is stored as its
        // String.valueOf text, so a null full name is saved as the four-letter string null.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public void saveQbUser(QBUser qbUser) {
        save("qb_user_id", qbUser.getId());
        save("qb_user_login", qbUser.getLogin());
        save("qb_user_password", qbUser.getPassword());
        save("qb_user_full_name", qbUser.getFullName());
    }
}
