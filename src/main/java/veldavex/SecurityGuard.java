package veldavex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.provider.Settings;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The secure entry screen that hosts a {@link VeldaVexView}: it checks that the screen cannot be
 * captured or read by other services and queues the view's touch and error events, each as
 * code, x, y and time.
 */
public class SecurityGuard extends Activity {

    private final Deque<long[]> events = new ArrayDeque<>();
    private boolean flagSecure;

    public static Point getScreenSize() {
        return new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    public static boolean isFlagSecureSet(SecurityGuard guard) {
        return guard.flagSecure;
    }

    public static boolean isDeveloperModeDisabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
    }

    /** Screenshots are ruled out only while the window is flagged secure. */
    public static boolean isScreenshotCapabilityDisabled(Context context) {
        return context instanceof SecurityGuard && ((SecurityGuard) context).flagSecure;
    }

    public static boolean isAccessibilityDisabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager == null || !manager.isEnabled();
    }

    /** Reads again whether the window is flagged secure. */
    public void refreshState() {
        flagSecure = getWindow() != null
                && (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    public synchronized void queueEvent(int code, int x, int y, long time) {
        events.add(new long[]{code, x, y, time});
    }
}
