// Stand-in for AppUpdater (not served to Maven here): no store is reachable, so each check fails.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    STORE_UNREACHABLE
}
