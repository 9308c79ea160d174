/*
 * Gson fills it from the botvideos answer: an integer status and a list of strings under data.
 */
package com.solravan.randomvideochat.pojo.login.video;

import java.util.ArrayList;

public class MainBoatVideos {
    private int status;
    private ArrayList<String> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<String> getData() {
        return data;
    }
}
