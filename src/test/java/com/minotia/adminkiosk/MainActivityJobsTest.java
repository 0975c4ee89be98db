/*
 * Drives MainActivity through KioskHost and checks the text lines the host records. Each test
 * prepares the version host and payments API, starts the activity, then plays JSON steps and looks
 * for exact lines among those a step added. JUnit builds a new instance, and so a new host, for
 * every test, and closes it afterwards. Deposit tests first create a payment intent through the
 * backend step and match its id in the result. Some states that steps cannot easily reach are set
 * by writing MainActivity's private flow fields through reflection.
 */
package com.minotia.adminkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own jobs, each played from the start as the launcher plays them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class MainActivityJobsTest {
    /**
     * The page every load targets; loads add app and version query parameters, and a reload also
     * adds a t= timestamp.
     */
    private static final String ADMIN = "https://tracking.kioskco.example/tracking/admin/administrative-router.html";
    /**
     * A payload that passes the deposit checks, so the flow gets as far as asking for permissions
     * and activating the reader.
     */
    private static final String DEPOSIT = "{\"clientSecret\":\"pi_1_secret\",\"connectionTokenSecret\":\"pst_1\",\"locationId\":\"tml_1\",\"amountCents\":5000}";
    private final KioskHost host = new KioskHost(false);
    /**
     * Index in host.lines where the latest step began.
     */
    private int mark;

    @After
    public void stop() {
        host.close();
    }

    /**
     * Returns only the lines this one step added, copied out of the subList view so later steps
     * cannot change it; with 5 lines before and 7 after, it returns the last 2.
     */
    private List<String> play(String step) throws Exception {
        mark = host.lines.size();
        host.play(new JSONObject(step));
        return new ArrayList<>(host.lines.subList(mark, host.lines.size()));
    }

    /**
     * Puts the whole list in the failure message so the missing line can be compared with what was
     * recorded.
     */
    private static void has(List<String> lines, String line) {
        assertTrue(line + " not in " + lines, lines.contains(line));
    }

    /**
     * Order matters: start already runs an update check, as the dialog test shows, so the version
     * file must be set first.
     */
    private void startWith(Object versionFile, boolean down) throws Exception {
        host.versionHost(versionFile, down);
        host.paymentsApi();
        host.start();
    }

    @Test
    public void startLoadsAdminPageWithBadgeAndBridgeAndSwapsInErrorPage() throws Exception {
        startWith(new JSONObject("{\"versionCode\":1}"), false);
        has(host.lines, "load: " + ADMIN + "?app=1&v=20260704-1");
        has(host.lines, "badge: v. 20260704-1");
        has(host.lines, "bridge: MinotiaStripeTerminal");
        // A sub-frame load error adds a single line and no error page; leaving mainFrame out swaps
        // in the error page with the admin URL as its base.
        assertEquals(1, play("{\"do\":\"loadError\",\"mainFrame\":false}").size());
        has(play("{\"do\":\"loadError\"}"), "error page: base " + ADMIN + ", Connexion impossible.");
    }

    /**
     * A versionCode of 2 is newer and opens a dialog at start. Tapping the download button opens
     * the APK URL. An equal versionCode of 1 stays silent after a page finish and is reported as
     * up to date only when the badge is tapped. A down version host likewise stays silent on page
     * finish and reports the failure only on a tap.
     */
    @Test
    public void updateCheckOffersNewerVersionAndReportsOnlyWhenTapped() throws Exception {
        startWith(new JSONObject("{\"versionCode\":2,\"versionName\":\"20260801-1\",\"apkUrl\":\"https:\\/\\/d.example\\/a.apk\"}"), false);
        assertTrue(host.lines.toString(), host.lines.stream().anyMatch(l -> l.startsWith("dialog: Mise a jour disponible |") && l.endsWith("Nouvelle version : 20260801-1 | [Plus tard] [Telecharger]")));
        has(play("{\"do\":\"button\",\"text\":\"Telecharger\"}"), "intent: android.intent.action.VIEW https://d.example/a.apk");

        // Setting the version host again between steps is possible because each check reads it
        // afresh.
        host.versionHost(new JSONObject("{\"versionCode\":1,\"apkUrl\":\"https://d.example/a.apk\"}"), false);
        assertTrue(play("{\"do\":\"pageFinished\"}").stream().noneMatch(l -> l.startsWith("toast") || l.startsWith("dialog")));
        List<String> tapped = play("{\"do\":\"badge\"}");
        has(tapped, "toast: Recherche de mise a jour...");
        has(tapped, "toast: Application a jour (v. 20260704-1).");

        // A null file with the host down makes the check fail rather than find a version.
        host.versionHost(null, true);
        assertTrue(play("{\"do\":\"pageFinished\"}").stream().noneMatch(l -> l.startsWith("toast")));
        assertTrue(play("{\"do\":\"badge\"}").stream().anyMatch(l -> l.startsWith("toast: Verification impossible: ")));
    }

    @Test
    public void backAsksThenReloadsWithTimestampOrQuits() throws Exception {
        startWith(null, false);
        has(play("{\"do\":\"back\"}"), "dialog: Admin KIOSKCO | Recharger la page ou quitter l'application ? | [Annuler] [Recharger] [Quitter]");
        // Reloading keeps the versioned query and adds a timestamp, so the match is on a prefix
        // only.
        assertTrue(play("{\"do\":\"button\",\"text\":\"Recharger\"}").stream().anyMatch(l -> l.startsWith("load: " + ADMIN + "?app=1&v=20260704-1&t=")));
        play("{\"do\":\"back\"}");
        has(play("{\"do\":\"button\",\"text\":\"Quitter\"}"), "activity finished");
    }

    /**
     * Covers, in order: a malformed payload, a page off the admin URL, a missing token, refused
     * then granted permissions, and the guard against a second running flow.
     */
    @Test
    public void depositBridgeChecksPayloadPermissionsAndRunningFlow() throws Exception {
        startWith(null, false);
        has(play("{\"do\":\"collectDeposit\",\"payload\":\"{oops\"}"), "status: Stripe v20260704-1 - Caution Stripe: donnees invalides.");
        play("{\"do\":\"navigate\",\"url\":\"https://elsewhere.example/tracking/admin/x.html\"}");
        // Off the admin page the same malformed call yields just one line and no status.
        assertEquals(1, play("{\"do\":\"collectDeposit\",\"payload\":\"{oops\"}").size());
        play("{\"do\":\"navigate\",\"url\":\"" + ADMIN + "?app=1\"}");
        // Back on the admin URL, a payload with a location but no connection token is refused.
        has(play("{\"do\":\"collectDeposit\",\"payload\":{\"locationId\":\"tml_1\"}}"), "status: Stripe v20260704-1 - Caution Stripe: jeton Terminal manquant.");
        // With no flow running, cancel adds only one line and no deposit error.
        assertEquals(1, play("{\"do\":\"cancelDeposit\"}").size());

        // All three permissions are asked for on each start until a grant arrives.
        has(play("{\"do\":\"collectDeposit\",\"payload\":" + DEPOSIT + "}"), "permissions asked: android.permission.ACCESS_FINE_LOCATION, android.permission.BLUETOOTH_SCAN, android.permission.BLUETOOTH_CONNECT");
        has(play("{\"do\":\"permissions\",\"grant\":false}"), "status: Stripe v20260704-1 - Permissions refusees, lecteur Tap to Pay impossible.");
        play("{\"do\":\"collectDeposit\",\"payload\":" + DEPOSIT + "}");
        play("{\"do\":\"permissions\",\"grant\":true}");
        // The stand-in knows no connection token pst_1, so activating the reader is refused.
        assertTrue(host.lines.toString(), play("{\"do\":\"wait\",\"ms\":20000}").stream()
            .anyMatch(l -> l.startsWith("deposit error: {\"message\":\"Connexion lecteur impossible: ")));

        // The flow above has ended, so one is marked running as a started deposit leaves it.
        running(0);
        // A flow marked as started just now (0 ms ago) makes a new deposit refused, and cancel
        // ends it with a cancel error.
        has(play("{\"do\":\"collectDeposit\",\"payload\":" + DEPOSIT + "}"), "status: Stripe v20260704-1 - Lecture carte deja en cours.");
        has(play("{\"do\":\"cancelDeposit\"}"), "deposit error: {\"message\":\"Lecture carte annulee.\"}");
        running(9000);
        // A flow marked as started 9000 ms ago is restarted instead of refused, so the guard's
        // time limit lies above 0 and at most 9000 ms.
        has(play("{\"do\":\"collectDeposit\",\"payload\":" + DEPOSIT + "}"), "status: Stripe v20260704-1 - Relance de la lecture carte...");
    }

    @Test
    public void diagnosticChecksPayloadAndReportsRefusal() throws Exception {
        startWith(null, false);
        // A payload of "[" fails to parse; a token without a location is refused before any
        // permissions are asked.
        has(play("{\"do\":\"diagnoseTapToPay\",\"payload\":\"[\"}"), "status: Stripe v20260704-1 - Diagnostic NFC: donnees invalides.");
        has(play("{\"do\":\"diagnoseTapToPay\",\"payload\":{\"connectionTokenSecret\":\"pst_1\"}}"), "status: Stripe v20260704-1 - Diagnostic NFC: token/location manquant.");
        has(play("{\"do\":\"diagnoseTapToPay\",\"payload\":{\"connectionTokenSecret\":\"pst_1\",\"locationId\":\"tml_1\"}}"), "status: Diag NFC - Token recu, location=tml_1");
        // After a refusal the diagnostic line carries a bracketed prefix, so only its start and
        // end are matched.
        assertTrue(play("{\"do\":\"permissions\",\"grant\":false}").stream().anyMatch(l -> l.startsWith("diagnostic: {\"line\":\"[") && l.endsWith("] Permissions Android refusees.\"}")));
    }

    /**
     * The host fills the two $ words from the intent the backend step made, which is how a deposit
     * reaches that intent.
     */
    private static final String PAY = "{\"eventId\":\"ev1\",\"entryId\":\"en1\",\"number\":\"12\",\"clientSecret\":\"$clientSecret\",\"connectionTokenSecret\":\"$connectionToken\",\"locationId\":\"tml_1\",\"amountCents\":1500,\"currency\":\"eur\"}";

    /** The app with the payments API stand-in and an intent of 1500 eur made by the kiosk's back end; answers the intent's id. */
    private String startWithIntent() throws Exception {
        startWith(null, false);
        // The backend step's second line holds the new intent's id as its fourth space-separated
        // word.
        String made = play("{\"do\":\"backend\",\"amount\":1500,\"currency\":\"eur\"}").get(1);
        return made.split(" ")[3];
    }

    /**
     * Plays the start, the permission grant and a 20 s wait, and returns the lines of the last two
     * steps only.
     */
    private List<String> deposit(String payload) throws Exception {
        play("{\"do\":\"collectDeposit\",\"payload\":" + payload + "}");
        List<String> lines = play("{\"do\":\"permissions\",\"grant\":true}");
        lines.addAll(play("{\"do\":\"wait\",\"ms\":20000}"));
        return lines;
    }

    @Test
    public void depositIsAuthorizedThroughTheSdk() throws Exception {
        String intent = startWithIntent();
        // A successful deposit echoes the event, entry and number, and reports the intent as
        // awaiting capture.
        has(deposit(PAY), "deposit result: {\"eventId\":\"ev1\",\"entryId\":\"en1\",\"number\":\"12\",\"paymentIntentId\":\"" + intent
            + "\",\"paymentStatus\":\"requires_capture\",\"depositStatus\":\"authorized\",\"amountCents\":1500,\"currency\":\"eur\"}");
    }

    @Test
    public void depositWithABadClientSecretEndsWithTheSdksError() throws Exception {
        startWithIntent();
        // The payments API then looks up an intent named by the part before "_secret", here
        // pi_unknown, and the deposit ends with that error and no result.
        List<String> lines = deposit(PAY.replace("$clientSecret", "pi_unknown_secret_bad"));
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("deposit error: {\"message\":\"PaymentIntent impossible: No such payment_intent: 'pi_unknown'")));
        assertTrue(lines.stream().noneMatch(l -> l.startsWith("deposit result")));
    }

    @Test
    public void diagnosticConnectsTheReaderByEasyConnect() throws Exception {
        startWithIntent();
        play("{\"do\":\"diagnoseTapToPay\",\"payload\":{\"connectionTokenSecret\":\"$connectionToken\",\"locationId\":\"tml_1\"}}");
        List<String> lines = play("{\"do\":\"permissions\",\"grant\":true}");
        lines.addAll(play("{\"do\":\"wait\",\"ms\":20000}"));
        // Only the last diagnostic line is checked, so the earlier progress lines may vary.
        String last = lines.stream().filter(l -> l.startsWith("diagnostic: ")).reduce((a, b) -> b).orElse("");
        assertTrue(lines.toString(), last.contains("] FIN: easyConnect OK: Reader(deviceType=TAP_TO_PAY_DEVICE, serialNumber=simulated-tap-to-pay"));
    }

    @Test
    public void cancelDuringDiscoveryEndsTheDeposit() throws Exception {
        startWithIntent();
        play("{\"do\":\"collectDeposit\",\"payload\":" + PAY + "}");
        play("{\"do\":\"permissions\",\"grant\":true}");
        has(play("{\"do\":\"cancelDeposit\"}"), "deposit error: {\"message\":\"Lecture carte annulee.\"}");
        // The 5 s wait shows that the canceled run sends no late deposit line.
        assertTrue(play("{\"do\":\"wait\",\"ms\":5000}").stream().noneMatch(l -> l.startsWith("deposit")));

        // The canceled discovery connected no reader, so the next deposit discovers and connects it.
        String intent = play("{\"do\":\"backend\",\"amount\":1500,\"currency\":\"eur\"}").get(1).split(" ")[3];
        // No permissions step follows: the result arrives after the wait alone.
        play("{\"do\":\"collectDeposit\",\"payload\":" + PAY + "}");
        List<String> lines = play("{\"do\":\"wait\",\"ms\":20000}");
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("deposit result: {") && l.contains("\"paymentIntentId\":\"" + intent
            + "\",\"paymentStatus\":\"requires_capture\",\"depositStatus\":\"authorized\"")));
    }

    @Test
    public void cancelWhileTheCardIsAwaitedEndsTheCollection() throws Exception {
        // Delaying the tap by 3000 ms keeps the flow waiting for the card after the 1000 ms wait,
        // so cancel arrives in that state.
        host.cardTapMillis = 3000;
        String canceled = startWithIntent();
        play("{\"do\":\"collectDeposit\",\"payload\":" + PAY + "}");
        play("{\"do\":\"permissions\",\"grant\":true}");
        has(play("{\"do\":\"wait\",\"ms\":1000}"), "status: Stripe v20260704-1 - Presente la carte sur la tablette.");
        has(play("{\"do\":\"cancelDeposit\"}"), "deposit error: {\"message\":\"Lecture carte annulee.\"}");

        // The card tapped for the next deposit authorizes that deposit alone, not the canceled one.
        String intent = play("{\"do\":\"backend\",\"amount\":1500,\"currency\":\"eur\"}").get(1).split(" ")[3];
        play("{\"do\":\"collectDeposit\",\"payload\":" + PAY + "}");
        List<String> lines = play("{\"do\":\"wait\",\"ms\":20000}");
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("deposit result: {") && l.contains("\"paymentIntentId\":\"" + intent + "\"")));
        // No line may name the canceled intent's id.
        assertTrue(lines.toString(), lines.stream().noneMatch(l -> l.contains(canceled)));
    }

    /**
     * Marks a flow as running that started the given number of milliseconds ago; 0 means just now.
     */
    private void running(long startedMsAgo) throws Exception {
        set("stripeFlowRunning", true);
        set("stripeFlowStartedAtMs", System.currentTimeMillis() - startedMsAgo);
    }

    private void set(String name, Object value) throws Exception {
        // The field name must match MainActivity's declared field exactly, or getDeclaredField
        // throws and the test fails.
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(host.activity, value);
    }
}
