/*
 * Supplies a ClientContext whose getters each return a com.s.billing.Billing built from
 * Connect.Connect() and a key string, creating it on first use and keeping it in a per-getter
 * instance field for later calls. Key strings come from two private static decoders.
 * decodeByteStream rebuilds chars from the encodedBytes table under Stripe.Dashboard's monitor,
 * with Stripe's static fields as loop state. decodeIntStream deciphers int pairs with a 16-round
 * Feistel network under BlockCipherState.lock, with this class's static Dashboard, As and Billing
 * as working state. The constructor decodes the same inputs into 23 final interned String fields,
 * and getters step two static counters, flowState and flowSeed, modulo 128 and branch on their
 * parity.
 */
package com.s.eo;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.api.ClientContext;
import com.s.billing.Connect;
import com.s.crypto.Stripe;
import com.s.decode.BlockCipherState;

public final class Dashboard implements ClientContext {
    /**
     * Each of these is set once by the constructor from a decode whose table position or int array
     * a getter below also decodes for its Billing key. For instance, deployment matches Build() at
     * table position 0, and enable matches Billing() through the same twelve ints. Changing the
     * inputs on one side leaves the other side as it was.
     */
    private final String deployment;
    private final String connectLabel;
    private final String enable;
    private final String dashboardLabel;
    private final String experience;
    private final String development;
    private final String environments;
    private final String terminalLabel;
    private final String youLabel;
    private final String forLabel;
    private final String focus;
    private final String hiring;
    private final String inperson;
    private final String instore;
    private final String initiate;
    private final String isLabel;
    private final String ideal;
    private final String logistics;
    private final String modern;
    private final String location;
    private final String managing;
    private final String marketplace;
    private final String orLabel;
    /**
     * Lazily filled Billing caches: each starts null, is assigned by exactly one getter, and is
     * returned by that getter on later calls. Field names do not follow getter names: Build()
     * fills dashboardCache, Billing() fills buildCache, Dashboard() fills terminalCache, and()
     * fills building, business() fills burden, can() fills business, comes() fills connected,
     * compliance() fills choice, and connected() fills compliance.
     */
    private com.s.billing.Billing dashboardCache;
    private com.s.billing.Billing connectCache;
    private com.s.billing.Billing buildCache;
    private com.s.billing.Billing terminalCache;
    private com.s.billing.Billing sandboxCache;
    private com.s.billing.Billing billingCache;
    private com.s.billing.Billing sdksCache;
    private com.s.billing.Billing terminalServiceCache;
    private com.s.billing.Billing youCache;
    private com.s.billing.Billing stripeCache;
    private com.s.billing.Billing primaryServiceCache;
    private com.s.billing.Billing accounts;
    private com.s.billing.Billing atCache;
    private com.s.billing.Billing accessories;
    private com.s.billing.Billing building;
    private com.s.billing.Billing primaryCache;
    private com.s.billing.Billing burden;
    private com.s.billing.Billing burdenCache;
    private com.s.billing.Billing business;
    private com.s.billing.Billing built;
    private com.s.billing.Billing connected;
    private com.s.billing.Billing choice;
    private com.s.billing.Billing compliance;
    private static short[] encodedShorts;
    /**
     * Being static, these counters are shared by every instance. Each getter sets one of them to
     * the other plus a fixed step, modulo 128, so both stay within 0 to 127 once written. The
     * sums, at most 127 plus 121, cannot overflow, and the parity of a sum picks the switch case
     * that follows it.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Added to every index argument. Callers pass values near 1444680173, so index + indexOffset
     * is a small position in encodedBytes. Build() passes 1444680173 minus
     * getMaximumDrawingCacheSize() >> 24, which is zero because that size is below 2^24, giving
     * position 0.
     */
    private static int indexOffset = -1444680173;
    /**
     * Added to the lengthOffset argument. The constructor's deployment call passes -19 - (myTid()
     * >> 22), which is -19, so the sum is -1. That is the case in which decodeByteStream takes the
     * length from the table, where the stored byte is also raised by lengthBias.
     */
    private static int lengthBias = 18;
    /**
     * Added to base to form the first character. Callers pass a base close to the negation of this
     * value, so only a small remainder survives the cast to char.
     */
    private static int charBase = 1635297991;
    /**
     * When the length comes from the table, the byte at a string's position p, plus lengthBias,
     * gives the length L. The bytes at p+1 through p+L-1 hold the per-character steps, consumed
     * from the highest position down.
     */
    private static byte[] encodedBytes = {1, -70, -72, -68, 110, 101, -68, 105, -55, -67, -78, 110, 88, -53, -65, 111,
            102, -75, 100, 6, 53, 59, 55, 33, 40, 55, 36, 79, 55, 32, 56, 24, 52, 63, 35, 59, 38, 38, 51, 77, 32, 50, 38,
            0, 96, -54, 112, 88, -52, 110, -73, 104, -54, 94, 112, -65, 111, -70, 117, 110, -63, -3, 97, 99, 95, -115,
            -106, 95, -110, 91, 121, -114, -107, -106, 103, 94, -7, 54, 40, 52, 66, 57, 52, 69, 38, 55, 45, 3, -88, -94,
            -90, 124, 115, -90, 119, -114, 114, 111, -93, 111, -85, 125, -107, -118, -110, -125, -107, 115, 2, 84, 94, 82,
            40, 49, 82, 37, 97, 97, 85, 43, 35, 87, 49, 82, 37, 67, 49, 91, 0, 119, 66, -112, -118, -114, 100, 93, -82,
            112, 90, -80, 109, 107, -115, 101, -127, -82, 12, -27, 37, 1, -24, -5, -35, 17, -33, -1, -11, -3, -52, 12,
            1, -24, -5, -33, -20, 16, -21, -13, 17, -32, 17, 17, -13, -5, -33, -52, -3, -2, -28, -41, 6, 13, -37, -10,
            -21, 6, -35, -10, -67, 16, 49, 3, 13, 3, -12, 37, 26, -24, 21, -8, 37, -22, 21, -5, -13, 33, -15, -24, 39,
            26, 32, 18, -3, 113, 116, -123, 83, 90, -113, 63, -90, -111, 84, -123, 85, 61, -90};
    /**
     * Eighteen round keys for decodeIntStream: entries 0 to 15 are XORed in one per round, and
     * entries 16 and 17 are applied after the last round. Each call works on a clone, so
     * BlockCipherState.updateKeys never receives this array itself.
     */
    private static int[] keySchedule = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Block state of decodeIntStream: its lock, pair index and halves.
    private static final Object Build = BlockCipherState.lock;
    /**
     * These are static, so two decodes running at once would overwrite each other's pair index and
     * halves. Every read and write of them sits inside decodeIntStream's synchronized block on
     * Build.
     */
    private static int Dashboard;
    private static int As;
    private static int Billing;

