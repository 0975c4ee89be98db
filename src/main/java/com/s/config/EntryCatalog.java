/*
 * Builds a set of named Entry records whose names are decoded when an instance is created, then
 * hands them out through accessors. The constructor turns each name into a String through one of
 * two private decoders: decodeString, a reversed table lookup, or decryptString, a block cipher
 * over pairs of ints. Each result is interned and, for the client fields, wrapped in an Entry
 * bound to EntryStore.getInstance(). The accessors share two static counters, branchCounter and
 * branchSeed, and every call advances them. The parity of a counter picks the branch, so whether
 * an accessor returns or throws depends on the order of earlier calls.
 */
package com.s.config;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decode.BlockCipherState;
import com.s.decode.TableDecoderState;
import com.s.store.Entry;
import com.s.store.EntryStore;

/**
 * Instances come only from inside com.s.config, since the constructor has package access and the
 * class is final.
 */
public final class EntryCatalog {
    // Counters that steer the branch selection in the accessors.
    private static int branchCounter = 0;
    /**
     * branchSeed starts at 1 and branchCounter at 0; every update reduces a sum mod 128, so both
     * stay within 0..127 and no step sum can overflow.
     */
    private static int branchSeed = 1;
    /**
     * This flag is consulted only when decodeFromBytes is false; if both flags are false,
     * decodeString reads the int array instead.
     */
    private static boolean decodeFromChars = true;
    /**
     * Indexed by an input value shifted by the caller's offset; the entry minus decodeOffset
     * becomes one output char.
     */
    private static char[] decodeTable = {};
    private static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table entry that decodeString looks up.
     */
    private static int decodeOffset = 198;
    /**
     * decryptString works on a clone of this array and reads indices 0 through 17, so a block
     * needs at least 18 entries to decode.
     */
    private static int[] cipherKeys = {};
    private final String stripeName;
    private final String saasName;
    private final String terminalName;
    private final String apiName;
    private final String andName;
    private final String atName;
    private final String tagName;
    private final String accountsName;
    private final String accessoriesName;
    private final String builtName;
    private final String buildingName;
    private final String businessName;
    /**
     * These six are set only in the constructor in the shown code, like the final Entry fields
     * below, but the compiler does not enforce single assignment for them.
     */
    private Entry apiClient;
    private Entry saasClient;
    private Entry stripeClient;
    private Entry sdkClient;
    private Entry andClient;
    private Entry accountsClient;
    private final Entry buildClient;
    private final Entry billingClient;
    private final Entry connectClient;
    private final Entry dashboardClient;
    private final Entry billingDefault;
    private final Entry terminalClient;

