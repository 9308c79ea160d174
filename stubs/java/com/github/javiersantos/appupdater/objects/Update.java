// Stand-in for AppUpdater (not served to Maven here): no store is reachable, so each check fails.
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

public class Update {
    private String latestVersion;
    private Integer latestVersionCode;
    private String releaseNotes;
    private URL urlToDownload;

    public String getLatestVersion() {
        return latestVersion;
    }

    public Integer getLatestVersionCode() {
        return latestVersionCode;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public URL getUrlToDownload() {
        return urlToDownload;
    }
}
