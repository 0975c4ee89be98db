/*
 * Holds six decoded names for a reader flow. The constructor produces each one by calling decrypt
 * on a slice of a static char table and interning the result. Three results stay as strings. The
 * other three are wrapped in Identifier objects in the default identifier space, and the three
 * getters return those. Decoding keeps its running index in CharDecoderState, so every call holds
 * that class's lock, and each getter also rewrites the static flowCounter and flowSeed fields
 * modulo 128.
 */
package com.s.reader2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.decode.CharDecoderState;

public final class ReaderConfig {

    /**
     * Every getter rewrites flowCounter and flowSeed, each as the other plus a constant modulo
     * 128, so they stay in 0..127.
     */
    private static int flowCounter = 0;

    private static int flowSeed;

    static {
        // Static initialisation runs in textual order, and keyBytes and keyMultiplier are declared
        // further down without initialisers, so the values written here persist. Adding an
        // initialiser to either declaration would overwrite them after this block.
        flowCounter = 0;
        flowSeed = 1;

        keyBytes = new char[]{};
        keyMultiplier = -4290690319426462213L;
    }

    private final String billingName;
    private final String buildName;
    private final String terminalName;
    /**
     * The three Identifier fields are assigned only in the constructor and read only by their
     * matching getters.
     */
    private com.s.ids.Identifier sdkGateway;
    private com.s.ids.Identifier connectGateway;
    private com.s.ids.Identifier dashboardGateway;

    /**
     * Constructs the ReaderConfig object
     */
    public ReaderConfig() {
        int defaultSize = View.getDefaultSize(0, 0);
        // Thread priorities lie in -20..19, so priority + 20 is 0..39 and shifting it right by 6
        // gives 0. The length argument is therefore 4.
        int priority = android.os.Process.getThreadPriority(0);
        // decrypt returns its string through a one-element array. Each call gets its own array.
        final Object[] result = new Object[1];
        decrypt(defaultSize, 4 - (priority + 20 >> 6), (char) (Color.blue(0) + 31558), result);
        // intern() makes each decoded name the canonical instance for its text.
        billingName = ((String) result[0]).intern();
        final Object[] result1 = new Object[1];
        decrypt(View.MeasureSpec.getMode(0) + 4, View.MeasureSpec.getSize(0) + 24, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6649), result1);
        buildName = ((String) result1[0]).intern();
        final Object[] result2 = new Object[1];
        decrypt(28 - View.MeasureSpec.makeMeasureSpec(0, 0), 16 - TextUtils.getCapsMode("", 0, 0), (char) (Color.alpha(0) + 16242), result2);
        terminalName = ((String) result2[0]).intern();
        final Object[] result3 = new Object[1];
        decrypt(Color.green(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, (char) (TextUtils.indexOf("", '0', 0, 0) + 31559), result3);
        String sdkName = ((String) result3[0]).intern();
        // sdkName is used only to build the Identifier, in the same default space as the other two
        // gateways.
        sdkGateway = new com.s.ids.Identifier(com.s.ids.IdentifierSpace.defaultSpace(), sdkName);
        final Object[] result4 = new Object[1];
        decrypt(4 - TextUtils.indexOf("", "", 0), AndroidCharacter.getMirror('0') - 24, (char) (6649 - Color.alpha(0)), result4);
        String connectName = ((String) result4[0]).intern();
        connectGateway = new com.s.ids.Identifier(com.s.ids.IdentifierSpace.defaultSpace(), connectName);
        final Object[] result5 = new Object[1];
        decrypt(27 - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 17, (char) (16290 - AndroidCharacter.getMirror('0')), result5);
        String dashboardName = ((String) result5[0]).intern();
        dashboardGateway = new com.s.ids.Identifier(com.s.ids.IdentifierSpace.defaultSpace(), dashboardName);
    }

    /**
     * Getter method for the SDK gateway
     */
    public final com.s.ids.Identifier getSdkGateway() {
        int i = 2 % 2;
        // Example: starting from flowSeed 1, flowCounter becomes 60 and flowSeed becomes (60 + 83)
        // % 128 = 15, while the returned field is unaffected.
        int i2 = flowSeed + 59;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        com.s.ids.Identifier gateway = this.sdkGateway;
        int i4 = flowCounter + 83;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return gateway;
    }

    /**
     * Getter method for Connect gateway
     */
    public final com.s.ids.Identifier getConnectGateway() {
        int i = 2 % 2;
        // The order is reversed from getSdkGateway: flowSeed is derived from flowCounter first,
        // then flowCounter from the new flowSeed.
        int i2 = flowCounter + 71;
        flowSeed = i2 % 128;
        boolean z = i2 % 2 == 0;
        com.s.ids.Identifier gateway = this.connectGateway;
        if (z) {
            try {
                int i3 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = flowSeed + 121;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return gateway;
    }

    /**
     * Getter method for the dashboard gateway
     */
    public final com.s.ids.Identifier getDashboardGateway() {
        int i = 2 % 2;
        // The same two-step update as getSdkGateway, with constants 73 and 95.
        int i2 = flowSeed + 73;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        com.s.ids.Identifier gateway = this.dashboardGateway;
        int i4 = flowCounter + 95;
        flowSeed = i4 % 128;
        boolean z = i4 % 2 != 0;
        if (z) {
            return gateway;
        }
        try {
            super.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }

    }

    /**
     * decrypt reads keyBytes[offset] through keyBytes[offset + length - 1], so offset + length
     * must not exceed the table length.
     */
    private static char[] keyBytes;

    // Decodes length chars of keyBytes starting at offset; the running index is shared in CharDecoderState.
    private static void decrypt(int offset, int length, char key, Object[] result) {
        // CharDecoderState.index is static and shared, so without the lock two concurrent decodes
        // would advance each other's index.
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[length];
            CharDecoderState.index = 0;
            while (CharDecoderState.index < length) {
                // Each output char is table char XOR (index * keyMultiplier) XOR key, cut to 16
                // bits by the char cast. At index 0 the middle term is 0, so the first char is
                // just keyBytes[offset] ^ key.
                chars[CharDecoderState.index] = (char) (keyBytes[CharDecoderState.index + offset]
                        ^ (CharDecoderState.index * keyMultiplier) ^ key);
                CharDecoderState.index++;
            }
            result[0] = new String(chars);
        }
    }

    /**
     * The long product is XORed and then cast to char, so only its low 16 bits reach the output.
     */
    private static long keyMultiplier;

}
