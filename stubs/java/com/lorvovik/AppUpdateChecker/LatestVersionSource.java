// Stand-in for the store's "latest version" lookup, which can't be reached here: it answers the
// installed versionCode unless a test has set a newer one.
package com.lorvovik.AppUpdateChecker;

public class LatestVersionSource {
    public static Integer latestVersionCode;

    public static void setLatestVersionCode(Integer versionCode) {
        latestVersionCode = versionCode;
    }

    public static int getLatestVersionCode(int installedVersionCode) {
        return latestVersionCode == null ? installedVersionCode : latestVersionCode;
    }
}
