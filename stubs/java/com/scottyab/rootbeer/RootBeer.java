// Stand-in for the RootBeer library (com.scottyab:rootbeer-lib, an AAR no Maven registry serves as
// a jar): only the members the SDK calls. It looks for the signs of a rooted device itself: a
// build signed with test keys, or an su binary on one of the usual paths.
package com.scottyab.rootbeer;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class RootBeer {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk",
    };

    private boolean logging = true;

    public RootBeer(Context context) {
        // The checks here need no context.
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isRooted() {
        boolean testKeys = Build.TAGS != null && Build.TAGS.contains("test-keys");
        String found = null;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                found = path;
                break;
            }
        }
        if (logging && (testKeys || found != null)) {
            Log.w("RootBeer", "Root found: testKeys=" + testKeys + " su=" + found);
        }
        return testKeys || found != null;
    }
}
