package com.minotia.adminkiosk;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs MainActivity under Robolectric (the host) and plays a JSON script of
 * page and user steps against it (see README and examples/). Usage: Launcher script.json
 */
public final class Launcher {
    public static void main(String[] args) {
        if (args.length != 1) throw new IllegalArgumentException("usage: Launcher <script.json>");
        System.setProperty(LauncherRun.SCRIPT_PROPERTY, args[0]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LauncherRun.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        // Robolectric's main thread outlives the run, so the launcher ends the JVM itself.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
