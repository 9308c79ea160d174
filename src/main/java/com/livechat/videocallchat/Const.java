package com.livechat.videocallchat;

public class Const {
    public static boolean isActive_adMob = true;
    // the app's API server: this machine, where stubs/api_server.py answers
    public static String BASE_URL = "http://127.0.0.1:8080/";
    public static String BASE_URL_G = "http://127.0.0.1:8080/";
}
