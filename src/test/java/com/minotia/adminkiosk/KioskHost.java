/*
 * Drives MainActivity under Robolectric through scripted steps and keeps a transcript in lines of
 * what the app shows. A test first calls versionHost and, for payment steps, paymentsApi, and sets
 * cardTapMillis. It then calls start, plays each step and finally closes the host. play runs one
 * step, then settle pumps the main looper until the update check ends; wait steps also run
 * awaitFlow for the card flow. Both loops call collect, which compares the current shadows with
 * the seen fields and writes only what is new. close resets the SDK's Terminal singleton and stops
 * both servers so the next test begins from scratch.
 */
package com.minotia.adminkiosk;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.minotia.stubs.PaymentsApiServer;
import com.minotia.stubs.VersionFileServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays Android's host, the admin page and the user around MainActivity under Robolectric, and
 * writes down what the app shows: the scripts the page receives, dialogs, toasts, loads, permission
 * requests and started intents. The version file's host is the stand-in in stubs/server, reached
 * by routing that host's https requests to it; the app's URLs stay as they are.
 */
final class KioskHost implements AutoCloseable {
    static final String VERSION_HOST = "tracking.kioskco.example";
    static final String VERSION_FILE = "tracking/downloads/KioskcoAdministrativeTablet.version.json";
    /**
     * System property that holds the version host's local port; its presence also shows that the
     * URL handler factory is already installed.
     */
    private static final String PORT_PROPERTY = "kiosk.versionHostPort";

    /**
     * Every line written by say, in order; this transcript is what tests compare.
     */
    final List<String> lines = new ArrayList<>();
    private final boolean echo;
    private VersionFileServer server;
    private PaymentsApiServer paymentsApi;
    /**
     * Secrets from the last backend step, keyed by placeholder name without the leading $.
     */
    private final Map<String, String> backend = new java.util.HashMap<>();
    MainActivity activity;
    WebView webView;
    private RecordingWebView web;
    /**
     * The seen fields let collect write only new things: counts for lists that only grow, the last
     * object for things replaced one at a time.
     */
    private int scriptsSeen;
    private int toastsSeen;
    private AlertDialog dialogSeen;
    private String urlSeen;
    private ShadowWebView.LoadDataWithBaseURL dataSeen;
    private ShadowActivity.PermissionsRequest permissionsSeen;
    private boolean finishSeen;
    /** How long the simulated reader waits before a card is tapped. */
    long cardTapMillis;

    KioskHost(boolean echo) {
        this.echo = echo;
    }

    /** Serves a folder (the default is stubs/server/www), or, for "down", no server at all. */
    void versionHost(Object versionFile, boolean down) throws IOException {
        // Routing is installed first, at most once per JVM, and before any server starts or port
        // is published.
        routeVersionHost();
        stopVersionHost();
        if (down) {
            // For down, an ephemeral port is bound and closed at once, so routed requests to the
            // version host find nothing listening there.
            try (ServerSocket closed = new ServerSocket(0)) {
                System.setProperty(PORT_PROPERTY, String.valueOf(closed.getLocalPort()));
            }
            return;
        }
        Path root = Paths.get("stubs/server/www");
        // A null versionFile serves the default folder; JSONObject.NULL gives an empty temporary
        // folder with no version file; any other value is written as the file's text.
        if (versionFile != null) {
            root = Files.createTempDirectory("version-host");
            if (versionFile != JSONObject.NULL) {
                Path file = root.resolve(VERSION_FILE);
                Files.createDirectories(file.getParent());
                Files.writeString(file, versionFile.toString());
            }
        }
        server = new VersionFileServer(root);
        // The handler reads this property on every connection, so a new server takes effect
        // without touching the factory.
        System.setProperty(PORT_PROPERTY, String.valueOf(server.port()));
    }

