/*
 * Reads the script file named by the system property that Launcher sets and drives one KioskHost
 * through it. The version host and payments API are prepared before start, each step is then
 * played in order, and the host is closed even when a step throws.
 */
package com.minotia.adminkiosk;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Robolectric run behind Launcher: reads the script and plays it through KioskHost. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class LauncherRun {
    static final String SCRIPT_PROPERTY = "kiosk.script";

    @Test
    public void play() throws Exception {
        JSONObject script = new JSONObject(Files.readString(Paths.get(System.getProperty(SCRIPT_PROPERTY))));
        try (KioskHost host = new KioskHost(true)) {
            // An absent versionFile passes null, and only the exact string "down" marks the
            // version host as down.
            host.versionHost(script.has("versionFile") ? script.get("versionFile") : null, "down".equals(script.optString("versionHost")));
            host.paymentsApi();
            host.start();
            JSONArray steps = script.optJSONArray("steps");
            for (int i = 0; steps != null && i < steps.length(); i++) host.play(steps.getJSONObject(i));
        }
    }
}