    /**
     * Fills the String fields in declaration order. Each byte-stream field computes base, length
     * offset, mask, index and shift from a constant plus a term from a platform call. Each
     * int-stream field pairs an inline array with a length. The decoded String comes back in a
     * one-element array and is interned, so equal strings share one instance, and any exception
     * from a decode propagates out of the constructor.
     */
    public Dashboard() {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The conditional chain is the sign of a value: -1, 0 or 1. getPackedPositionForGroup(0)
        // packs group 0 as 0, so the term is 0 and base stays -1635297916.
        int deploymentBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1635297916;
        // Linux thread ids do not exceed 2^22, so the shift yields 0 and the length offset is -19.
        // Adding lengthBias 18 makes -1, which tells decodeByteStream to read the length from
        // encodedBytes.
        int deploymentLength = -19 - (android.os.Process.myTid() >> 22);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte deploymentMask = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 87);
        // getScrollDefaultDelay() is a small millisecond count, so shifting right by 16 gives 0.
        // Once indexOffset is added, the index lands on position 0, the same position Build()
        // decodes.
        int deploymentIndex = 1444680173 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short deploymentShift = (short) (Color.alpha(0) - 17);
        Object[] deploymentOut = new Object[1];
        decodeByteStream(deploymentBase, deploymentLength, deploymentMask, deploymentIndex, deploymentShift,
                deploymentOut);
        // decodeByteStream always stores a String in out[0], an empty one when the length works
        // out to zero or less, so the cast and intern never see null.
        deployment = ((String) deploymentOut[0]).intern();
        int connectLabelBase = -1635297909 - ExpandableListView.getPackedPositionGroup(0L);
        int connectLabelLength = (android.os.Process.myTid() >> 22) - 19;
        byte connectLabelMask = (byte) (-123 - View.resolveSizeAndState(0, 0, 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos() is positive on a running device, so its sign adds 1 and the index
        // is 1444680192, position 19.
        int connectLabelIndex = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1444680191;
        short connectLabelShift = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 80);
        Object[] connectLabelOut = new Object[1];
        decodeByteStream(connectLabelBase, connectLabelLength, connectLabelMask, connectLabelIndex, connectLabelShift,
                connectLabelOut);
        connectLabel = ((String) connectLabelOut[0]).intern();
        // Twelve ints decipher to 24 chars. Drawable.resolveOpacity(0, 0) returns its first
        // argument when both match, so the length is 21 and the last three chars are dropped.
        int[] enableData = {-1361386393, 1920996063, 2145872245, 325988362, -1370476677, -691520296, 918456935,
                -1914939045, 1654476231, -48692226, -430559912, -78936828};
        int enableLength = Drawable.resolveOpacity(0, 0) + 21;
        Object[] enableOut = new Object[1];
        decodeIntStream(enableData, enableLength, enableOut);
        enable = ((String) enableOut[0]).intern();
        int[] dashboardLabelData = {1018663648, 993470050, -1561222395, -252129943, -2075643389, 1278586320};
        // TextUtils.indexOf finds no '0' in the empty string and returns -1, so the length is 12,
        // exactly the chars these six ints produce.
        int dashboardLabelLength = TextUtils.indexOf("", '0', 0) + 13;
        Object[] dashboardLabelOut = new Object[1];
        decodeIntStream(dashboardLabelData, dashboardLabelLength, dashboardLabelOut);
        dashboardLabel = ((String) dashboardLabelOut[0]).intern();
        float experienceFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int experienceBase = -1635297924 - (experienceFraction > 0.0F ? 1 : experienceFraction == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int experienceLength = -18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte experienceMask = (byte) (-89 - (ViewConfiguration.getScrollBarSize() >> 8));
        int experienceIndex = 1444680216 - TextUtils.indexOf("", "");
        long experienceGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        short experienceShift = (short) ((experienceGroupPosition < 0L ? -1 : experienceGroupPosition == 0L ? 0 : 1)
                - 22);
        Object[] experienceOut = new Object[1];
        decodeByteStream(experienceBase, experienceLength, experienceMask, experienceIndex, experienceShift,
                experienceOut);
        experience = ((String) experienceOut[0]).intern();
        int[] developmentData = {-1552882758, -1401479369, 573537460, 1464042902, -2135652445, -760862838, 615506611,
                634068303, -1281915111, -1556912339, 1112040312, -1169165040};
        int developmentLength = TextUtils.indexOf("", "", 0, 0) + 22;
        Object[] developmentOut = new Object[1];
        decodeIntStream(developmentData, developmentLength, developmentOut);
        development = ((String) developmentOut[0]).intern();
        int[] environmentsData = {-2084761540, -2138363489, -438071163, -1762973897, -1207609420, -33906528,
                -832512053, -1468392091, -2063073978, -1883713382, -2003762566, -588520058, 1735559117, 1562416063};
        // getMaximumDrawingCacheSize() is below 2^24, so the shift adds 0 and all 28 chars from
        // the fourteen ints are kept.
        int environmentsLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28;
        Object[] environmentsOut = new Object[1];
        decodeIntStream(environmentsData, environmentsLength, environmentsOut);
        environments = ((String) environmentsOut[0]).intern();
        int terminalLabelBase = TextUtils.getCapsMode("", 0, 0) - 1635297923;
        int terminalLabelLength = View.MeasureSpec.getMode(0) - 19;
        byte terminalLabelMask = (byte) (-26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int terminalLabelIndex = Gravity.getAbsoluteGravity(0, 0) + 1444680234;
        short terminalLabelShift = (short) (-123 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] terminalLabelOut = new Object[1];
        decodeByteStream(terminalLabelBase, terminalLabelLength, terminalLabelMask, terminalLabelIndex,
                terminalLabelShift, terminalLabelOut);
        terminalLabel = ((String) terminalLabelOut[0]).intern();
        int youLabelBase = -1635297920 - View.getDefaultSize(0, 0);
        int youLabelLength = -19 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte youLabelMask = (byte) (KeyEvent.normalizeMetaState(0) + 127);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int youLabelIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1444680248;
        short youLabelShift = (short) (73 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] youLabelOut = new Object[1];
        decodeByteStream(youLabelBase, youLabelLength, youLabelMask, youLabelIndex, youLabelShift, youLabelOut);
        youLabel = ((String) youLabelOut[0]).intern();
        int forLabelBase = Gravity.getAbsoluteGravity(0, 0) - 1635297923;
        int forLabelLength = TextUtils.getTrimmedLength("") - 19;
        byte forLabelMask = (byte) (TextUtils.indexOf("", "", 0, 0) - 101);
        long forGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        // A packed value of 0 has sign 0, so the index is 1444680260, position 87.
        int forLabelIndex = 1444680260 - (forGroupPosition < 0L ? -1 : forGroupPosition == 0L ? 0 : 1);
        short forLabelShift = (short) (ExpandableListView.getPackedPositionChild(0L) - 12);
        Object[] forLabelOut = new Object[1];
        decodeByteStream(forLabelBase, forLabelLength, forLabelMask, forLabelIndex, forLabelShift, forLabelOut);
        forLabel = ((String) forLabelOut[0]).intern();
        int focusBase = View.resolveSize(0, 0) - 1635297923;
        int focusLength = View.combineMeasuredStates(0, 0) - 19;
        byte focusMask = (byte) (KeyEvent.getDeadChar(0, 0) - 110);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0.0, so the sign is 0 and focus reads position 108.
        int focusIndex = 1444680281 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        short focusShift = (short) (62 - TextUtils.getCapsMode("", 0, 0));
        Object[] focusOut = new Object[1];
        decodeByteStream(focusBase, focusLength, focusMask, focusIndex, focusShift, focusOut);
        focus = ((String) focusOut[0]).intern();
        int hiringBase = -1635297927 - ExpandableListView.getPackedPositionChild(0L);
        int hiringLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 19;
        byte hiringMask = (byte) (TextUtils.getOffsetAfter("", 0) - 102);
        long hiringCpuTime = android.os.Process.getElapsedCpuTime();
        int hiringIndex = (hiringCpuTime < 0L ? -1 : hiringCpuTime == 0L ? 0 : 1) + 1444680300;
        short hiringShift = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 11);
        Object[] hiringOut = new Object[1];
        decodeByteStream(hiringBase, hiringLength, hiringMask, hiringIndex, hiringShift, hiringOut);
        hiring = ((String) hiringOut[0]).intern();
        int[] inpersonData = {-1718010015, 1932637107, -719391469, 256319076, 1342812965, -203337986, -463715197,
                1235956365, -1234344571, -1480029110, 702344156, 612465022};
        // indexOf on the empty string returns -1, so 21 - (-1) keeps 22 of the 24 chars.
        int inpersonLength = 21 - TextUtils.indexOf("", '0');
        Object[] inpersonOut = new Object[1];
        decodeIntStream(inpersonData, inpersonLength, inpersonOut);
        inperson = ((String) inpersonOut[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        int instoreBase = -1635297926 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int instoreLength = -19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte instoreMask = (byte) (118 - (ViewConfiguration.getTapTimeout() >> 16));
        int instoreIndex = 1444680319 - View.MeasureSpec.makeMeasureSpec(0, 0);
        short instoreShift = (short) (Color.red(0) - 120);
        Object[] instoreOut = new Object[1];
        decodeByteStream(instoreBase, instoreLength, instoreMask, instoreIndex, instoreShift, instoreOut);
        instore = ((String) instoreOut[0]).intern();
        int[] initiateData = {340753494, -958227986, 1617072415, -507777289, 1415245775, -475545818, -1782334474,
                -1120067690, -1330458444, -931587016, -1624705282, 150737477, 973263226, -993381242};
        int initiateLength = 27 - TextUtils.indexOf("", "", 0, 0);
        Object[] initiateOut = new Object[1];
        decodeIntStream(initiateData, initiateLength, initiateOut);
        initiate = ((String) initiateOut[0]).intern();
        int[] isLabelData = {1775318586, -1802953537, 1029676459, 290709814, 977698935, 1741902371, -36899423,
                -1833733047, 292670599, 197101479, 1353750411, 235047338, 1038582709, 716727788, -263747662, -707900724,
                -1177812882, -284152163};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // getGlobalActionKeyTimeout() is positive, so its sign adds 1 and the length is 33 of the
        // 36 chars from eighteen ints.
        int isLabelLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32;
        Object[] isLabelOut = new Object[1];
        decodeIntStream(isLabelData, isLabelLength, isLabelOut);
        isLabel = ((String) isLabelOut[0]).intern();
        int[] idealData = {41358104, 2084534667, 1233220643, -363466913, -1040442326, -84805835, -96255815, -712248509,
                702344156, 612465022};
        // getTapTimeout() is far below 2^16, so the shift adds 0 and 18 of the 20 chars from ten
        // ints are kept.
        int idealLength = 18 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] idealOut = new Object[1];
        decodeIntStream(idealData, idealLength, idealOut);
        ideal = ((String) idealOut[0]).intern();
        long logisticsKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int logisticsBase = -1635297921 - (logisticsKeyTimeout < 0L ? -1 : logisticsKeyTimeout == 0L ? 0 : 1);
        int logisticsLength = -20 - ExpandableListView.getPackedPositionChild(0L);
        byte logisticsMask = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 23);
        int logisticsIndex = 1444680349 - TextUtils.getOffsetAfter("", 0);
        long logisticsCpuTime = android.os.Process.getElapsedCpuTime();
        short logisticsShift = (short) (15 - (logisticsCpuTime < 0L ? -1 : logisticsCpuTime == 0L ? 0 : 1));
        Object[] logisticsOut = new Object[1];
        decodeByteStream(logisticsBase, logisticsLength, logisticsMask, logisticsIndex, logisticsShift, logisticsOut);
        logistics = ((String) logisticsOut[0]).intern();
        int modernBase = ImageFormat.getBitsPerPixel(0) - 1635297913;
        float modernVolume = AudioTrack.getMinVolume();
        int modernLength = (modernVolume > 0.0F ? 1 : modernVolume == 0.0F ? 0 : -1) - 19;
        byte modernMask = (byte) (-98 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int modernIndex = (ViewConfiguration.getTouchSlop() >> 8) + 1444680364;
        float modernFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short modernShift = (short) (120 - (modernFraction > 0.0F ? 1 : modernFraction == 0.0F ? 0 : -1));
        Object[] modernOut = new Object[1];
        decodeByteStream(modernBase, modernLength, modernMask, modernIndex, modernShift, modernOut);
        modern = ((String) modernOut[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis() is positive on a running device, so its sign subtracts 1 and base ends at
        // -1635297882.
        int locationBase = -1635297881 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int locationLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 19;
        byte locationMask = (byte) (101 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int locationIndex = 1444680385 - (ViewConfiguration.getEdgeSlop() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short locationShift = (short) (12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] locationOut = new Object[1];
        decodeByteStream(locationBase, locationLength, locationMask, locationIndex, locationShift, locationOut);
        location = ((String) locationOut[0]).intern();
        int[] managingData = {1480937600, -1028451711, 600753430, 578644202, 297324857, 1785301474, 1738420387,
                1747252979, -1819391257, 1813899487, -1061079843, 54611902};
        int managingLength = 23 - KeyEvent.keyCodeFromString("");
        Object[] managingOut = new Object[1];
        decodeIntStream(managingData, managingLength, managingOut);
        managing = ((String) managingOut[0]).intern();
        int[] marketplaceData = {826550285, -232485806, 765919049, -1436172262, -2001737935, 783178143, 1593160806,
                1392936886, 1447456631, -1301519621, 999670293, 2089793913, -240433882, -953378158, -1177812882,
                -284152163};
        // With the drawing-cache shift at 0, the length is 29 of the 32 chars from sixteen ints.
        int marketplaceLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29;
        Object[] marketplaceOut = new Object[1];
        decodeIntStream(marketplaceData, marketplaceLength, marketplaceOut);
        marketplace = ((String) marketplaceOut[0]).intern();
        int[] orLabelData = {1846618762, 1046571289, -1963593059, -1579461050, 954801055, 1780582917, 533369409,
                232068807, 793538081, -1313771235, 344947727, 53049738, 702344156, 612465022};
        // getOffsetBefore returns 0 for offset 0, leaving 26 of the 28 chars.
        int orLabelLength = 26 - TextUtils.getOffsetBefore("", 0);
        Object[] orLabelOut = new Object[1];
        decodeIntStream(orLabelData, orLabelLength, orLabelOut);
        orLabel = ((String) orLabelOut[0]).intern();
    }

    /**
     * Returns the Billing for the string at encodedBytes position 0, the position the constructor
     * uses for deployment. The first call decodes the key, builds the Billing with
     * Connect.Connect() and stores it in dashboardCache, and later calls reuse that instance.
     */
    @Override
    public final com.s.billing.Billing Build() {
        int entitled = 2 % 2;
        int next = flowSeed + 5;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (dashboardCache == null) {
            int base = -1635297916 - Drawable.resolveOpacity(0, 0);
            // getLongPressTimeout() is a few hundred milliseconds, below 2^16, so the shift adds
            // nothing. The length stays -19, which decodeByteStream turns into a table-read
            // length.
            int length = -19 - (ViewConfiguration.getLongPressTimeout() >> 16);
            byte mask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 87);
            int index = 1444680173 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the top bit that marks a child position, so the
            // value is negative and its sign is -1. The shift is therefore -17, matching the
            // constructor's Color.alpha(0) - 17 for deployment.
            short shift = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 16);
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            // The decoded key goes to the Billing constructor together with Connect.Connect()'s
            // result. Decoding and construction happen only on calls that find the cache empty.
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = dashboardCache;
        }
        // Runs on both paths; on a cache hit it writes back the same reference.
        dashboardCache = billing;
        com.s.billing.Billing result = dashboardCache;
        // If Build() is the first getter called, flowSeed is still 1, so 1 + 99 = 100 is stored in
        // flowState. Since 100 is even, case 49 is skipped and the default arm returns the
        // Billing.
        int after = flowSeed + 99;
        flowState = after % 128;
        switch (after % 2 != 0 ? 13 : 49) {
            case 13:
                try {
                    int trap = 39 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                return result;
        }
    }

    /**
     * Lazily builds the Billing for the byte-stream string at position 19, the one the constructor
     * decodes into connectLabel, and caches it in connectCache.
     */
    @Override
    public final com.s.billing.Billing Connect() {
        int entitled = 2 % 2;
        int next = flowState + 31;
        flowSeed = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (connectCache == null) {
            int base = -1635297909 - Gravity.getAbsoluteGravity(0, 0);
            int length = -19 - (ViewConfiguration.getEdgeSlop() >> 16);
            // AndroidCharacter.getMirror returns '0' unchanged, since digits have no mirror form.
            // The mask is therefore 48 - 171 = -123, the same as the constructor's connectLabel
            // mask.
            byte mask = (byte) (AndroidCharacter.getMirror('0') - 171);
            int index = (ViewConfiguration.getScrollBarSize() >> 8) + 1444680192;
            short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 80);
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = connectCache;
            // Only a cache hit also advances flowState, from flowSeed + 103. A miss leaves
            // flowState as the previous getter set it.
            int after = flowSeed + 103;
            flowState = after % 128;
            switch (after % 2 != 0 ? 53 : 32) {
                default:
                    break;
            }
        }
        connectCache = billing;
        return connectCache;
    }

    /**
     * Returns the Billing keyed by the int-stream string the constructor decodes into enable,
     * using the same twelve ints, cached in buildCache. The decode and caching happen in the
     * default arm of the parity switch.
     */
    @Override
    public final com.s.billing.Billing Billing() {
        int entitled = 2 % 2;
        int next = flowState + 39;
        flowSeed = next % 128;
        int parity = next % 2;
        int defaultCase = 0;
        switch (parity == 0 ? 71 : 0) {
            case 71:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    com.s.billing.Billing billing;
                    if (buildCache == null) {
                        int[] data = {-1361386393, 1920996063, 2145872245, 325988362, -1370476677, -691520296,
                                918456935, -1914939045, 1654476231, -48692226, -430559912, -78936828};
                        // The (byte) cast keeps only the low eight bits of the meta-state mask,
                        // sign-extended, before 22 is added. The result must stay within 0 to 24,
                        // the chars twelve ints yield, or new String in decodeIntStream throws.
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 22;
                        Object[] out = new Object[1];
                        decodeIntStream(data, length, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                        // Miss and hit step different counters: a miss sets flowState from
                        // flowSeed + 103, while a hit sets flowSeed from flowState + 85.
                        int after = flowSeed + 103;
                        flowState = after % 128;
                        switch (after % 2 != 0 ? 1 : defaultCase) {
                            default:
                                break;
                        }
                    } else {
                        billing = buildCache;
                        int after = flowState + 85;
                        flowSeed = after % 128;
                        switch (after % 2 == 0 ? 1 : defaultCase) {
                            default:
                                break;
                        }
                    }
                    buildCache = billing;
                    return buildCache;
                }
        }
    }

    /**
     * Lazily builds the Billing for the six-int string also decoded into dashboardLabel and keeps
     * it in terminalCache, despite that field's name.
     */
    @Override
    public final com.s.billing.Billing Dashboard() {
        int entitled = 2 % 2;
        int next = flowState + 33;
        flowSeed = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (terminalCache == null) {
            int[] data = {1018663648, 993470050, -1561222395, -252129943, -2075643389, 1278586320};
            // getTouchSlop() is a few pixels, so shifting by 8 gives 0 and the length is 12, every
            // char the six ints produce.
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 12;
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = terminalCache;
            int after = flowState + 107;
            flowSeed = after % 128;
            switch (after % 2 == 0 ? 84 : 34) {
                default:
                    break;
            }
        }
        terminalCache = billing;
        return terminalCache;
    }

    /**
     * Lazily builds the byte-stream-keyed Billing and keeps it in sandboxCache. The cache is read
     * once into cached for the null test and read again on the hit path.
     */
    @Override
    public final com.s.billing.Billing sandboxService() {
        int entitled = 2 % 2;
        int next = flowSeed + 97;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing cached = sandboxCache;
        int otherCase = 1;
        com.s.billing.Billing billing;
        if (cached == null) {
            int base = -1635297925 - TextUtils.indexOf("", '0');
            int length = (ViewConfiguration.getTouchSlop() >> 8) - 19;
            byte mask = (byte) (Drawable.resolveOpacity(0, 0) - 89);
            // The (byte) cast keeps the low eight bits of the modifier mask, sign-extended, so the
            // index is 1444680215 minus a value between -128 and 127.
            int index = 1444680215 - (byte) KeyEvent.getModifierMetaStateMask();
            // getScrollBarSize() is under 256, so the shift term is 0 and shift is -22, the value
            // the constructor uses for experience. Base also matches experience: -1635297925 -
            // (-1).
            short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 22);
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = sandboxCache;
            int after = flowState + 57;
            flowSeed = after % 128;
            switch (after % 2 == 0 ? 0 : otherCase) {
                default:
                    break;
            }
        }
        sandboxCache = billing;
        return sandboxCache;
    }

    /**
     * Lazily builds the Billing from the same twelve ints the constructor decodes into development
     * and keeps it in billingCache.
     */
    @Override
    public final com.s.billing.Billing saasService() {
        int entitled = 2 % 2;
        int next = flowSeed + 111;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (billingCache == null) {
            int[] data = {-1552882758, -1401479369, 573537460, 1464042902, -2135652445, -760862838, 615506611,
                    634068303, -1281915111, -1556912339, 1112040312, -1169165040};
            // getScrollDefaultDelay() is below 2^16, so the length is 22 of the 24 chars.
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = billingCache;
        }
        billingCache = billing;
        com.s.billing.Billing result = billingCache;
        // saasService steps flowSeed from flowState + 3 on every call, hit or miss, after the
        // cache is written.
        int after = flowState + 3;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Lazily builds the Billing from the fourteen ints the constructor decodes into environments
     * and keeps it in sdksCache.
     */
    @Override
    public final com.s.billing.Billing sdksService() {
        int entitled = 2 % 2;
        int next = flowSeed + 113;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (sdksCache == null) {
            int[] data = {-2084761540, -2138363489, -438071163, -1762973897, -1207609420, -33906528, -832512053,
                    -1468392091, -2063073978, -1883713382, -2003762566, -588520058, 1735559117, 1562416063};
            // Linux process ids stay below 2^22, so myPid() >> 22 is 0 and all 28 chars are kept.
            int length = (android.os.Process.myPid() >> 22) + 28;
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
            // Only the creating call advances flowState a second time, from flowSeed + 111.
            int after = flowSeed + 111;
            flowState = after % 128;
            switch (after % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        int trap = 3 / 4;
                        break;
                    }
                default:
                    break;
            }
        } else {
            billing = sdksCache;
        }
        sdksCache = billing;
        return sdksCache;
    }

    /**
     * Lazily builds the Billing for the byte-stream string at position 61, the one decoded into
     * terminalLabel, and keeps it in terminalServiceCache. That work sits in the case-0 arm,
     * reached when flowState + 99 is odd.
     */
    @Override
    public final com.s.billing.Billing Terminal() {
        int entitled = 2 % 2;
        int next = flowState + 99;
        flowSeed = next % 128;
        int parity = next % 2;
        int otherCase = 1;
        switch (parity == 0 ? 1 : 0) {
            case 0:
                {
                    com.s.billing.Billing billing;
                    if (terminalServiceCache == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int base = -1635297924
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        // lastIndexOf on the empty string returns -1, so -20 - (-1) gives -19, the
                        // table-length case.
                        int length = -20 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis() is positive, so the mask is 1 - 27 = -26, matching
                        // terminalLabel's -26 - 0.
                        byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 27);
                        int index = TextUtils.indexOf("", '0', 0, 0) + 1444680235;
                        // myTid() >> 22 is 0, giving shift -123, as in the constructor, where
                        // getMaximumFlingVelocity() >> 16 is also 0.
                        short shift = (short) ((android.os.Process.myTid() >> 22) - 123);
                        Object[] out = new Object[1];
                        decodeByteStream(base, length, mask, index, shift, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                        int after = flowSeed + 101;
                        flowState = after % 128;
                        switch (after % 2 != 0 ? 0 : otherCase) {
                            case 0:
                                {
                                    int trap = 4 % 5;
                                    break;
                                }
                            default:
                                break;
                        }
                    } else {
                        billing = terminalServiceCache;
                    }
                    terminalServiceCache = billing;
                    return terminalServiceCache;
                }
            default:
                try {
                    ((Dashboard) null).baseHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Lazily builds the Billing for the byte-stream string the constructor decodes into youLabel
     * and caches it in youCache. The work sits in case 93, reached when flowState + 51 is odd.
     */
    @Override
    public final com.s.billing.Billing youService() {
        int entitled = 2 % 2;
        int next = flowState + 51;
        flowSeed = next % 128;
        switch (next % 2 == 0 ? 73 : 93) {
            case 93:
                {
                    com.s.billing.Billing cached = youCache;
                    int otherCase = 72;
                    com.s.billing.Billing billing;
                    if (cached == null) {
                        int base = -1635297920 - TextUtils.getOffsetBefore("", 0);
                        int length = -19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte mask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 127);
                        int index = 1444680249 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        // indexOf returns -1 for the empty string, so shift is 72 + 1 = 73, the
                        // same as youLabel's 73 - 0.
                        short shift = (short) (72 - TextUtils.indexOf("", '0'));
                        Object[] out = new Object[1];
                        decodeByteStream(base, length, mask, index, shift, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                    } else {
                        billing = youCache;
                        int after = flowSeed + 105;
                        flowState = after % 128;
                        switch (after % 2 != 0 ? 21 : otherCase) {
                            case 21:
                                {
                                    int trap = 4 % 3;
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    youCache = billing;
                    return youCache;
                }
            default:
                try {
                    ((Dashboard) null).baseHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Lazily builds the Billing for the byte-stream string at position 87, where the constructor
     * decodes forLabel, and caches it in stripeCache. flowSeed is stepped from flowState + 121 on
     * every return.
     */
    @Override
    public final com.s.billing.Billing Stripe() {
        int entitled = 2 % 2;
        int next = flowState + 105;
        flowSeed = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (stripeCache == null) {
            int base = -1635297924 - android.os.Process.getGidForName("");
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 19;
            byte mask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 101);
            // TextUtils.indexOf returns the start, 0, for an empty needle, so the index is
            // 1444680260.
            int index = TextUtils.indexOf("", "") + 1444680260;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos() is positive, so shift is -13. This matches forLabel's shift,
            // where getPackedPositionChild(0L) is -1 because a packed value of 0 denotes a group.
            short shift = (short) (-12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = stripeCache;
        }
        stripeCache = billing;
        com.s.billing.Billing result = stripeCache;
        int after = flowState + 121;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Lazily builds the Billing for the byte-stream string the constructor decodes into focus and
     * caches it in primaryServiceCache. A plain break out of the switch falls through to the key
     * decoding. break cached skips the decoding and reuses the field, and break assigned jumps
     * past that reuse once a new Billing is built.
     */
    @Override
    public final com.s.billing.Billing primaryService() {
        int entitled = 2 % 2;
        int next = flowSeed + 75;
        flowState = next % 128;
        int selector = next % 2 != 0 ? 7 : 99;
        int otherCase = 1;
        com.s.billing.Billing billing;
        assigned: {
            cached: {
                switch (selector) {
                    case 7:
                        {
                            com.s.billing.Billing current = this.primaryServiceCache;
                            try {
                                int trap = 31 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (current == null) {
                                break;
                            }
                            break cached;
                        }
                    default:
                        if (this.primaryServiceCache == null) {
                            break;
                        }
                        break cached;
                }
                int base = View.resolveSizeAndState(0, 0, 0) - 1635297923;
                int length = -20 - TextUtils.lastIndexOf("", '0');
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                byte mask = (byte) (-109 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int index = (ViewConfiguration.getPressedStateDuration() >> 16) + 1444680281;
                short shift = (short) (61 - ExpandableListView.getPackedPositionChild(0L));
                Object[] out = new Object[1];
                decodeByteStream(base, length, mask, index, shift, out);
                String key = ((String) out[0]).intern();
                billing = new com.s.billing.Billing(Connect.Connect(), key);
                break assigned;
            }
            billing = this.primaryServiceCache;
        }
        this.primaryServiceCache = billing;
        com.s.billing.Billing result = this.primaryServiceCache;
        // After either path, flowState is set from flowSeed + 87, and an even sum takes case 0,
        // which returns the cached Billing.
        int after = flowSeed + 87;
        flowState = after % 128;
        switch (after % 2 == 0 ? 0 : otherCase) {
            case 0:
                return result;
            default:
                try {
                    ((Dashboard) null).baseHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Lazily builds the Billing for the byte-stream string the constructor decodes into hiring and
     * caches it in the accounts field.
     */
    @Override
    public final com.s.billing.Billing accounts() {
        int entitled = 2 % 2;
        int next = flowSeed + 119;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (this.accounts == null) {
            int base = -1635297926 - View.combineMeasuredStates(0, 0);
            // getPackedPositionChild(0L) is -1 for a group position, so the length offset is -19.
            int length = ExpandableListView.getPackedPositionChild(0L) - 18;
            byte mask = (byte) (-102 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int index = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1444680301;
            short shift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10);
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = this.accounts;
        }
        this.accounts = billing;
        com.s.billing.Billing result = this.accounts;
        // flowSeed is then set from flowState + 29, and an odd sum takes case 87, which breaks to
        // the return.
        int after = flowState + 29;
        flowSeed = after % 128;
        switch (after % 2 == 0 ? 95 : 87) {
            case 87:
                break;
            default:
                try {
                    int trap = 83 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    /**
     * Lazily builds the Billing from the twelve ints the constructor decodes into inperson and
     * caches it in atCache. Only a cache hit also steps flowState, from flowSeed + 63.
     */
    @Override
    public final com.s.billing.Billing atService() {
        int entitled = 2 % 2;
        int next = flowSeed + 5;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (atCache == null) {
            int[] data = {-1718010015, 1932637107, -719391469, 256319076, 1342812965, -203337986, -463715197,
                    1235956365, -1234344571, -1480029110, 702344156, 612465022};
            // getScrollBarSize() is under 256, so the length is 22 of the 24 chars.
            int length = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = atCache;
            int after = flowSeed + 63;
            flowState = after % 128;
            int afterParity = after % 2;
        }
        atCache = billing;
        return atCache;
    }

    /**
     * Lazily builds the Billing for the byte-stream string at position 146, where the constructor
     * decodes instore, and caches it in the accessories field. The creating call also steps
     * flowSeed from flowState + 107.
     */
    @Override
    public final com.s.billing.Billing accessories() {
        int entitled = 2 % 2;
        int next = flowState + 89;
        flowSeed = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (accessories == null) {
            int base = -1635297926 - TextUtils.getTrimmedLength("");
            // getPackedPositionType(0L) is 0, the group type, so the length offset is -19.
            int length = ExpandableListView.getPackedPositionType(0L) - 19;
            byte mask = (byte) (117 - ImageFormat.getBitsPerPixel(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getScrollFriction() is positive, so the index is 1444680319, the same as instore's.
            int index = 1444680320 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume() is positive, so shift is 1 - 121 = -120, as for instore with
            // Color.red(0) - 120.
            short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 121);
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
            int after = flowState + 107;
            flowSeed = after % 128;
            int afterParity = after % 2;
        } else {
            billing = accessories;
        }
        accessories = billing;
        return accessories;
    }

    /**
     * Lazily builds the Billing from the fourteen ints the constructor decodes into initiate and
     * caches it in the building field. On every call flowSeed is then set from flowState + 39, and
     * an odd sum takes case 20, which returns.
     */
    @Override
    public final com.s.billing.Billing and() {
        int entitled = 2 % 2;
        int next = flowSeed + 51;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (this.building == null) {
            int[] data = {340753494, -958227986, 1617072415, -507777289, 1415245775, -475545818, -1782334474,
                    -1120067690, -1330458444, -931587016, -1624705282, 150737477, 973263226, -993381242};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the sign is 0 and the length is 27 of the 28 chars.
            int length = 27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = this.building;
            int after = flowSeed + 55;
            flowState = after % 128;
            if (after % 2 != 0) {}
        }
        this.building = billing;
        com.s.billing.Billing result = this.building;
        int tail = flowState + 39;
        flowSeed = tail % 128;
        switch (tail % 2 == 0 ? 15 : 20) {
            case 20:
                return result;
            default:
                try {
                    ((Dashboard) null).baseHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Lazily builds the Billing from the eighteen ints the constructor decodes into isLabel and
     * caches it in primaryCache. The work is in the default arm, taken when flowSeed + 17 is even.
     */
    @Override
    public final com.s.billing.Billing building() {
        int entitled = 2 % 2;
        int next = flowSeed + 17;
        flowState = next % 128;
        switch (next % 2 != 0 ? 29 : 57) {
            case 29:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    com.s.billing.Billing billing;
                    if (primaryCache == null) {
                        int[] data = {1775318586, -1802953537, 1029676459, 290709814, 977698935, 1741902371,
                                -36899423, -1833733047, 292670599, 197101479, 1353750411, 235047338, 1038582709,
                                716727788, -263747662, -707900724, -1177812882, -284152163};
                        // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so the length is
                        // 33 of the 36 chars, as in the constructor.
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 33;
                        Object[] out = new Object[1];
                        decodeIntStream(data, length, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                        // Only the creating call steps flowSeed, from flowState + 73.
                        int after = flowState + 73;
                        flowSeed = after % 128;
                        int afterParity = after % 2;
                    } else {
                        billing = primaryCache;
                    }
                    primaryCache = billing;
                    return primaryCache;
                }
        }
    }

    /**
     * Lazily builds the Billing from the ten ints the constructor decodes into ideal and caches it
     * in the burden field. No counter is read before the cache test. A creating call sets
     * flowState from flowSeed + 65, and every call does so again before returning.
     */
    @Override
    public final com.s.billing.Billing business() {
        int entitled = 2 % 2;
        com.s.billing.Billing billing;
        if (this.burden == null) {
            int[] data = {41358104, 2084534667, 1233220643, -363466913, -1040442326, -84805835, -96255815, -712248509,
                    702344156, 612465022};
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis() is positive, so the length is 18, matching ideal's 18.
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17;
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
            int after = flowSeed + 65;
            flowState = after % 128;
            int afterParity = after % 2;
        } else {
            billing = this.burden;
        }
        this.burden = billing;
        com.s.billing.Billing result = this.burden;
        int tail = flowSeed + 65;
        flowState = tail % 128;
        int tailParity = tail % 2;
        return result;
    }

    /**
     * Lazily builds the Billing for the byte-stream string the constructor decodes into logistics
     * and caches it in burdenCache. Inside block cached, a plain break leaves the switch for the
     * decode-and-return path. break cached skips to the reuse path, which also steps flowState
     * from flowSeed + 121.
     */
    @Override
    public final com.s.billing.Billing burden() {
        int entitled = 2 % 2;
        int next = flowState + 75;
        flowSeed = next % 128;
        int parity = next % 2;
        int otherCase = 1;
        com.s.billing.Billing billing;
        cached: {
            switch (parity == 0 ? 1 : 0) {
                case 1:
                    {
                        com.s.billing.Billing current = this.burdenCache;
                        try {
                            int trap = 43 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (current == null) {
                            break;
                        }
                        break cached;
                    }
                default:
                    if (this.burdenCache == null) {
                        break;
                    }
                    break cached;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int base = -1635297921 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            // Color.red(0) is 0, so the length offset is -19.
            int length = Color.red(0) - 19;
            byte mask = (byte) (23 - Color.alpha(0));
            // lastIndexOf on the empty string returns -1, so the index is 1444680349, position
            // 176, as logistics uses.
            int index = 1444680348 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime() is positive, giving shift 14, the value logistics gets from 15
            // minus the sign of the elapsed CPU time.
            short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13);
            Object[] out = new Object[1];
            decodeByteStream(base, length, mask, index, shift, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
            this.burdenCache = billing;
            return this.burdenCache;
        }
        billing = this.burdenCache;
        int after = flowSeed + 121;
        flowState = after % 128;
        switch (after % 2 != 0 ? 0 : otherCase) {
            default:
                break;
        }
        this.burdenCache = billing;
        return this.burdenCache;
    }

    /**
     * Lazily builds the Billing for the byte-stream string the constructor decodes into modern and
     * caches it in the business field. The work is in the default arm, taken when flowState + 67
     * is odd.
     */
    @Override
    public final com.s.billing.Billing can() {
        int entitled = 2 % 2;
        int next = flowState + 67;
        flowSeed = next % 128;
        switch (next % 2 == 0 ? 87 : 79) {
            case 87:
                try {
                    ((Dashboard) null).baseHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    com.s.billing.Billing billing;
                    if (business == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int base = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1635297915;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = -18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        long maskCpuTime = android.os.Process.getElapsedCpuTime();
                        byte mask = (byte) ((maskCpuTime < 0L ? -1 : maskCpuTime == 0L ? 0 : 1) - 99);
                        // getPackedPositionChild(0L) is -1, so the index is 1444680364, position
                        // 191.
                        int index = 1444680363 - ExpandableListView.getPackedPositionChild(0L);
                        short shift = (short) (120 - (ViewConfiguration.getEdgeSlop() >> 16));
                        Object[] out = new Object[1];
                        decodeByteStream(base, length, mask, index, shift, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                        int after = flowState + 83;
                        flowSeed = after % 128;
                        switch (after % 2 == 0 ? 28 : 8) {
                            default:
                                break;
                        }
                    } else {
                        billing = business;
                        int after = flowSeed + 99;
                        flowState = after % 128;
                        int afterParity = after % 2;
                    }
                    business = billing;
                    return business;
                }
        }
    }

    /**
     * Lazily builds the Billing for the byte-stream string the constructor decodes into location
     * and caches it in the built field. The work is in case 65, taken when flowSeed + 91 is even.
     */
    @Override
    public final com.s.billing.Billing built() {
        int entitled = 2 % 2;
        int next = flowSeed + 91;
        flowState = next % 128;
        switch (next % 2 != 0 ? 98 : 65) {
            case 65:
                {
                    com.s.billing.Billing billing;
                    if (built == null) {
                        int base = TextUtils.lastIndexOf("", '0', 0, 0) - 1635297881;
                        // getMirror('0') returns 48, so the length offset is 48 - 67 = -19.
                        int length = AndroidCharacter.getMirror('0') - 67;
                        byte mask = (byte) (101 - Color.blue(0));
                        // getTrimmedLength of the empty string is 0, so the index is 1444680385,
                        // position 212.
                        int index = 1444680385 - TextUtils.getTrimmedLength("");
                        short shift = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 13);
                        Object[] out = new Object[1];
                        decodeByteStream(base, length, mask, index, shift, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                        int after = flowSeed + 41;
                        flowState = after % 128;
                        int afterParity = after % 2;
                    } else {
                        billing = built;
                    }
                    built = billing;
                    return built;
                }
            default:
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    /**
     * Lazily builds the Billing from the twelve ints the constructor decodes into managing and
     * caches it in the connected field. The work is in the default arm, taken when flowSeed + 25
     * is even.
     */
    @Override
    public final com.s.billing.Billing comes() {
        int entitled = 2 % 2;
        int next = flowSeed + 25;
        flowState = next % 128;
        int parity = next % 2;
        int otherCase = 1;
        switch (parity != 0 ? 1 : 0) {
            case 1:
                try {
                    ((Dashboard) null).baseHashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                {
                    com.s.billing.Billing billing;
                    if (connected == null) {
                        int[] data = {1480937600, -1028451711, 600753430, 578644202, 297324857, 1785301474,
                                1738420387, 1747252979, -1819391257, 1813899487, -1061079843, 54611902};
                        // resolveSize(0, 0) returns 0, so length 23 keeps 23 of the 24 chars.
                        int length = View.resolveSize(0, 0) + 23;
                        Object[] out = new Object[1];
                        decodeIntStream(data, length, out);
                        String key = ((String) out[0]).intern();
                        billing = new com.s.billing.Billing(Connect.Connect(), key);
                    } else {
                        billing = connected;
                        int after = flowState + 25;
                        flowSeed = after % 128;
                        switch (after % 2 != 0 ? 0 : otherCase) {
                            default:
                                break;
                        }
                    }
                    connected = billing;
                    return connected;
                }
        }
    }

    /**
     * Lazily builds the Billing from the sixteen ints the constructor decodes into marketplace and
     * caches it in the choice field. The field is read once into cached for the null test and read
     * again on the hit path.
     */
    @Override
    public final com.s.billing.Billing compliance() {
        int entitled = 2 % 2;
        int next = flowSeed + 53;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing cached = this.choice;
        int defaultCase = 0;
        com.s.billing.Billing billing;
        if (cached == null) {
            int[] data = {826550285, -232485806, 765919049, -1436172262, -2001737935, 783178143, 1593160806,
                    1392936886, 1447456631, -1301519621, 999670293, 2089793913, -240433882, -953378158, -1177812882,
                    -284152163};
            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume() returns 0.0, so the length is 29 of the 32 chars.
            int length = 29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = this.choice;
            int after = flowState + 85;
            flowSeed = after % 128;
            switch (after % 2 == 0 ? 1 : defaultCase) {
                default:
                    break;
            }
        }
        this.choice = billing;
        return this.choice;
    }

    /**
     * Lazily builds the Billing from the fourteen ints the constructor decodes into orLabel and
     * caches it in the compliance field.
     */
    @Override
    public final com.s.billing.Billing connected() {
        int entitled = 2 % 2;
        int next = flowSeed + 35;
        flowState = next % 128;
        int parity = next % 2;
        com.s.billing.Billing billing;
        if (compliance == null) {
            int[] data = {1846618762, 1046571289, -1963593059, -1579461050, 954801055, 1780582917, 533369409,
                    232068807, 793538081, -1313771235, 344947727, 53049738, 702344156, 612465022};
            // lastIndexOf on the empty string returns -1, so the length is 26 of the 28 chars, as
            // for orLabel.
            int length = 25 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeIntStream(data, length, out);
            String key = ((String) out[0]).intern();
            billing = new com.s.billing.Billing(Connect.Connect(), key);
        } else {
            billing = compliance;
            int after = flowState + 49;
            flowSeed = after % 128;
            switch (after % 2 == 0 ? 46 : 32) {
                default:
                    break;
            }
        }
        compliance = billing;
        return compliance;
    }

    // Rebuilds a string from encodedBytes, each char derived from the previous one; the result goes to out[0].
    private static void decodeByteStream(int base, int lengthOffset, byte mask, int index, short shift, Object[] out) {
        String result;
        // The loop keeps its cursor, count and running char in Stripe's static fields, so the
        // whole decode holds Stripe.Dashboard's monitor. Any other code that uses those fields
        // must lock the same object.
        synchronized (Stripe.Dashboard) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthOffset + 18. For example, a lengthOffset of -19 gives -1, which
            // selects a length stored in the table, while -15 would give 3 directly.
            int length = lengthOffset + lengthBias;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (encodedBytes != null) {
                    // In table mode, the byte at p = indexOffset + index, plus 18 and cast back to
                    // byte, is the length. It therefore falls in -128 to 127, and a result of zero
                    // or less yields an empty string.
                    length = (byte) (encodedBytes[indexOffset + index] + lengthBias);
                } else {
                    length = (short) (encodedShorts[indexOffset + index] + lengthBias);
                }
            }
            if (length > 0) {
                // The start cursor is p + length - 2, plus one in table mode. With a table length
                // of 5 at p, the bytes read are p+4 down to p+1; with a direct length of 3, they
                // are p+1 down to p.
                Stripe.Connect = index + length - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                // The first char needs no table byte: base + charBase, cast to char, keeps the low
                // 16 bits.
                Stripe.Build = (char) (base + charBase);
                builder.append(Stripe.Build);
                Stripe.As = Stripe.Build;
                Stripe.Billing = 1;
                // Appends length - 1 further chars, each the previous char plus a step, so one
                // wrong byte shifts every later char.
                while (Stripe.Billing < length) {
                    if (encodedBytes != null) {
                        byte encoded = encodedBytes[Stripe.Connect--];
                        // The step is (byte)(encoded + shift) XOR mask, and both operands are
                        // sign-extended bytes, so it lies between -128 and 127. The sum is cast to
                        // char and wraps modulo 65536. For example, encoded 10, shift 5 and mask 3
                        // give 15 ^ 3 = 12, so the next char is the previous one plus 12.
                        Stripe.Build = (char) (Stripe.As + ((byte) (encoded + shift) ^ mask));
                    } else {
                        short encodedShort = encodedShorts[Stripe.Connect--];
                        Stripe.Build = (char) (Stripe.As + ((short) (encodedShort + shift) ^ mask));
                    }
                    builder.append(Stripe.Build);
                    Stripe.As = Stripe.Build;
                    Stripe.Billing++;
                }
            }
            result = builder.toString();
        }
        // Stored after the lock is released. Callers pass a fresh one-element array, so slot 0
        // always exists.
        out[0] = result;
    }

    // Deciphers pairs of ints with a 16-round Feistel network keyed by keySchedule; the first length chars go to out[0].
    private static void decodeIntStream(int[] data, int length, Object[] out) {
        String result;
        synchronized (com.s.eo.Dashboard.Build) {
            // block holds the four 16-bit halves of the current int pair, and chars holds two
            // chars per input int, so twelve ints give 24.
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // Cloning gives each call its own schedule, so every call starts from keySchedule's
            // contents, whatever updateKeys did in an earlier call.
            int[] schedule = keySchedule.clone();
            com.s.eo.Dashboard.Dashboard = 0;
            // The index steps by two and reads data[i] and data[i + 1], so data must hold an even
            // number of ints or the last read throws ArrayIndexOutOfBoundsException. An empty
            // array yields nothing but an empty string of length 0.
            while (com.s.eo.Dashboard.Dashboard < data.length) {
                block[0] = (char) (data[com.s.eo.Dashboard.Dashboard] >> 16);
                block[1] = (char) data[com.s.eo.Dashboard.Dashboard];
                block[2] = (char) (data[com.s.eo.Dashboard.Dashboard + 1] >> 16);
                block[3] = (char) data[com.s.eo.Dashboard.Dashboard + 1];
                // Rebuilding from unsigned chars restores each int bit for bit. For example, -1
                // splits into 0xFFFF and 0xFFFF, and (0xFFFF << 16) + 0xFFFF is again -1.
                com.s.eo.Dashboard.As = (block[0] << 16) + block[1];
                com.s.eo.Dashboard.Billing = (block[2] << 16) + block[3];
                // updateKeys runs on the clone before the rounds and again after the pair's chars
                // are extracted, so twice per pair and in this order.
                com.s.eo.Dashboard.Billing(schedule);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs round key r into the left half, passes the result to the
                    // round function, XORs that output into the right half, and then swaps the
                    // halves.
                    com.s.eo.Dashboard.Billing = com.s.eo.Dashboard.Dashboard(
                            com.s.eo.Dashboard.As ^= schedule[round]) ^ com.s.eo.Dashboard.Billing;
                    int swap = com.s.eo.Dashboard.As;
                    com.s.eo.Dashboard.As = com.s.eo.Dashboard.Billing;
                    com.s.eo.Dashboard.Billing = swap;
                }
                // Undoes the last round's swap, then applies the final keys: the right half
                // becomes the pre-swap left half XOR key 16, and the left half is XORed with key
                // 17.
                int swap = com.s.eo.Dashboard.As;
                com.s.eo.Dashboard.As = com.s.eo.Dashboard.Billing;
                com.s.eo.Dashboard.Billing = swap;
                com.s.eo.Dashboard.Billing = swap ^ schedule[16];
                com.s.eo.Dashboard.As ^= schedule[17];
                int left = com.s.eo.Dashboard.As;
                int right = com.s.eo.Dashboard.Billing;
                // The halves go back out as four chars in high-then-low order, matching the split
                // at the top of the loop.
                block[0] = (char) (com.s.eo.Dashboard.As >>> 16);
                block[1] = (char) com.s.eo.Dashboard.As;
                block[2] = (char) (com.s.eo.Dashboard.Billing >>> 16);
                block[3] = (char) com.s.eo.Dashboard.Billing;
                com.s.eo.Dashboard.Billing(schedule);
                // Pair i fills chars 2i through 2i+3.
                chars[com.s.eo.Dashboard.Dashboard << 1] = block[0];
                chars[(com.s.eo.Dashboard.Dashboard << 1) + 1] = block[1];
                chars[(com.s.eo.Dashboard.Dashboard << 1) + 2] = block[2];
                chars[(com.s.eo.Dashboard.Dashboard << 1) + 3] = block[3];
                com.s.eo.Dashboard.Dashboard += 2;
            }
            // Only the first length chars are kept. A length above chars.length, or below zero,
            // throws StringIndexOutOfBoundsException, so each caller's length must stay within 0
            // to 2 × data.length.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    // The key schedule and round function of decodeIntStream: BlockCipherState's, which refuse.
    private static void Billing(int[] keys) {
        // Receives the per-call clone, never keySchedule itself.
        BlockCipherState.updateKeys(keys);
    }

    /**
     * Called once per round on the left half after it has been XORed with that round's key; its
     * result is XORed into the right half.
     */
    private static int Dashboard(int half) {
        return BlockCipherState.roundFunction(half);
    }

    /**
     * Returns Object's identity hash code, since Dashboard does not override hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
