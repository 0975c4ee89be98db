/*
 * Hosts an admin web page full-screen in a WebView and lets that page run card deposit
 * authorizations through the Stripe Terminal Tap to Pay reader on the tablet itself. The page
 * calls the JavaScript bridge registered in configureWebView. Each call moves to the UI thread and
 * is checked against the admin origin. It then passes a permission check, a one-time Terminal init
 * with a one-shot connection token, a reader connection by easyConnect with a discovery fallback,
 * and finally PaymentIntent retrieve, collect and confirm. Status text, results and errors return
 * to the page through evaluateJavascript. A background version check offers an APK download when a
 * higher versionCode is published.
 */
package com.minotia.adminkiosk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.DiscoveryListener;
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.ConnectionConfiguration;
import com.stripe.stripeterminal.external.models.ConnectionStatus;
import com.stripe.stripeterminal.external.models.ConnectionTokenException;
import com.stripe.stripeterminal.external.models.DeviceType;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration;
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.external.models.PaymentStatus;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.ReaderSupportResult;
import com.stripe.stripeterminal.external.models.TapUseCase;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripe.stripeterminal.log.LogLevel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MainActivity extends Activity {
    /**
     * Serves as the load target and as the origin reference for isAdminPage, which compares only
     * scheme, host and port. The error page also uses it as its base URL.
     */
    private static final String ADMIN_URL = "https://tracking.kioskco.example/tracking/admin/administrative-router.html";
    /**
     * The JSON found here is read with regexes, not a JSON parser, for the fields versionCode,
     * versionName and apkUrl.
     */
    private static final String VERSION_URL = "https://tracking.kioskco.example/tracking/downloads/KioskcoAdministrativeTablet.version.json";

    private FrameLayout root;
    private WebView webView;
    private TextView versionOverlay;
    /**
     * Set on the UI thread before the worker starts and cleared in the worker's finally block, so
     * at most one check is in flight and repeated triggers return at once.
     */
    private boolean updateCheckRunning = false;

    /**
     * Only tags the permission request so that onRequestPermissionsResult can tell its own result
     * apart from any other request.
     */
    private static final int REQUEST_TERMINAL_PERMISSIONS = 4107;
    /**
     * One provider instance is handed to Terminal.init and lives for the whole process. Its token
     * is re-armed before each step that may ask for one.
     */
    private final TerminalTokenProvider terminalTokenProvider = new TerminalTokenProvider();
    /**
     * Parked while the Android permission dialog is open. onRequestPermissionsResult consumes it
     * once and clears it.
     */
    private StripeDepositPayload pendingStripePayload;
    /**
     * True from a begin method until confirm succeeds, an error or diagnostic finish, or a cancel.
     * Together with stripeAttemptId it gates every asynchronous callback through
     * isCurrentStripeAttempt.
     */
    private boolean stripeFlowRunning = false;
    private boolean stripeUiActive = false;
    /**
     * Bumped by each begin method, and every callback captures the value it started with. Example:
     * attempt 3 is still in easyConnect when a restart makes it 4, so attempt 3's late onSuccess
     * sees 3 != 4 and returns without acting.
     */
    private int stripeAttemptId = 0;
    /**
     * Read by startStripeDeposit to refuse a second request that arrives less than 8000 ms after
     * the current one began.
     */
    private long stripeFlowStartedAtMs = 0L;
    /**
     * Holds the handle of whichever Terminal operation is pending: easyConnect, discoverReaders or
     * collectPaymentMethod. Timers compare it by identity to learn whether their step is still
     * open, and a null value means no step is waiting.
     */
    private Cancelable currentDiscoveryCancelable = null;
    /**
     * Tells onRequestPermissionsResult whether the parked payload should start a diagnostic or a
     * deposit.
     */
    private boolean pendingStripeDiagnostic = false;
    private boolean stripeDiagnosticMode = false;
    /**
     * Timeouts are in milliseconds. Log texts divide them by 1000, for example 15000 / 1000 gives
     * "15s".
     */
    private static final int STRIPE_DIRECT_DISCOVERY_MS = 30000;
    private static final int STRIPE_EASY_CONNECT_STATUS_MS = 10000;
    private static final int STRIPE_DIAGNOSTIC_STEP_MS = 15000;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setupView must create webView before configureWebView touches it. The
        // cache is then cleared, which together with LOAD_NO_CACHE makes every launch fetch a
        // fresh page. The first update check is silent.
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, and
        // setContentView happens inside setupView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Keeps the soft keyboard hidden and stops the layout from resizing.
        // injectNoKeyboardScript does the same on the page side for the transponder field.
        getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        );

        setupView();
        configureWebView();

        webView.clearCache(true);
        webView.loadUrl(adminUrl());
        checkForUpdate(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupView() {
        // The WebView fills the frame, and the version badge is added after it so it draws on top.
        // The extra elevation and the bringToFront call in onPageFinished keep it above the page
        // content.
        root = new FrameLayout(this);
        webView = new WebView(this);
        webView.setBackgroundColor(Color.rgb(2, 8, 20));
        FrameLayout.LayoutParams webLp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        root.addView(webView, webLp);

        versionOverlay = new TextView(this);
        versionOverlay.setText("v. " + appVersionName());
        versionOverlay.setTextColor(Color.argb(210, 255, 255, 255));
        versionOverlay.setTextSize(11f);
        versionOverlay.setGravity(Gravity.CENTER);
        versionOverlay.setPadding(dp(8), dp(4), dp(8), dp(4));
        versionOverlay.setBackgroundColor(Color.argb(80, 0, 0, 0));
        // Tapping the badge runs an update check with toasts, so the user sees the outcome even
        // when no update exists.
        versionOverlay.setOnClickListener(v -> checkForUpdate(true));
        versionOverlay.setElevation(dp(12));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP | Gravity.RIGHT
        );
        lp.setMargins(0, dp(8), dp(8), 0);
        root.addView(versionOverlay, lp);

        setContentView(root);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings s = webView.getSettings();
        // JavaScript and DOM storage must be on because the admin page and the bridge calls depend
        // on script.
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setBuiltInZoomControls(false);
        s.setDisplayZoomControls(false);
        // Forces network loads for every resource. Combined with clearCache in onCreate, this
        // means a changed page is picked up on the next load.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes StripeTerminalBridge under this global name. Each bridge method acts only after
        // isAdminPage confirms that the current URL is on the admin origin.
        webView.addJavascriptInterface(new StripeTerminalBridge(), "MinotiaStripeTerminal");
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        // Consuming long clicks suppresses the text selection and context menu on the kiosk.
        webView.setOnLongClickListener(v -> true);
        // Returning false leaves every touch to the WebView's own handling.
        webView.setOnTouchListener((v, event) -> false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every navigation itself instead of handing
                // it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                injectNoKeyboardScript();
                hideKeyboard();
                versionOverlay.bringToFront();
                checkForUpdate(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main document is replaced by the local error card. Failed images
                // or scripts leave the page as it is.
                if (request.isForMainFrame()) {
                    webView.loadDataWithBaseURL(ADMIN_URL, errorHtml(), "text/html", "UTF-8", null);
                }
            }
        });
    }

    private void injectNoKeyboardScript() {
        // Makes the transponder field read-only with inputmode none and blurs it, so focusing it
        // never opens a keyboard. It also tags the body so page CSS can tell it is running in the
        // app. When the element is missing, only the class is added.
        String js = "(function(){"
            + "var t=document.getElementById('transponderInput');"
            + "if(t){t.setAttribute('readonly','readonly');t.setAttribute('inputmode','none');t.blur();}"
            + "document.body.classList.add('android-admin-apk');"
            + "})();";
        webView.evaluateJavascript(js, null);
    }

    private String adminUrl() {
        // The returned string already contains "?", and showExitDialog relies on this when it
        // appends "&t=".
        return ADMIN_URL + "?app=1&v=20260704-1";
    }

    private String errorHtml() {
        // A self-contained page with no external resources, so it renders while offline. Its
        // button links back to the admin URL with app=1.
        return "<!doctype html><html><head><meta name='viewport' content='width=device-width,initial-scale=1'>"
            + "<style>body{margin:0;background:#020814;color:white;font-family:Arial;display:grid;place-items:center;min-height:100vh;text-align:center;padding:24px;box-sizing:border-box}"
            + ".card{max-width:620px;background:#081832;border:3px solid #ffdd2a;border-radius:22px;padding:28px;box-shadow:0 18px 45px rgba(0,0,0,.45)}"
            + "h1{margin:0 0 12px;font-size:32px;color:#ffdd2a}p{font-size:22px;font-weight:900}.btn{display:inline-block;margin-top:18px;text-decoration:none;background:#ffdd2a;color:#061124;border-radius:18px;padding:18px 28px;font-weight:900;font-size:18px}</style></head><body>"
            + "<div class='card'><h1>KIOSKCO ADMIN</h1><p>Connexion impossible.</p><a class='btn' href='" + ADMIN_URL + "?app=1'>Recharger</a></div></body></html>";
    }

    private void hideKeyboard() {
        // Hiding is best effort: any exception is swallowed so that the page-load callback carries
        // on.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && webView != null) {
                imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
            }
        } catch (Exception ignored) {}
    }

    // ===== Mise à jour OTA simple : vérifie un fichier JSON online puis ouvre le téléchargement APK si une version plus récente existe. =====
    private String appVersionName() {
        // Falls back to "0.0.0" both for a blank name and when the lookup throws. The name is only
        // shown to the user; the update comparison uses appVersionCode.
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pi.versionName == null || pi.versionName.trim().isEmpty() ? "0.0.0" : pi.versionName;
        } catch (Exception e) {
            return "0.0.0";
        }
    }

    private int appVersionCode() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            // On API 28 and later the long code is cast to int, keeping its low 32 bits. On
            // failure the method returns 0, so any published code above 0 triggers an update
            // offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return (int) pi.getLongVersionCode();
            return pi.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * With userVisible false, only an available update produces UI, through the dialog; up-to-date
     * results and errors stay silent. With true, every outcome shows a toast.
     */
    private void checkForUpdate(boolean userVisible) {
        if (updateCheckRunning) return;
        updateCheckRunning = true;
        if (userVisible) Toast.makeText(this, "Recherche de mise a jour...", Toast.LENGTH_SHORT).show();

        // Runs on a plain thread because Android forbids network I/O on the main thread. All UI
        // work goes back through runOnUiThread.
        new Thread(() -> {
            try {
                String json = fetchText(VERSION_URL);
                int onlineCode = parseIntField(json, "versionCode");
                String onlineName = parseStringField(json, "versionName");
                String apkUrl = parseStringField(json, "apkUrl");
                // Example: installed code 12 against versionCode 13 with a non-empty apkUrl opens
                // the dialog. A published code of 12, or a missing field read as 0, counts as up
                // to date. So does a blank apkUrl.
                if (onlineCode > appVersionCode() && apkUrl != null && !apkUrl.trim().isEmpty()) {
                    runOnUiThread(() -> showUpdateDialog(onlineName, apkUrl));
                } else if (userVisible) {
                    runOnUiThread(() -> Toast.makeText(this, "Application a jour (v. " + appVersionName() + ").", Toast.LENGTH_LONG).show());
                }
            } catch (Exception error) {
                if (userVisible) {
                    runOnUiThread(() -> Toast.makeText(this, "Verification impossible: " + error.getMessage(), Toast.LENGTH_LONG).show());
                }
            } finally {
                updateCheckRunning = false;
            }
        }).start();
    }

    private String fetchText(String urlString) throws Exception {
        // Timeouts are 4.5 s each. A non-2xx response makes getInputStream throw, which
        // checkForUpdate treats as a failed check.
        HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
        conn.setConnectTimeout(4500);
        conn.setReadTimeout(4500);
        conn.setRequestProperty("cache-control", "no-cache");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
            StringBuilder data = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) data.append(line);
            return data.toString();
        } finally {
            conn.disconnect();
        }
    }

    private int parseIntField(String json, String key) {
        // Takes the first "key": digits match anywhere in the text, ignoring nesting. A quoted or
        // negative number gives 0. An overlong digit run makes parseInt throw, and
        // checkForUpdate's catch handles that. Example: {"versionCode": 42} gives 42.
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(\\d+)").matcher(json);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private String parseStringField(String json, String key) {
        // Captures up to the next double quote, so an escaped quote cuts the value short.
        // JSON-escaped slashes are restored, so "a\/b.apk" becomes a/b.apk. A missing key gives
        // "", which makes the apkUrl check fail.
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\/", "/") : "";
    }

    private void showUpdateDialog(String versionName, String apkUrl) {
        new AlertDialog.Builder(this)
            .setTitle("Mise a jour disponible")
            .setMessage("Une nouvelle version de l'application administratif tablette est disponible.\n\nVersion actuelle : " + appVersionName() + "\nNouvelle version : " + versionName)
            .setNegativeButton("Plus tard", null)
            .setPositiveButton("Telecharger", (d, which) -> {
                try {
                    // Hands the URL to whatever app handles ACTION_VIEW for it. When no handler
                    // exists, startActivity throws and a toast reports it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                } catch (Exception e) {
                    Toast.makeText(this, "Telechargement impossible.", Toast.LENGTH_LONG).show();
                }
            })
            .show();
    }

    // ===== Sortie admin : confirmation avant rechargement ou fermeture. =====
    @Override
    public void onBackPressed() {
        // Back never closes the activity directly; the user must confirm in the dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        new android.app.AlertDialog.Builder(this)
            .setTitle("Admin KIOSKCO")
            .setMessage("Recharger la page ou quitter l'application ?")
            .setNegativeButton("Annuler", null)
            .setNeutralButton("Recharger", (d, w) -> {
                // The timestamp parameter makes each reload URL unique. A visible update check
                // runs with it.
                webView.loadUrl(adminUrl() + "&t=" + System.currentTimeMillis());
                checkForUpdate(true);
            })
            .setPositiveButton("Quitter", (d, w) -> finish())
            .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is applied again on resume as well as in onCreate, so the screen stays on after
        // returning to the activity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding. Example: dp(8) at density 2.0 returns 16.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ===== Stripe Terminal Tap to Pay : pont JS -> Java. La page web ne manipule pas le lecteur directement. =====
    private final class TerminalTokenProvider implements ConnectionTokenProvider {
        /**
         * A one-shot token. fetchConnectionToken consumes it and clears it, so the code calls
         * setNextToken again right before each easyConnect, discovery or connect step that may
         * fetch a token.
         */
        private String nextToken = "";

        void setNextToken(String token) {
            // Null becomes "" and surrounding whitespace is trimmed, so a blank token is caught at
            // fetch time.
            nextToken = token == null ? "" : token.trim();
        }

        @Override
        public void fetchConnectionToken(ConnectionTokenCallback callback) {
            // The token is cleared before it is checked. A second fetch with no new setNextToken
            // therefore fails with ConnectionTokenException rather than reusing the token.
            String token = nextToken;
            nextToken = "";
            if (token == null || token.trim().isEmpty()) {
                callback.onFailure(new ConnectionTokenException("Jeton Stripe Terminal absent."));
                return;
            }
            callback.onSuccess(token);
        }
    }

    /**
     * Both callbacks are empty. An instance is passed to Terminal.init and set again on every
     * begin call.
     */
    private final class AdminTerminalListener implements TerminalListener {
        @Override
        public void onConnectionStatusChange(ConnectionStatus status) {
        }

        @Override
        public void onPaymentStatusChange(PaymentStatus status) {
        }
    }

    private final class AdminTapToPayListener implements TapToPayReaderListener {
        @Override
        public void onDisconnect(DisconnectReason reason) {
            // Only reports to the page. A disconnect does not end the running flow or change any
            // flow state.
            showWebStatus("Stripe Terminal deconnecte.");
        }
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread. Each method therefore
     * posts to the UI thread, where webView.getUrl can be read for the origin check and the Stripe
     * state fields are changed.
     */
    private final class StripeTerminalBridge {
        @JavascriptInterface
        public void collectDeposit(final String rawPayload) {
            runOnUiThread(() -> {
                if (isAdminPage()) startStripeDeposit(rawPayload);
            });
        }

        @JavascriptInterface
        public void diagnoseTapToPay(final String rawPayload) {
            runOnUiThread(() -> {
                if (isAdminPage()) startStripeDiagnostic(rawPayload);
            });
        }

        @JavascriptInterface
        public void cancelDeposit() {
            runOnUiThread(() -> {
                if (isAdminPage()) cancelStripeFlowFromWeb("Lecture carte annulee.");
            });
        }
    }

    private boolean isAdminPage() {
        // A null URL, or no WebView yet, gives false.
        String current = webView == null ? null : webView.getUrl();
        if (current == null) return false;
        Uri page = Uri.parse(current);
        Uri admin = Uri.parse(ADMIN_URL);
        // Path and query are ignored, so any page on the same scheme, host and port passes.
        // Uri.getPort returns -1 when no port is written, so a URL with an explicit default port
        // such as :443 does not match the admin URL.
        return admin.getScheme() != null && admin.getScheme().equalsIgnoreCase(page.getScheme())
            && admin.getHost() != null && admin.getHost().equalsIgnoreCase(page.getHost())
            && admin.getPort() == page.getPort();
    }

    private void pauseKioskForStripe() {
        // Records that a Stripe flow owns the screen. resumeKioskAfterStripe clears it on every
        // finish path.
        stripeUiActive = true;
    }

    private void resumeKioskAfterStripe() {
        stripeUiActive = false;
    }

    private void startStripeDeposit(String rawPayload) {
        // Clears the diagnostic flags first, so that a permission result arriving later starts a
        // deposit and not a diagnostic.
        stripeDiagnosticMode = false;
        pendingStripeDiagnostic = false;
        // A request less than 8 s after the running flow started is refused. A later one abandons
        // the old flow and restarts. Example: start at t=0, tap again at 5 s and get "already in
        // progress"; tap at 9 s and discovery is cancelled for a new attempt. The old attempt's
        // callbacks are then dropped because begin bumps the attempt id.
        if (stripeFlowRunning) {
            long elapsed = System.currentTimeMillis() - stripeFlowStartedAtMs;
            if (elapsed < 8000L) {
                showStripeStatus("Lecture carte deja en cours.");
                return;
            }
            cancelStripeDiscovery();
            stripeFlowRunning = false;
            showStripeStatus("Relance de la lecture carte...");
        }
        StripeDepositPayload payload;
        try {
            // Invalid JSON throws JSONException, and the flow stops with a status message. Missing
            // keys fall back to the defaults.
            payload = parseStripePayload(rawPayload);
        } catch (Exception e) {
            showStripeStatus("Caution Stripe: donnees invalides.");
            return;
        }

        // A deposit needs both the PaymentIntent client secret and the connection token. A missing
        // locationId is only caught later, in ensureTapToPayReader.
        if (payload.clientSecret.trim().isEmpty() || payload.connectionTokenSecret.trim().isEmpty()) {
            showStripeStatus("Caution Stripe: jeton Terminal manquant.");
            return;
        }

        // When false is returned, the permission dialog is showing and the deposit resumes in
        // onRequestPermissionsResult.
        if (!ensureTerminalPermissions(payload)) return;

        beginStripeDeposit(payload);
    }

    private void startStripeDiagnostic(String rawPayload) {
        // Unlike a deposit, a diagnostic always takes over. It cancels any running flow without
        // the 8 s guard and without notifying the page of that flow's end.
        cancelStripeDiscovery();
        stripeFlowRunning = false;
        stripeDiagnosticMode = true;
        // Set before the permission check so that a deferred permission result starts the
        // diagnostic branch.
        pendingStripeDiagnostic = true;
        StripeDepositPayload payload;
        try {
            payload = parseStripePayload(rawPayload);
        } catch (Exception error) {
            diagnosticLog("Payload diagnostic invalide: " + messageOf(error));
            showStripeStatus("Diagnostic NFC: donnees invalides.");
            return;
        }
        // The diagnostic needs the token and location but not a client secret, since it never
        // charges.
        if (payload.connectionTokenSecret.trim().isEmpty() || payload.locationId.trim().isEmpty()) {
            diagnosticLog("Token ou location manquant. location=" + payload.locationId);
            showStripeStatus("Diagnostic NFC: token/location manquant.");
            return;
        }
        diagnosticLog("=== Diagnostic NFC Stripe v" + appVersionName() + " ===");
        diagnosticLog("Token recu, location=" + payload.locationId);
        diagnosticLog(tapToPayDiagnostic());
        if (!ensureTerminalPermissions(payload)) return;
        beginStripeDiagnostic(payload);
    }

    private boolean ensureTerminalPermissions(StripeDepositPayload payload) {
        // Fine location is always required. Bluetooth scan and connect are added only on API 31
        // (S) and later, where they are runtime permissions. Only missing permissions are
        // requested.
        ArrayList<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
        if (!permissions.isEmpty()) {
            // The payload waits here because requestPermissions returns at once and the answer
            // arrives later in a callback.
            pendingStripePayload = payload;
            showStripeStatus("Autorise les permissions Android Stripe Terminal.");
            requestPermissions(permissions.toArray(new String[0]), REQUEST_TERMINAL_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Reads the pending payload and mode, then clears them before acting, so a repeated result
     * cannot start the flow twice. An empty result array, as when the request is interrupted,
     * counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_TERMINAL_PERMISSIONS) return;
        StripeDepositPayload payload = pendingStripePayload;
        boolean runDiagnostic = pendingStripeDiagnostic;
        pendingStripePayload = null;
        pendingStripeDiagnostic = false;
        boolean granted = grantResults.length > 0;
        // Every requested permission must be granted. One denial makes granted false.
        for (int result : grantResults) granted = granted && result == PackageManager.PERMISSION_GRANTED;
        if (granted && payload != null) {
            if (runDiagnostic) {
                beginStripeDiagnostic(payload);
            } else {
                beginStripeDeposit(payload);
            }
        } else {
            showStripeStatus("Permissions refusees, lecteur Tap to Pay impossible.");
            if (runDiagnostic) diagnosticLog("Permissions Android refusees.");
        }
    }

    private void beginStripeDeposit(StripeDepositPayload payload) {
        // Marks the flow running and bumps the attempt id before any Terminal call, so callbacks
        // from an older attempt are already stale.
        stripeFlowRunning = true;
        stripeDiagnosticMode = false;
        pauseKioskForStripe();
        stripeAttemptId++;
        final int attemptId = stripeAttemptId;
        stripeFlowStartedAtMs = System.currentTimeMillis();
        // Arms the one-shot token before any Terminal call that might request one.
        terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
        showStripeStatus("Initialisation Terminal...");
        try {
            // Terminal.init runs once per process. Later deposits reuse the instance and only
            // replace the listener.
            if (!Terminal.isInitialized()) {
                Terminal.init(
                    getApplicationContext(),
                    LogLevel.INFO,
                    terminalTokenProvider,
                    new AdminTerminalListener(),
                    null
                );
            }
            Terminal.getInstance().setTerminalListener(new AdminTerminalListener());
            ensureTapToPayReader(payload, attemptId);
        } catch (Exception error) {
            // Any exception thrown synchronously here, from ensureTapToPayReader included, ends
            // the flow and is reported to the page as a deposit error.
            finishStripeFlowWithError("Stripe Terminal: " + messageOf(error));
        }
    }

    // ===== Diagnostic admin Tap to Pay : connexion au lecteur sans faire payer. =====
    private void beginStripeDiagnostic(StripeDepositPayload payload) {
        // Mirrors beginStripeDeposit, but its failures go to finishStripeDiagnostic. That writes
        // to the diagnostic log and never calls the page's deposit error callback.
        stripeFlowRunning = true;
        stripeDiagnosticMode = true;
        pauseKioskForStripe();
        stripeAttemptId++;
        final int attemptId = stripeAttemptId;
        stripeFlowStartedAtMs = System.currentTimeMillis();
        terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
        diagnosticLog("Initialisation Terminal...");
        try {
            if (!Terminal.isInitialized()) {
                Terminal.init(
                    getApplicationContext(),
                    LogLevel.INFO,
                    terminalTokenProvider,
                    new AdminTerminalListener(),
                    null
                );
            }
            Terminal.getInstance().setTerminalListener(new AdminTerminalListener());
            runTapToPayDiagnostic(payload, attemptId);
        } catch (Exception error) {
            finishStripeDiagnostic("Initialisation Stripe Terminal impossible: " + messageOf(error));
        }
    }

    private StripeDepositPayload parseStripePayload(String rawPayload) throws Exception {
        // A null payload parses as an empty object, so every field takes its default. Malformed
        // JSON throws to the caller.
        JSONObject data = new JSONObject(rawPayload == null ? "{}" : rawPayload);
        StripeDepositPayload payload = new StripeDepositPayload();
        payload.eventId = data.optString("eventId", "");
        payload.entryId = data.optString("entryId", "");
        payload.number = data.optString("number", "");
        payload.paymentIntentId = data.optString("paymentIntentId", "");
        payload.clientSecret = data.optString("clientSecret", "");
        payload.connectionTokenSecret = data.optString("connectionTokenSecret", "");
        payload.locationId = data.optString("locationId", "");
        // amountCents and currency are not used to charge. They are echoed back to the page in the
        // confirm result.
        payload.amountCents = data.optLong("amountCents", 0L);
        payload.currency = data.optString("currency", "eur");
        return payload;
    }

    private void runTapToPayDiagnostic(final StripeDepositPayload payload, final int attemptId) {
        // Returns at once when a newer attempt has replaced this one or the flow was cancelled.
        if (!isCurrentStripeAttempt(attemptId)) return;
        Reader connectedReader = null;
        try {
            connectedReader = Terminal.getInstance().getConnectedReader();
        } catch (Exception error) {
            diagnosticLog("Lecture reader connecte impossible: " + messageOf(error));
        }
        // A reader left connected by an earlier flow ends the diagnostic right away, with no
        // discovery.
        if (connectedReader != null) {
            finishStripeDiagnostic("Lecteur deja connecte: " + readerLabel(connectedReader));
            return;
        }

        // Whether this build is debuggable is logged and passed as the only argument of the Tap to
        // Pay discovery configuration.
        boolean isDebuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        diagnosticLog("Application debuggable=" + isDebuggable);
        DiscoveryConfiguration.TapToPayDiscoveryConfiguration discoveryConfig =
            new DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isDebuggable);
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig =
            new ConnectionConfiguration.TapToPayConnectionConfiguration(
                new TapUseCase.Pay(payload.locationId),
                true,
                new AdminTapToPayListener()
            );

        // Asks the SDK whether this device can act as a Tap to Pay reader before attempting a
        // connection. A refusal ends the diagnostic with the SDK's reason, or "raison inconnue."
        // when none is given.
        ReaderSupportResult supportResult = Terminal.getInstance().supportsReadersOfType(
            DeviceType.TAP_TO_PAY_DEVICE,
            discoveryConfig
        );
        if (!supportResult.isSupported()) {
            Throwable error = supportResult.getError();
            String reason = error == null ? "raison inconnue." : messageOf(error);
            finishStripeDiagnostic("Tap to Pay non supporte: " + reason);
            return;
        }

        diagnosticLog("supportsReadersOfType: OK");
        // The provider is one-shot, so the token is armed again right before easyConnect may fetch
        // it.
        terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
        diagnosticEasyConnect(payload, discoveryConfig, connectionConfig, attemptId);
    }

    /**
     * Step one of two. A failure or a 15 s timeout moves on to plain discovery, and a success ends
     * the diagnostic. Success and failure, or success and timeout, cannot both act: success clears
     * the handle and failure replaces it via diagnosticDiscover, so the timer's identity check
     * then fails.
     */
    private void diagnosticEasyConnect(
        final StripeDepositPayload payload,
        DiscoveryConfiguration.TapToPayDiscoveryConfiguration discoveryConfig,
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig,
        final int attemptId
    ) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        diagnosticLog("Etape 1/2: easyConnect Tap to Pay...");
        showStripeStatus("Diagnostic NFC: easyConnect...");

        EasyConnectConfiguration.TapToPayEasyConnectConfiguration easyConfig =
            new EasyConnectConfiguration.TapToPayEasyConnectConfiguration(discoveryConfig, connectionConfig);
        currentDiscoveryCancelable = Terminal.getInstance().easyConnect(easyConfig, new ReaderCallback() {
            @Override
            public void onSuccess(Reader reader) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                currentDiscoveryCancelable = null;
                finishStripeDiagnostic("easyConnect OK: " + readerLabel(reader));
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                diagnosticLog("easyConnect ECHEC: " + messageOf(exception));
                // The token is armed again because easyConnect may already have used it.
                terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
                diagnosticDiscover(payload, discoveryConfig, attemptId);
            }
        });

        final Cancelable easyCancelable = currentDiscoveryCancelable;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Example: easyConnect succeeds at 4 s and sets the handle to null, so at 15 s null !=
            // easyCancelable and the timer exits. A finished attempt also exits through the
            // attempt check.
            if (!isCurrentStripeAttempt(attemptId) || currentDiscoveryCancelable != easyCancelable) return;
            cancelStripeDiscovery();
            diagnosticLog("easyConnect TIMEOUT " + (STRIPE_DIAGNOSTIC_STEP_MS / 1000) + "s.");
            terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
            diagnosticDiscover(payload, discoveryConfig, attemptId);
        }, STRIPE_DIAGNOSTIC_STEP_MS);
    }

    /**
     * Step two of two. The first update that lists any reader takes readers.get(0), stops
     * discovery and connects. A launch failure or 15 s with no reader ends the diagnostic.
     */
    private void diagnosticDiscover(
        final StripeDepositPayload payload,
        DiscoveryConfiguration.TapToPayDiscoveryConfiguration discoveryConfig,
        final int attemptId
    ) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        diagnosticLog("Etape 2/2: discoverReaders Tap to Pay...");
        showStripeStatus("Diagnostic NFC: discoverReaders...");
        // A one-element array so the anonymous listener can change the flag. It keeps later
        // discovery updates from starting a second connection.
        final boolean[] connecting = new boolean[]{false};
        currentDiscoveryCancelable = Terminal.getInstance().discoverReaders(discoveryConfig, new DiscoveryListener() {
            @Override
            public void onUpdateDiscoveredReaders(List<Reader> readers) {
                // Logged before the attempt check, so updates from a superseded attempt still show
                // up in the log.
                diagnosticLog("discoverReaders update: " + (readers == null ? 0 : readers.size()) + " lecteur(s)");
                if (!isCurrentStripeAttempt(attemptId) || connecting[0]) return;
                if (readers == null || readers.isEmpty()) return;
                connecting[0] = true;
                Reader reader = readers.get(0);
                diagnosticLog("Lecteur trouve: " + readerLabel(reader));
                Cancelable current = currentDiscoveryCancelable;
                currentDiscoveryCancelable = null;
                // Discovery is stopped before connecting. The handle is cleared first, so the
                // timeout sees null and does nothing.
                if (current != null && !current.isCompleted()) current.cancel(new SilentCallback());
                diagnosticConnectReader(payload, reader, attemptId);
            }
        }, new Callback() {
            @Override
            public void onSuccess() {
                diagnosticLog("discoverReaders lance.");
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeDiagnostic("discoverReaders ECHEC: " + messageOf(exception));
            }
        });

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Skips when the attempt is over, when discovery was already stopped, or when a reader
            // was picked and connection is under way.
            if (!isCurrentStripeAttempt(attemptId) || currentDiscoveryCancelable == null || connecting[0]) return;
            cancelStripeDiscovery();
            finishStripeDiagnostic("Aucun lecteur Tap to Pay detecte apres " + (STRIPE_DIAGNOSTIC_STEP_MS / 1000) + "s. " + tapToPayDiagnostic());
        }, STRIPE_DIAGNOSTIC_STEP_MS);
    }

    private void diagnosticConnectReader(final StripeDepositPayload payload, Reader reader, final int attemptId) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        diagnosticLog("Connexion au lecteur trouve...");
        // Rebuilt here because connecting a discovered reader needs the same location and listener
        // as easyConnect used.
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig =
            new ConnectionConfiguration.TapToPayConnectionConfiguration(
                new TapUseCase.Pay(payload.locationId),
                true,
                new AdminTapToPayListener()
            );
        Terminal.getInstance().connectReader(reader, connectionConfig, new ReaderCallback() {
            @Override
            public void onSuccess(Reader connectedReader) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeDiagnostic("connectReader OK: " + readerLabel(connectedReader));
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeDiagnostic("connectReader ECHEC: " + messageOf(exception));
            }
        });
    }

    private void ensureTapToPayReader(final StripeDepositPayload payload, final int attemptId) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        // An already connected reader skips discovery and goes straight to the payment. This call
        // is not wrapped, so an exception reaches beginStripeDeposit's catch.
        Reader reader = Terminal.getInstance().getConnectedReader();
        if (reader != null) {
            retrieveAndCollectPayment(payload);
            return;
        }

        // Without a location no connection configuration can be built, so the flow ends before any
        // Terminal request.
        if (payload.locationId.trim().isEmpty()) {
            finishStripeFlowWithError("Stripe Terminal: location manquante.");
            return;
        }

        showStripeStatus("Verification Tap to Pay...");
        boolean isDebuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        DiscoveryConfiguration.TapToPayDiscoveryConfiguration discoveryConfig =
            new DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isDebuggable);
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig =
            new ConnectionConfiguration.TapToPayConnectionConfiguration(
                new TapUseCase.Pay(payload.locationId),
                true,
                new AdminTapToPayListener()
            );

        ReaderSupportResult supportResult = Terminal.getInstance().supportsReadersOfType(
            DeviceType.TAP_TO_PAY_DEVICE,
            discoveryConfig
        );
        if (!supportResult.isSupported()) {
            Throwable error = supportResult.getError();
            // When the SDK gives no error, the user gets a hint listing the device conditions to
            // check.
            String reason = error == null
                ? "verifie Android 13+, NFC, Google Play, options developpeur desactivees et appareil non root."
                : messageOf(error);
            finishStripeFlowWithError("Tap to Pay indisponible sur cet appareil: " + reason);
            return;
        }

        showStripeStatus("Tap to Pay OK. Connexion au lecteur NFC...");
        // Re-armed because the provider empties itself after each fetch.
        terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
        easyConnectTapToPayReader(payload, discoveryConfig, connectionConfig, attemptId);
    }

    /**
     * Deposit counterpart of diagnosticEasyConnect. Success goes straight to the payment, while
     * failure or the 10 s timer falls back to fallbackDiscoverTapToPayReader.
     */
    private void easyConnectTapToPayReader(
        final StripeDepositPayload payload,
        DiscoveryConfiguration.TapToPayDiscoveryConfiguration discoveryConfig,
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig,
        final int attemptId
    ) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        showStripeStatus("Connexion lecteur Tap to Pay... garde la tablette deverrouillee.");
        EasyConnectConfiguration.TapToPayEasyConnectConfiguration easyConfig =
            new EasyConnectConfiguration.TapToPayEasyConnectConfiguration(discoveryConfig, connectionConfig);
        currentDiscoveryCancelable = Terminal.getInstance().easyConnect(easyConfig, new ReaderCallback() {
            @Override
            public void onSuccess(Reader reader) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                // The handle is cleared so the pending timer sees a different value and stays
                // quiet.
                currentDiscoveryCancelable = null;
                retrieveAndCollectPayment(payload);
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                showStripeStatus("Connexion directe impossible: " + messageOf(exception) + " Recherche NFC alternative...");
                // Re-armed before discovery, because the failed easyConnect may already have used
                // the token.
                terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
                fallbackDiscoverTapToPayReader(payload, discoveryConfig, connectionConfig, attemptId);
            }
        });

        // This timer fires after 10 s if no reader is connected and easyConnect is still pending.
        // It cancels easyConnect and falls back to plain discovery, which has its own 30 s limit.
        // A cancelable other than easyConnect's means a callback has already settled this step.
        final Cancelable easyCancelable = currentDiscoveryCancelable;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Reader connected = null;
            // Also checks for a connected reader, so a connection that finished without clearing
            // the handle still stops the fallback. Errors from the lookup are ignored and count as
            // no reader.
            try { connected = Terminal.getInstance().getConnectedReader(); } catch (Exception ignored) {}
            if (!isCurrentStripeAttempt(attemptId) || connected != null || currentDiscoveryCancelable != easyCancelable) return;
            cancelStripeDiscovery();
            showStripeStatus("Connexion directe sans lecteur. Recherche NFC classique...");
            terminalTokenProvider.setNextToken(payload.connectionTokenSecret);
            fallbackDiscoverTapToPayReader(payload, discoveryConfig, connectionConfig, attemptId);
        }, STRIPE_EASY_CONNECT_STATUS_MS);
    }

    /**
     * Last chance to find a reader. Only the first non-empty update is used. A launch failure ends
     * the flow, and so does 30 s with no reader picked, each reported as a deposit error.
     */
    private void fallbackDiscoverTapToPayReader(
        final StripeDepositPayload payload,
        DiscoveryConfiguration.TapToPayDiscoveryConfiguration discoveryConfig,
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig,
        final int attemptId
    ) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        showStripeStatus("Recherche lecteur NFC Tap to Pay...");
        final boolean[] connecting = new boolean[]{false};
        currentDiscoveryCancelable = Terminal.getInstance().discoverReaders(discoveryConfig, new DiscoveryListener() {
            @Override
            public void onUpdateDiscoveredReaders(List<Reader> readers) {
                // Stale attempts, a connection already under way, and empty updates are all
                // ignored.
                if (!isCurrentStripeAttempt(attemptId) || connecting[0] || readers == null || readers.isEmpty()) return;
                connecting[0] = true;
                Reader reader = readers.get(0);
                Cancelable current = currentDiscoveryCancelable;
                currentDiscoveryCancelable = null;
                // Stops scanning before connecting. The cleared handle also disarms the 30 s
                // timeout below.
                if (current != null && !current.isCompleted()) current.cancel(new SilentCallback());
                connectTapToPayReader(payload, reader, attemptId);
            }
        }, new Callback() {
            @Override
            public void onSuccess() {
                // Le lancement est silencieux côté client.
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeFlowWithError("Recherche lecteur NFC impossible: " + messageOf(exception));
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Reader connected = null;
            try { connected = Terminal.getInstance().getConnectedReader(); } catch (Exception ignored) {}
            // Returns when the attempt is over, a reader is connected, or the handle was cleared
            // by picking a reader.
            if (!isCurrentStripeAttempt(attemptId) || connected != null || currentDiscoveryCancelable == null) return;
            cancelStripeDiscovery();
            finishStripeFlowWithError("Stripe ne detecte pas le lecteur Tap to Pay dans le delai. Verifie NFC actif, ecran verrouille configure, options developpeur desactivees et location tml_...");
        }, STRIPE_DIRECT_DISCOVERY_MS);
    }

    /**
     * Each probe sits in its own try, so a failing check drops only its own phrase. A missing NFC
     * adapter reads as "inactif/absent", and an unreadable developer setting defaults to 0, which
     * reads as disabled.
     */
    private String tapToPayDiagnostic() {
        StringBuilder sb = new StringBuilder();
        sb.append("Appareil ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append(", Android ").append(Build.VERSION.RELEASE).append(". ");
        try {
            NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
            sb.append("NFC ").append(nfc != null && nfc.isEnabled() ? "actif" : "inactif/absent").append(". ");
        } catch (Exception ignored) {
            sb.append("NFC inconnu. ");
        }
        try {
            KeyguardManager keyguard = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (keyguard != null) sb.append("Verrouillage ecran ").append(keyguard.isDeviceSecure() ? "actif" : "absent").append(". ");
        } catch (Exception ignored) {}
        try {
            int dev = Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            sb.append("Options dev ").append(dev == 0 ? "desactivees" : "activees").append(". ");
        } catch (Exception ignored) {}
        sb.append("Si Stripe Dashboard fonctionne sur cette tablette, le materiel est compatible et le probleme vient du parcours de connexion de cette application.");
        return sb.toString();
    }

    private void cancelStripeDiscovery() {
        // The field is cleared before cancel, so timers and callbacks that read it see null.
        // Operations already completed are not cancelled.
        Cancelable current = currentDiscoveryCancelable;
        currentDiscoveryCancelable = null;
        if (current != null && !current.isCompleted()) {
            current.cancel(new SilentCallback());
        }
    }

    private void cancelStripeFlowFromWeb(String message) {
        // Does nothing when no flow is running, so a cancel from the page after completion sends
        // no error callback.
        if (!stripeFlowRunning) return;
        cancelStripeDiscovery();
        stripeFlowRunning = false;
        stripeDiagnosticMode = false;
        resumeKioskAfterStripe();
        showStripeStatus(message);
        // The cancel reaches the page through the same error callback as a failure, carrying the
        // given message.
        notifyDepositError(message);
    }

    private void finishStripeDiagnostic(String message) {
        // Ends the attempt by clearing the running flag, so every pending callback of this attempt
        // fails isCurrentStripeAttempt. The outcome goes to the diagnostic log and a toast, not to
        // the deposit callbacks.
        stripeFlowRunning = false;
        stripeDiagnosticMode = false;
        currentDiscoveryCancelable = null;
        diagnosticLog("FIN: " + message);
        showStripeStatus("Diagnostic NFC termine.");
        Toast.makeText(this, "Diagnostic NFC termine", Toast.LENGTH_LONG).show();
        resumeKioskAfterStripe();
    }

    private void diagnosticLog(String message) {
        // Each line is stamped with the local time in 24-hour HH:mm:ss.
        String line = "[" + DateFormat.format("HH:mm:ss", System.currentTimeMillis()) + "] " + (message == null ? "" : message);
        try {
            // Built as a JSONObject so the line arrives escaped inside a valid object literal. The
            // page function is called only when it exists.
            JSONObject payload = new JSONObject();
            payload.put("line", line);
            String js = "window.minotiaStripeDiagnosticLog && window.minotiaStripeDiagnosticLog(" + payload.toString() + ");";
            webView.evaluateJavascript(js, null);
        } catch (Exception ignored) {}
        // Also mirrors the message to the page status, prefixed "Diag NFC - ".
        showWebStatus("Diag NFC - " + (message == null ? "" : message));
    }

    private String readerLabel(Reader reader) {
        if (reader == null) return "reader null";
        try {
            // Uses the reader's toString. A throwing toString yields "reader".
            return String.valueOf(reader);
        } catch (Exception error) {
            return "reader";
        }
    }

    /**
     * Deposit counterpart of diagnosticConnectReader. It checks the location again before building
     * the configuration, and a connected reader leads straight to the payment.
     */
    private void connectTapToPayReader(final StripeDepositPayload payload, Reader reader, final int attemptId) {
        if (!isCurrentStripeAttempt(attemptId)) return;
        if (payload.locationId.trim().isEmpty()) {
            finishStripeFlowWithError("Stripe Terminal: location manquante.");
            return;
        }

        showStripeStatus("Lecteur NFC trouve, connexion...");
        ConnectionConfiguration.TapToPayConnectionConfiguration connectionConfig =
            new ConnectionConfiguration.TapToPayConnectionConfiguration(
                new TapUseCase.Pay(payload.locationId),
                true,
                new AdminTapToPayListener()
            );

        Terminal.getInstance().connectReader(reader, connectionConfig, new ReaderCallback() {
            @Override
            public void onSuccess(Reader connectedReader) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                retrieveAndCollectPayment(payload);
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeFlowWithError("Connexion lecteur impossible: " + messageOf(exception));
            }
        });
    }

    private boolean isCurrentStripeAttempt(int attemptId) {
        // Both conditions are needed. A newer attempt changes the id, and a finish or cancel
        // clears the running flag, so the current attempt's own pending callbacks stop too.
        return stripeFlowRunning && stripeAttemptId == attemptId;
    }

    /**
     * Captures the attempt id itself rather than taking it as a parameter. The PaymentIntent is
     * looked up by its client secret, then passed to collectPayment.
     */
    private void retrieveAndCollectPayment(final StripeDepositPayload payload) {
        showStripeStatus("Presente la carte sur la tablette.");
        final int attemptId = stripeAttemptId;
        Terminal.getInstance().retrievePaymentIntent(payload.clientSecret, new PaymentIntentCallback() {
            @Override
            public void onSuccess(PaymentIntent paymentIntent) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                collectPayment(payload, paymentIntent);
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeFlowWithError("PaymentIntent impossible: " + messageOf(exception));
            }
        });
    }

    private void collectPayment(final StripeDepositPayload payload, PaymentIntent paymentIntent) {
        final int attemptId = stripeAttemptId;
        // The collect handle is stored so that cancelStripeFlowFromWeb can abort a card read still
        // waiting for a tap.
        currentDiscoveryCancelable = Terminal.getInstance().collectPaymentMethod(paymentIntent, new PaymentIntentCallback() {
            @Override
            public void onSuccess(PaymentIntent collectedPaymentIntent) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                currentDiscoveryCancelable = null;
                confirmPayment(payload, collectedPaymentIntent);
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeFlowWithError("Lecture carte impossible: " + messageOf(exception));
            }
        });
    }

    private void confirmPayment(final StripeDepositPayload payload, PaymentIntent paymentIntent) {
        showStripeStatus("Carte lue: autorisation en cours...");
        final int attemptId = stripeAttemptId;
        Terminal.getInstance().confirmPaymentIntent(paymentIntent, new PaymentIntentCallback() {
            @Override
            public void onSuccess(PaymentIntent confirmedPaymentIntent) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                // The flow ends before the page is notified. A callback arriving afterwards fails
                // the attempt check.
                stripeFlowRunning = false;
                currentDiscoveryCancelable = null;
                JSONObject result = new JSONObject();
                try {
                    result.put("eventId", payload.eventId);
                    result.put("entryId", payload.entryId);
                    result.put("number", payload.number);
                    result.put("paymentIntentId", confirmedPaymentIntent.getId());
                    // The status enum name is lowercased, so REQUIRES_CAPTURE becomes
                    // "requires_capture". A null status is reported as "requires_capture" too.
                    result.put("paymentStatus", confirmedPaymentIntent.getStatus() == null ? "requires_capture" : confirmedPaymentIntent.getStatus().name().toLowerCase());
                    result.put("depositStatus", "authorized");
                    result.put("amountCents", payload.amountCents);
                    result.put("currency", payload.currency);
                } catch (Exception ignored) {}
                notifyDepositResult(result);
                resumeKioskAfterStripe();
            }

            @Override
            public void onFailure(TerminalException exception) {
                if (!isCurrentStripeAttempt(attemptId)) return;
                finishStripeFlowWithError("Autorisation refusee: " + messageOf(exception));
            }
        });
    }

    private void notifyDepositResult(JSONObject result) {
        // JSONObject text is a valid JavaScript object literal, so it is passed directly as the
        // argument. The page function is called only when it exists.
        String js = "window.minotiaAdministrativeDepositResult && window.minotiaAdministrativeDepositResult(" + result.toString() + ");";
        webView.evaluateJavascript(js, null);
    }

    private void finishStripeFlowWithError(String message) {
        // Clears the running flag first, so all pending callbacks of this attempt become stale.
        // The message then goes to page status, a toast and the deposit error callback.
        stripeFlowRunning = false;
        stripeDiagnosticMode = false;
        currentDiscoveryCancelable = null;
        showWebStatus(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        notifyDepositError(message);
        resumeKioskAfterStripe();
    }

    private void notifyDepositError(String message) {
        try {
            JSONObject result = new JSONObject();
            // A null message is replaced by the generic cancel text.
            result.put("message", message == null ? "Lecture carte annulee." : message);
            String js = "window.minotiaAdministrativeDepositError && window.minotiaAdministrativeDepositError(" + result.toString() + ");";
            webView.evaluateJavascript(js, null);
        } catch (Exception ignored) {}
    }

    private void showStripeStatus(String message) {
        // Prefixes the installed version name to every deposit status message shown by the page.
        showWebStatus("Stripe v" + appVersionName() + " - " + message);
    }

    private void showWebStatus(String message) {
        // JSONObject.quote turns the message into a quoted, escaped string literal that is passed
        // as a function argument. Example: a"b becomes "a\"b". When the page has no setStatus, the
        // text goes into the body's data-status attribute.
        String safeMessage = JSONObject.quote(message == null ? "" : message);
        String js = "(function(m){try{if(window.setStatus){window.setStatus(m)}else{document.body.setAttribute('data-status',m)}}catch(e){}})(" + safeMessage + ");";
        webView.evaluateJavascript(js, null);
    }

    /**
     * For Terminal errors, the message and code are combined. Example: message "m" with code C
     * gives "m (C)"; with no message only "C" is returned. Other throwables use getMessage. A null
     * error or a blank result gives "Erreur inconnue".
     */
    private String messageOf(Throwable error) {
        if (error instanceof TerminalException) {
            TerminalException terminalError = (TerminalException) error;
            String message = terminalError.getErrorMessage();
            String code = "";
            try {
                Object rawCode = terminalError.getErrorCode();
                code = rawCode == null ? "" : String.valueOf(rawCode);
            } catch (Exception ignored) {}
            if (message != null && !message.trim().isEmpty()) {
                return code == null || code.trim().isEmpty() ? message : message + " (" + code + ")";
            }
            if (code != null && !code.trim().isEmpty()) return code;
        }
        String fallback = error == null ? "" : error.getMessage();
        return fallback == null || fallback.trim().isEmpty() ? "Erreur inconnue" : fallback;
    }

    /**
     * Field defaults match parseStripePayload's fallbacks: empty strings, 0 cents and "eur".
     */
    private final class StripeDepositPayload {
        String eventId = "";
        String entryId = "";
        String number = "";
        String paymentIntentId = "";
        String clientSecret = "";
        String connectionTokenSecret = "";
        String locationId = "";
        long amountCents = 0L;
        String currency = "eur";
    }

    /**
     * Passed to every cancel call. The outcome of cancelling is ignored, and the flow's own state
     * is reset by the caller.
     */
    private final class SilentCallback implements Callback {
        @Override
        public void onSuccess() {
            // no-op: utilisé uniquement pour arrêter une recherche en cours
        }

        @Override
        public void onFailure(TerminalException exception) {
            // no-op
        }
    }
}