    /**
     * Every field follows the same pattern: compute an offset or length from a library call plus a
     * constant, call a decoder with a one-slot out array, then cast and intern slot 0.
     */
    EntryCatalog() {
        int stripeNameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] stripeNameOut = new Object[1];
        // decodeString receives null ints and chars and an empty bytes string, so its byte path is
        // the only source with data.
        decodeString(null, stripeNameOffset, null, "", stripeNameOut);
        // intern makes equal decoded names share one String instance.
        stripeName = ((String) stripeNameOut[0]).intern();
        int saasNameOffset = KeyEvent.normalizeMetaState(0) + 127;
        Object[] saasNameOut = new Object[1];
        decodeString(null, saasNameOffset, null, "", saasNameOut);
        saasName = ((String) saasNameOut[0]).intern();
        // decryptString needs an even number of ints and an output length no greater than twice
        // that number.
        int[] terminalNameData = {};
        int terminalNameLength = 9 - TextUtils.indexOf("", "", 0);
        Object[] terminalNameOut = new Object[1];
        decryptString(terminalNameData, terminalNameLength, terminalNameOut);
        terminalName = ((String) terminalNameOut[0]).intern();
        int apiNameOffset = TextUtils.indexOf("", '0') + 128;
        Object[] apiNameOut = new Object[1];
        decodeString(null, apiNameOffset, null, "", apiNameOut);
        apiName = ((String) apiNameOut[0]).intern();
        int[] andNameData = {};
        int andNameLength = 26 - KeyEvent.normalizeMetaState(0);
        Object[] andNameOut = new Object[1];
        decryptString(andNameData, andNameLength, andNameOut);
        andName = ((String) andNameOut[0]).intern();
        int[] atNameData = {};
        int atNameLength = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] atNameOut = new Object[1];
        decryptString(atNameData, atNameLength, atNameOut);
        atName = ((String) atNameOut[0]).intern();
        int[] tagNameData = {};
        int tagNameLength = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] tagNameOut = new Object[1];
        decryptString(tagNameData, tagNameLength, tagNameOut);
        tagName = ((String) tagNameOut[0]).intern();
        int[] accountsNameData = {};
        int accountsNameLength = TextUtils.getOffsetAfter("", 0) + 22;
        Object[] accountsNameOut = new Object[1];
        decryptString(accountsNameData, accountsNameLength, accountsNameOut);
        accountsName = ((String) accountsNameOut[0]).intern();
        int accessoriesNameOffset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] accessoriesNameOut = new Object[1];
        decodeString(null, accessoriesNameOffset, null, "", accessoriesNameOut);
        accessoriesName = ((String) accessoriesNameOut[0]).intern();
        int[] builtNameData = {};
        int builtNameLength = 19 - TextUtils.indexOf("", '0', 0);
        Object[] builtNameOut = new Object[1];
        decryptString(builtNameData, builtNameLength, builtNameOut);
        builtName = ((String) builtNameOut[0]).intern();
        int buildingNameOffset = android.os.Process.getGidForName("") + 128;
        Object[] buildingNameOut = new Object[1];
        decodeString(null, buildingNameOffset, null, "", buildingNameOut);
        buildingName = ((String) buildingNameOut[0]).intern();
        int[] businessNameData = {};
        int businessNameLength = TextUtils.indexOf("", "") + 13;
        Object[] businessNameOut = new Object[1];
        decryptString(businessNameData, businessNameLength, businessNameOut);
        businessName = ((String) businessNameOut[0]).intern();
        int apiClientOffset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] apiClientOut = new Object[1];
        decodeString(null, apiClientOffset, null, "", apiClientOut);
        String apiClientName = ((String) apiClientOut[0]).intern();
        // Each client Entry gets the EntryStore singleton plus its decoded name, so EntryStore
        // must be able to supply its instance while this constructor runs.
        apiClient = new Entry(EntryStore.getInstance(), apiClientName);
        int saasClientOffset = 126 - TextUtils.indexOf("", '0', 0);
        Object[] saasClientOut = new Object[1];
        decodeString(null, saasClientOffset, null, "", saasClientOut);
        String saasClientName = ((String) saasClientOut[0]).intern();
        saasClient = new Entry(EntryStore.getInstance(), saasClientName);
        int[] stripeClientData = {};
        int stripeClientLength = 9 - Gravity.getAbsoluteGravity(0, 0);
        Object[] stripeClientOut = new Object[1];
        decryptString(stripeClientData, stripeClientLength, stripeClientOut);
        String stripeClientName = ((String) stripeClientOut[0]).intern();
        stripeClient = new Entry(EntryStore.getInstance(), stripeClientName);
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested ternary maps the float to its sign, -1, 0 or 1, and adding 126 gives the
        // offset.
        int sdkClientOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] sdkClientOut = new Object[1];
        decodeString(null, sdkClientOffset, null, "", sdkClientOut);
        String sdkClientName = ((String) sdkClientOut[0]).intern();
        sdkClient = new Entry(EntryStore.getInstance(), sdkClientName);
        int[] andClientData = {};
        int andClientLength = MotionEvent.axisFromString("") + 27;
        Object[] andClientOut = new Object[1];
        decryptString(andClientData, andClientLength, andClientOut);
        String andClientName = ((String) andClientOut[0]).intern();
        andClient = new Entry(EntryStore.getInstance(), andClientName);
        int[] accountsClientData = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The same sign mapping applied to a long: a negative, zero or positive packed position
        // adds -1, 0 or 1 to 28.
        int accountsClientLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28;
        Object[] accountsClientOut = new Object[1];
        decryptString(accountsClientData, accountsClientLength, accountsClientOut);
        String accountsClientName = ((String) accountsClientOut[0]).intern();
        accountsClient = new Entry(EntryStore.getInstance(), accountsClientName);
        int[] buildClientData = {};
        float minVolume = AudioTrack.getMinVolume();
        int buildClientLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
        Object[] buildClientOut = new Object[1];
        decryptString(buildClientData, buildClientLength, buildClientOut);
        String buildClientName = ((String) buildClientOut[0]).intern();
        buildClient = new Entry(EntryStore.getInstance(), buildClientName);
        int[] billingClientData = {};
        int billingClientLength = 21 - ExpandableListView.getPackedPositionChild(0L);
        Object[] billingClientOut = new Object[1];
        decryptString(billingClientData, billingClientLength, billingClientOut);
        String billingClientName = ((String) billingClientOut[0]).intern();
        billingClient = new Entry(EntryStore.getInstance(), billingClientName);
        // Color.blue(0) extracts the low byte of 0, which is 0, so the offset is 127.
        int connectClientOffset = 127 - Color.blue(0);
        Object[] connectClientOut = new Object[1];
        decodeString(null, connectClientOffset, null, "", connectClientOut);
        String connectClientName = ((String) connectClientOut[0]).intern();
        connectClient = new Entry(EntryStore.getInstance(), connectClientName);
        int[] dashboardClientData = {};
        // Color.green(0) is 0, so the length is 20.
        int dashboardClientLength = Color.green(0) + 20;
        Object[] dashboardClientOut = new Object[1];
        decryptString(dashboardClientData, dashboardClientLength, dashboardClientOut);
        String dashboardClientName = ((String) dashboardClientOut[0]).intern();
        dashboardClient = new Entry(EntryStore.getInstance(), dashboardClientName);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the double, as -1, 0 or 1, is added to 127.
        int billingDefaultOffset = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 127;
        Object[] billingDefaultOut = new Object[1];
        decodeString(null, billingDefaultOffset, null, "", billingDefaultOut);
        String billingDefaultName = ((String) billingDefaultOut[0]).intern();
        billingDefault = new Entry(EntryStore.getInstance(), billingDefaultName);
        int[] terminalClientData = {};
        int terminalClientLength = 13 - TextUtils.getCapsMode("", 0, 0);
        Object[] terminalClientOut = new Object[1];
        decryptString(terminalClientData, terminalClientLength, terminalClientOut);
        String terminalClientName = ((String) terminalClientOut[0]).intern();
        terminalClient = new Entry(EntryStore.getInstance(), terminalClientName);
    }

    /**
     * Always returns buildClient. It only moves branchCounter, first to (branchSeed + 21) % 128
     * and then to (branchSeed + 11) % 128, so with branchSeed at its start value 1 the counter
     * ends at 12.
     */
    public final Entry getBuildClient() {
        int zero = 2 % 2;
        int step = branchSeed + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        Entry billing = buildClient;
        int nextStep = branchSeed + 11;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return billing;
    }

    /**
     * Always returns billingClient. branchCounter is set to (branchSeed + 3) % 128 and branchSeed
     * then to (branchCounter + 67) % 128; from the start values this gives 4 and 71.
     */
    public final Entry getBillingClient() {
        int zero = 2 % 2;
        int step = branchSeed + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        Entry billing = billingClient;
        int nextStep = branchCounter + 67;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return billing;
    }

    /**
     * Returns connectClient only when branchSeed + 39 is even. With branchSeed 1 the step is 40,
     * so the entry comes back and branchSeed becomes (40 + 51) % 128 = 91; an odd step takes case
     * 1 instead.
     */
    public final Entry getConnectClient() {
        int zero = 2 % 2;
        int step = branchSeed + 39;
        branchCounter = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 1:
                try {
                    ((EntryCatalog) null).superHashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                {
                    Entry billing = connectClient;
                    int nextStep = branchCounter + 51;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return billing;
                }
        }
    }

    /**
     * Always returns dashboardClient. Both updates write branchSeed from the same branchCounter,
     * so only the second value, (branchCounter + 25) % 128, remains, e.g. 25 when branchCounter is
     * 0.
     */
    public final Entry getDashboardClient() {
        int zero = 2 % 2;
        int step = branchCounter + 43;
        branchSeed = step % 128;
        int parity = step % 2;
        Entry billing = dashboardClient;
        int nextStep = branchCounter + 25;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return billing;
    }

    /**
     * Reaches case 47 only when branchCounter + 15 is odd, that is when branchCounter is even.
     * From branchCounter 0 the step is 15, the entry is returned and branchSeed ends at 47.
     */
    public final Entry getBillingDefault() {
        int zero = 2 % 2;
        int step = branchCounter + 15;
        branchSeed = step % 128;
        switch (step % 2 == 0 ? 67 : 47) {
            case 47:
                {
                    Entry billing = billingDefault;
                    int nextStep = branchCounter + 47;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return billing;
                }
            default:
                // An even step lands here and ends in NullPointerException from the null receiver.
                try {
                    ((EntryCatalog) null).superHashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    /**
     * Both branches read apiClient, but only case 90 returns it. That case is taken when the step
     * is odd, e.g. branchCounter 0 gives 0 + 103 = 103.
     */
    public final Entry getApiClient() {
        int zero = 2 % 2;
        int step = branchCounter + 103;
        branchSeed = step % 128;
        Entry entry;
        switch (step % 2 == 0 ? 78 : 90) {
            case 90:
                entry = this.apiClient;
                break;
            default:
                entry = this.apiClient;
                try {
                    // Integer division by zero throws ArithmeticException, so the break is never
                    // reached and the catch rethrows that exception.
                    int quotient = 99 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return entry;
    }

    /**
     * The first branchSeed write is replaced by (branchCounter + 103) % 128. Only an odd nextStep
     * breaks out and returns terminalClient, e.g. branchCounter 0 gives 103 and leaves branchSeed
     * at 103.
     */
    public final Entry getTerminalClient() {
        int zero = 2 % 2;
        int step = branchCounter + 19;
        branchSeed = step % 128;
        int parity = step % 2;
        Entry billing = terminalClient;
        int nextStep = branchCounter + 103;
        branchSeed = nextStep % 128;
        switch (nextStep % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int quotient = 26 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return billing;
    }

    /**
     * Returns saasClient when branchCounter + 19 is odd. From branchCounter 0 the step is 19, and
     * branchSeed becomes 79.
     */
    public final Entry getSaasClient() {
        int zero = 2 % 2;
        int step = branchCounter + 19;
        branchSeed = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            case 1:
                try {
                    ((EntryCatalog) null).superHashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                {
                    Entry billing = this.saasClient;
                    int nextStep = branchCounter + 79;
                    branchSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return billing;
                }
        }
    }

    /**
     * Always returns stripeClient. The counter ends at (branchSeed + 29) % 128, which is 30 from
     * the start value 1.
     */
    public final Entry getStripeClient() {
        int zero = 2 % 2;
        int step = branchSeed + 89;
        branchCounter = step % 128;
        int parity = step % 2;
        Entry billing = this.stripeClient;
        int nextStep = branchSeed + 29;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return billing;
    }

    /**
     * Returns sdkClient only when branchSeed + 119 and branchSeed + 73 are both even, which holds
     * exactly when branchSeed is odd. With branchSeed 1 the steps are 120 and 74, and
     * branchCounter is left at 74.
     */
    public final Entry getSdkClient() {
        int zero = 2 % 2;
        int step = branchSeed + 119;
        branchCounter = step % 128;
        switch (step % 2 != 0 ? 11 : 13) {
            case 13:
                {
                    Entry billing = this.sdkClient;
                    int nextStep = branchSeed + 73;
                    branchCounter = nextStep % 128;
                    switch (nextStep % 2 != 0 ? 1 : 0) {
                        case 0:
                            return billing;
                        default:
                            try {
                                // throw null raises NullPointerException, which the catch
                                // rethrows.
                                throw null;
                            } catch (Throwable th) {
                                throw th;
                            }
                    }
                }
            default:
                try {
                    throw null;
                } catch (Throwable th2) {
                    throw th2;
                }
        }
    }

    /**
     * Returns andClient when branchSeed + 77 is even, that is when branchSeed is odd. The start
     * value 1 gives 78 and leaves branchCounter at 78.
     */
    public final Entry getAndClient() {
        int zero = 2 % 2;
        int step = branchSeed + 77;
        branchCounter = step % 128;
        switch (step % 2 != 0 ? 64 : 31) {
            case 64:
                try {
                    ((EntryCatalog) null).superHashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                return andClient;
        }
    }

    /**
     * Always returns accountsClient. branchSeed ends at (branchCounter + 67) % 128, which is 67
     * from branchCounter 0.
     */
    public final Entry getAccountsClient() {
        int zero = 2 % 2;
        int step = branchCounter + 83;
        branchSeed = step % 128;
        int parity = step % 2;
        Entry billing = this.accountsClient;
        int nextStep = branchCounter + 67;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return billing;
    }

    // Decodes a string through the lookup table, read in reverse from bytes, chars or ints.
    private static void decodeString(int[] ints, int offset, String chars, String bytes, Object[] out) {
        try {
            // String.getBytes(String) declares UnsupportedEncodingException, which is why the
            // whole body sits in a try that hands any Throwable to rethrow.
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            // TableDecoderState holds static index and length fields shared by every caller, so
            // all three loops run while holding its lock.
            Object lock = TableDecoderState.lock;
            String byteResult;
            // The labeled blocks let each path break out with its own result assigned, so out[0]
            // is written after the lock is released.
            fromBytes: {
                String charResult;
                fromChars: {
                    String intResult;
                    synchronized (lock) {
                        char[] table = decodeTable;
                        int shift = decodeOffset;
                        // Flag order sets the priority: bytes first, then chars, then ints. Only
                        // the source that is chosen must be non-null.
                        if (decodeFromBytes) {
                            char[] decoded = new char[TableDecoderState.length = byteData.length];
                            TableDecoderState.index = 0;
                            while (TableDecoderState.index < TableDecoderState.length) {
                                // Output position i reads input position length - 1 - i, so the
                                // result comes out reversed. Byte values are signed and the offset
                                // is added, e.g. a byte -2 with offset 127 reads table[125].
                                decoded[TableDecoderState.index] = (char) (table[byteData[TableDecoderState.length - 1
                                        - TableDecoderState.index] + offset] - shift);
                                TableDecoderState.index++;
                            }
                            byteResult = new String(decoded);
                            break fromBytes;
                        }
                        if (decodeFromChars) {
                            char[] decoded = new char[TableDecoderState.length = charData.length];
                            TableDecoderState.index = 0;
                            while (TableDecoderState.index < TableDecoderState.length) {
                                decoded[TableDecoderState.index] = (char) (table[charData[TableDecoderState.length - 1
                                        - TableDecoderState.index] - offset] - shift);
                                TableDecoderState.index++;
                            }
                            charResult = new String(decoded);
                            break fromChars;
                        }
                        char[] decoded = new char[TableDecoderState.length = ints.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            decoded[TableDecoderState.index] = (char) (table[ints[TableDecoderState.length - 1
                                    - TableDecoderState.index] - offset] - shift);
                            TableDecoderState.index++;
                        }
                        intResult = new String(decoded);
                    }
                    // Reached only by falling through the int path inside the lock.
                    out[0] = intResult;
                    return;
                }
                out[0] = charResult;
                return;
            }
            out[0] = byteResult;
        } catch (Throwable thrown) {
            // rethrow passes the original Throwable out unchanged, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and keeps the first length chars.
    private static void decryptString(int[] data, int length, Object[] out) {
        String result;
        // BlockCipherState's static index, left and right are shared, so the whole decode holds
        // its lock.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the buffer is twice data.length.
            char[] decoded = new char[data.length << 1];
            // The rounds and both updateKeys calls use this copy; this method never writes to
            // cipherKeys itself.
            int[] keys = (int[]) cipherKeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                // Each int splits into a high and a low 16-bit char, e.g. 0x12345678 gives 0x1234
                // and 0x5678; the lines below rebuild the same 32-bit halves from them.
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                // data.length must be even, since index + 1 is read for every pair.
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.updateKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a subkey into left, mixes the round function of left into
                    // right, then swaps the halves.
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round])
                            ^ BlockCipherState.right;
                    int held = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = held;
                }
                // Swapping back undoes the last round's swap before the final two subkeys, at
                // indices 16 and 17, are applied.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int leftOut = BlockCipherState.left;
                int rightOut = BlockCipherState.right;
                // Unsigned shifts split the output halves into four chars without sign bits
                // leaking into the high chars.
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.updateKeys(keys);
                // index advances by 2 per pair, so index << 1 is the output offset, e.g. the pair
                // at index 2 writes chars 4 to 7.
                decoded[BlockCipherState.index << 1] = block[0];
                decoded[(BlockCipherState.index << 1) + 1] = block[1];
                decoded[(BlockCipherState.index << 1) + 2] = block[2];
                decoded[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // new String(char[], int, int) throws StringIndexOutOfBoundsException if length is
            // negative or exceeds twice data.length.
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable escapes without
     * being declared. The RuntimeException return type lets callers write throw rethrow(x), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash. The accessors call it only through a null reference,
     * where it raises NullPointerException.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
