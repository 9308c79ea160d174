/*
 * Gson fills these fields straight from the JSON keys user_id and online_users; a missing key
 * leaves 0 or null.
 */
package com.solravan.randomvideochat.pojo.login;

public class Output {
    private int user_id;
    private String online_users;

    public int getUserId() {
        return user_id;
    }

    public String getOnline_users() {
        return online_users;
    }
}