    private static synchronized void routeVersionHost() throws IOException {
        // URL.setURLStreamHandlerFactory can be set only once per JVM and throws an Error on a
        // second call, so the property also serves as the installed flag.
        if (System.getProperty(PORT_PROPERTY) != null) return;
        // Zero until versionHost publishes a real port.
        System.setProperty(PORT_PROPERTY, "0");
        // Made before the factory is set, so it keeps the JDK's own https handler for other hosts.
        URL plainHttps = new URL("https://localhost/");
        // Returning null for every other protocol leaves them to the JDK's default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                // Resolving against plainHttps makes the new URL reuse that context's handler
                // instead of asking this factory again, which would recurse without end.
                if (!VERSION_HOST.equalsIgnoreCase(u.getHost())) return new URL(plainHttps, u.toExternalForm()).openConnection();
                return new URL("http", "127.0.0.1", Integer.getInteger(PORT_PROPERTY), u.getFile()).openConnection();
            }
        });
    }

    /**
     * Starts the payments API stand-in and points the SDK's API client at it, through the setting
     * as both a JVM property and an Android system property. A "backend" step then
     * plays the kiosk's back end: it creates a connection token and a payment intent there, whose
     * secrets replace "$connectionToken" and "$clientSecret" in the payloads that follow.
     */
    void paymentsApi() throws IOException {
        paymentsApi = new PaymentsApiServer();
        System.setProperty(PaymentsApiServer.BASE_URL_PROPERTY, paymentsApi.baseUrl());
        // The Android system property is set through Robolectric's shadow so that code reading it
        // in the emulated runtime sees the same URL.
        org.robolectric.shadows.ShadowSystemProperties.override(PaymentsApiServer.BASE_URL_PROPERTY, paymentsApi.baseUrl());
    }

    void start() throws Exception {
        // The simulated Tap to Pay reader device that a debuggable build binds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.stripe.cots.aidlservice.simulated.SimulatedTtpService"),
            new com.minotia.stubs.SimulatedTapToPayReader("simulated-tap-to-pay", cardTapMillis));
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // find searches depth first and returns the first WebView it reaches.
        webView = find(activity.getWindow().getDecorView(), WebView.class);
        // The shadow's scripts list is what collect reads to report what the page was sent.
        web = Shadow.extract(webView);
        say("badge: " + badge().getText());
        for (String name : new String[]{"MinotiaStripeTerminal"}) {
            // A bridge line is written only if the activity registered a JavaScript interface
            // under that name.
            if (web.getJavascriptInterface(name) != null) say("bridge: " + name);
        }
        // This first settle waits out any update check the activity began while starting.
        settle();
    }

    /** One step of a script: {"do": name, ...}. */
    void play(JSONObject step) throws Exception {
        String what = step.getString("do");
        say("> " + step);
        switch (what) {
            case "collectDeposit":
            case "diagnoseTapToPay":
                Object payload = step.opt("payload");
                String text = payload == null ? null : payload.toString();
                // Each $name placeholder is replaced with the secret from an earlier backend step;
                // without one, the placeholder stays as written.
                for (Map.Entry<String, String> secret : backend.entrySet()) {
                    if (text != null) text = text.replace("$" + secret.getKey(), secret.getValue());
                }
                callBridge(what, text);
                break;
            case "backend":
                // A backend step needs paymentsApi to have been called first, since it uses that
                // server.
                backend.put("connectionToken", paymentsApi.createConnectionToken());
                com.google.gson.JsonObject intent = paymentsApi.createPaymentIntent(step.getLong("amount"), step.getString("currency"));
                backend.put("clientSecret", intent.get("client_secret").getAsString());
                say("backend: payment intent " + intent.get("id").getAsString() + " " + intent.get("amount") + " " + intent.get("currency").getAsString());
                break;
            case "cancelDeposit":
                callBridge(what, null);
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "badge":
                badge().performClick();
                break;
            case "button":
                pressButton(step.getString("text"));
                break;
            case "permissions":
                answerPermissions(step.getBoolean("grant"));
                break;
            case "pageFinished":
                web.getWebViewClient().onPageFinished(webView, webView.getUrl());
                break;
            case "loadError":
                // The error reaches the client with a built request for the current URL, main
                // frame unless the step says otherwise, and a null error.
                web.getWebViewClient().onReceivedError(webView, request(webView.getUrl(), step.optBoolean("mainFrame", true)), null);
                break;
            case "navigate":
                webView.loadUrl(step.getString("url"));
                break;
            case "wait":
                // awaitFlow waits at most ms of real time, then the looper advances ms of emulated
                // time so delayed posts such as timeouts fire.
                awaitFlow(step.getLong("ms"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step.getLong("ms")));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + what);
        }
        // Every step ends with settle, so its effects are in the transcript before the next step.
        settle();
    }

    private void callBridge(String method, String payload) throws Exception {
        Object bridge = web.getJavascriptInterface("MinotiaStripeTerminal");
        // Only cancelDeposit without a payload is looked up with no parameters; every other call
        // needs a one-String method, even when the payload is null.
        Method m = payload == null && method.equals("cancelDeposit")
            ? bridge.getClass().getMethod(method)
            : bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        if (m.getParameterCount() == 0) m.invoke(bridge); else m.invoke(bridge, payload);
    }

    private void pressButton(String text) {
        // Only the latest dialog is searched, in negative, neutral, positive order, and the first
        // button whose label matches is clicked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE}) {
            Button b = dialog == null ? null : dialog.getButton(which);
            if (b != null && text.contentEquals(b.getText())) {
                b.performClick();
                return;
            }
        }
        throw new IllegalStateException("no dialog button " + text);
    }

    /** Answers the last permission request the way the system does, through the activity's result. */
    private void answerPermissions(boolean grant) throws Exception {
        // A permissions step needs a request to be pending; the answer covers every permission in
        // it alike.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting also updates the application's shadow, so the app's later permission checks
        // agree with the answer.
        if (grant) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        Intent answer = new Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Method dispatch = android.app.Activity.class.getDeclaredMethod("dispatchActivityResult",
            String.class, int.class, int.class, Intent.class, String.class);
        dispatch.setAccessible(true);
        // The who string marks the result as a permission answer, so the activity routes it to its
        // permission callback rather than onActivityResult.
        dispatch.invoke(activity, "@android:requestPermissions:", request.requestCode, android.app.Activity.RESULT_OK, answer, "host");
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // A minimal request: GET, no headers, no gesture, not a redirect; only the URL and the
        // main-frame flag vary.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** Runs posted work until the app's update check has ended, then writes down what changed. */
    void settle() throws Exception {
        Field running = MainActivity.class.getDeclaredField("updateCheckRunning");
        running.setAccessible(true);
        // Gives up after 15 seconds of real time; the final idle and collect run either way.
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            collect();
            // The flag is checked after collect, so output from the last pass is written before
            // leaving.
            if (!running.getBoolean(activity)) break;
            // Real time passes so work on other threads can post its result to the main looper.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        collect();
    }

    /**
     * The SDK runs its operations on its own threads and tells the app on the main thread: for up
     * to ms of real time, runs what they post until the app's card flow has ended.
     */
    private void awaitFlow(long ms) throws Exception {
        Field running = MainActivity.class.getDeclaredField("stripeFlowRunning");
        running.setAccessible(true);
        long end = System.currentTimeMillis() + ms;
        // Unlike settle, there is no final idle here; play's settle follows.
        while (running.getBoolean(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            collect();
            Thread.sleep(10);
        }
    }

    private void collect() throws Exception {
        String url = web.getLastLoadedUrl();
        // Only a URL that differs from the last one reported is written, so reloading the same URL
        // adds no line.
        if (url != null && !url.equals(urlSeen)) say("load: " + (urlSeen = url));
        ShadowWebView.LoadDataWithBaseURL data = web.getLastLoadDataWithBaseURL();
        // Compared by identity, so each new load-data call is written once even when its contents
        // repeat.
        if (data != null && data != dataSeen) {
            dataSeen = data;
            // Only whether the page holds the known error text is written, never the page itself.
            say("error page: base " + data.baseUrl + ", " + (data.data.contains("Connexion impossible.") ? "Connexion impossible." : "?"));
        }
        while (server != null && !server.requests.isEmpty()) say("version host: " + server.requests.remove(0));
        while (scriptsSeen < web.scripts.size()) say(page(web.scripts.get(scriptsSeen++)));
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The toast's text is read by reflection from a private field of its shadow.
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        while (toastsSeen < toasts.size()) say("toast: " + text.get(Shadow.extract(toasts.get(toastsSeen++))));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog that is new and still showing is written, so one dismissed before collect
        // runs goes unreported.
        if (dialog != null && dialog != dialogSeen && dialog.isShowing()) {
            dialogSeen = dialog;
            ShadowAlertDialog d = Shadow.extract(dialog);
            StringBuilder buttons = new StringBuilder();
            for (int which : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE}) {
                Button b = dialog.getButton(which);
                // Buttons with empty labels are left out of the line.
                if (b != null && b.getText().length() > 0) buttons.append(" [").append(b.getText()).append("]");
            }
            say("dialog: " + d.getTitle() + " | " + String.valueOf(d.getMessage()).replace("\n", " / ") + " |" + buttons);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != permissionsSeen) {
            permissionsSeen = request;
            say("permissions asked: " + String.join(", ", request.requestedPermissions));
        }
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            // Permission requests also show up as started intents; they are skipped because the
            // permissions line above reports them.
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) say("intent: " + started.getAction() + " " + started.getData());
        }
        if (activity.isFinishing() && !finishSeen) {
            finishSeen = true;
            say("activity finished");
        }
    }

    /** Names what a script hands the page: a status line, a deposit result or error, a diagnostic line. */
    private static String page(String script) throws Exception {
        // The result, error and diagnostic hooks are tried in this order; for
        // minotiaStripeDiagnosticLog("x"); the text after the hook up to the last ");" gives
        // diagnostic: "x".
        String[][] hooks = {
            {"minotiaAdministrativeDepositResult(", "deposit result: "},
            {"minotiaAdministrativeDepositError(", "deposit error: "},
            {"minotiaStripeDiagnosticLog(", "diagnostic: "},
        };
        for (String[] hook : hooks) {
            int at = script.lastIndexOf(hook[0]);
            if (at >= 0) return hook[1] + script.substring(at + hook[0].length(), script.lastIndexOf(");"));
        }
        // A status script is an immediately invoked function; the text between the last "})(" and
        // the last ");" is parsed as JSON, so the line shows the parsed value.
        int at = script.lastIndexOf("})(");
        if (script.contains("window.setStatus") && at >= 0) {
            return "status: " + new JSONTokener(script.substring(at + 3, script.lastIndexOf(");"))).nextValue();
        }
        // Anything else is written whole.
        return "script: " + script;
    }

    TextView badge() {
        // The badge is the first TextView beside the WebView in the same parent.
        ViewGroup root = (ViewGroup) webView.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextView) return (TextView) root.getChildAt(i);
        }
        throw new IllegalStateException("no badge");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void say(String line) {
        lines.add(line);
        if (echo) System.out.println(line);
    }

    @Override
    public void close() {
        // Terminal is initialised once per process; each test's app starts without one.
        try {
            // The field is private and static, so it is opened by reflection and set with a null
            // target.
            Field terminal = com.stripe.stripeterminal.Terminal.class.getDeclaredField("instance");
            terminal.setAccessible(true);
            terminal.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Servers are stopped after the reset, so the version host and the payments API are gone
        // even when the next test starts no new ones.
        stopServers();
    }

    private void stopVersionHost() {
        if (server != null) server.close();
        server = null;
    }

    private void stopServers() {
        stopVersionHost();
        if (paymentsApi != null) paymentsApi.close();
        paymentsApi = null;
    }
}
