package com.sdk.provider;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.cipher.CipherState;
import com.sdk.cipher.DecodeState;
import com.sdk.contract.TagProvider;
import com.sdk.model.CardBrand;
import com.sdk.model.CvmMethod;
import com.sdk.model.TransactionType2;
import com.sdk.runtime.ReflectionCache;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.gardatia.kernel.TerminalProfile2;
import com.sdk.util.HexValue;

import java.lang.reflect.Method;

/**
 * Sets three payment tags on a CardSession, skipping any tag the session already holds, from a
 * value chosen by transaction type, card brand and CVM method. For each tag, dispatch gets the
 * transaction type's ordinal through a reflective call whose method name comes from decodeIndices.
 * It maps that ordinal to a case through the table in TerminalActionCodeProvider$1, picks hex text
 * by brand and CVM, and passes ProfileFactory.create(tag, bytes) to session.put. decodeChars
 * supplies the hex text for types without a dedicated case. The static counters cursor, seedB,
 * cursorA and cursorB are stepped modulo 128 during these calls, and their parity chooses between
 * some branches; they are shared across all instances.
 */
public final class TerminalActionCodeProvider implements TagProvider {
    /**
     * Byte deltas that decodeLiteral adds up one at a time; set by initKeys.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * Source ints that decodeIndices converts into its round keys; set by initTable.
     */
    private static int[] table;
    /**
     * Step counters: each update adds a constant to one counter and stores the sum modulo 128 in
     * another, and the parity of that sum picks branches in some places.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursor;
    private static int seedB;
    /**
     * Characters that decodeChars converts one by one and then slices with start and count from
     * its parameters.
     */
    private static char[] keyChars;
    /**
     * The three per-instance selectors are set once by the constructor and read only by dispatch.
     */
    private TransactionType2 transactionType;
    private CardBrand brand;
    private CvmMethod cvmType;

    static {
        // initKeys and initTable run here, so keyBytes and table are filled before any decode
        // helper can run.
        initKeys();
        cursorA = 0;
        cursorB = 1;
        cursor = 0;
        seedB = 1;
        initTable();
        keyChars = new char[]{'\ucabf', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97', '\uca97',
                '\uca97'};
    }

    /**
     * Stores the selectors without checks; a null brand or CVM method simply matches none of the
     * == comparisons in dispatch.
     */
    public TerminalActionCodeProvider(TransactionType2 transactionType2, CardBrand brand2, CvmMethod cvmMethod) {
        this.transactionType = transactionType2;
        this.brand = brand2;
        this.cvmType = cvmMethod;
    }

    // Fills tags 14647585, 14647586 and 14647584 when the session does not hold them yet.
    @Override
    public final void dispatch(CardSession session) {
        try {
            int zero = 2 % 2;
            // Sets the first tag only when it is missing. Case 0 has no break at its end, so after
            // filling the first tag control falls into default, which handles the other two tags;
            // when the tag is present, control goes to default directly.
            boolean hasFirstTag = session.contains(14647585);
            // Holds 1 so the US Maestro switch for the third tag picks its non-zero branch.
            int one = 1;
            Throwable error;
            switch (!hasFirstTag ? 0 : 1) {
                case 0:
                    {
                        // Counter stepping. For example, with cursor at 0, seedB becomes 65 and
                        // cursor then becomes (65 + 65) % 128 = 2.
                        int step = cursor + 65;
                        seedB = step % 128;
                        int parity = step % 2;
                        int[] ordinals = TerminalActionCodeProvider$1.$SwitchMap$com$sdk$model$TransactionType2;
                        TransactionType2 type = transactionType;
                        int nextStep = seedB + 65;
                        cursor = nextStep % 128;
                        int nextParity = nextStep % 2;
                        int ordinal;
                        try {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            // The length is 8 minus the sign of the thread CPU time.
                            int length = 8 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            int[] encoded = {};
                            Object[] result = new Object[1];
                            decodeIndices(length, encoded, result);
                            // Gets the transaction type's ordinal by invoking the decoded method
                            // name on the enum constant through reflection.
                            ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Leaves the outer switch, so the error is unwrapped and rethrown
                            // after it instead of returning.
                            break;
                        }
                        TerminalProfile2 profile;
                        // Case 1 is purchase with cashback, case 2 is purchase and case 3 is
                        // refund; any other type falls to default.
                        switch (ordinals[ordinal]) {
                            case 1:
                                profile = ProfileFactory.create(14647585, HexValue.parse("").toBytes());
                                break;
                            case 2:
                                {
                                    if (brand == CardBrand.MAESTRO && cvmType == CvmMethod.ONLINE_PIN) {
                                        // The Maestro and online PIN pair picks between two
                                        // branches by the parity of cursor + 109. For example,
                                        // with cursor at 2 the sum 111 is odd, so seedB becomes
                                        // 111 and the later create call is used.
                                        int check = cursor + 109;
                                        seedB = check % 128;
                                        if (check % 2 == 0) {
                                            profile = ProfileFactory.create(14647585, HexValue.parse("").toBytes());
                                            try {
                                                int trap = 27 / 0;
                                                break;
                                            } catch (Throwable thrown) {
                                                throw thrown;
                                            }
                                        }
                                        profile = ProfileFactory.create(14647585, HexValue.parse("").toBytes());
                                        break;
                                    }
                                    int[] encoded = {};
                                    Object[] result = new Object[1];
                                    decodeChars("", false, encoded, result);
                                    // For a purchase that is not Maestro with online PIN, the hex
                                    // text comes from decodeChars and is interned before HexValue
                                    // parses it into bytes.
                                    profile = ProfileFactory.create(14647585,
                                            HexValue.parse(((String) result[0]).intern()).toBytes());
                                    break;
                                }
                            case 3:
                                profile = ProfileFactory.create(14647585, HexValue.parse("").toBytes());
                                break;
                            default:
                                {
                                    int[] encoded = {};
                                    Object[] result = new Object[1];
                                    // Transaction types without a dedicated case get hex text
                                    // decoded by decodeChars.
                                    decodeChars("", false, encoded, result);
                                    profile = ProfileFactory.create(14647585,
                                            HexValue.parse(((String) result[0]).intern()).toBytes());
                                    break;
                                }
                        }
                        // Stores the chosen profile, then steps seedB from cursor before falling
                        // through to the next two tags.
                        session.put(profile);
                        int finalStep = cursor + 105;
                        seedB = finalStep % 128;
                        int finalParity = finalStep % 2;
                    }
                // Reached by fall-through after the first tag or directly when the first tag
                // already exists.
                default:
                    if (!session.contains(14647586)) {
                        int[] ordinals = TerminalActionCodeProvider$1.$SwitchMap$com$sdk$model$TransactionType2;
                        TransactionType2 type = transactionType;
                        int marker;
                        int ordinal;
                        try {
                            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                            // marker keeps 6 for the Maestro check below, so that switch takes its
                            // default branch whenever the CVM method is not NO_CVM.
                            marker = 6;
                            int[] encoded = {};
                            Object[] result = new Object[1];
                            // The byte cast keeps only the low 8 bits of the modifier mask before
                            // it is subtracted from 6 to give the decoded length.
                            decodeIndices(6 - metaMask, encoded, result);
                            ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        TerminalProfile2 profile;
                        switch (ordinals[ordinal]) {
                            case 1:
                                profile = ProfileFactory.create(14647586, HexValue.parse("").toBytes());
                                break;
                            case 2:
                                // For a purchase, this block creates the first second-tag value
                                // when the brand is Mastercard or US Maestro and the CVM is online
                                // PIN, signature, or online PIN and signature. Any other brand, or
                                // any other CVM, breaks out to the no-CVM checks.
                                onlineCheck: {
                                    if (brand != CardBrand.MASTERCARD) {
                                        int check = cursor + 21;
                                        seedB = check % 128;
                                        int checkParity = check % 2;
                                        switch (brand == CardBrand.US_MAESTRO ? 54 : 25) {
                                            case 54:
                                                break;
                                            default:
                                                break onlineCheck;
                                        }
                                    }
                                    // Online PIN goes straight to the create call; any other CVM
                                    // reaches it only if it is signature, or online PIN and
                                    // signature.
                                    switch (cvmType != CvmMethod.ONLINE_PIN ? 74 : 3) {
                                        case 3:
                                            break;
                                        default:
                                            if (cvmType != CvmMethod.SIGNATURE
                                                    && cvmType != CvmMethod.ONLINE_PIN_AND_SIGNATURE) {
                                                break onlineCheck;
                                            }
                                            break;
                                    }
                                    profile = ProfileFactory.create(14647586, HexValue.parse("").toBytes());
                                    // This break leaves the type switch, not the labeled block, so
                                    // session.put follows.
                                    break;
                                }
                                // Sends Mastercard with NO_CVM or CDCVM_ONLY, Maestro with
                                // CDCVM_ONLY or NO_CVM, and US Maestro with NO_CVM to the create
                                // call after the block. Any other purchase combination stays
                                // inside and gets one of the values below.
                                noCvmCheck: {
                                    if (brand == CardBrand.MASTERCARD) {
                                        if (cvmType == CvmMethod.NO_CVM) {
                                            break noCvmCheck;
                                        }
                                        int check = cursor + 29;
                                        seedB = check % 128;
                                        int checkParity = check % 2;
                                        if (cvmType == CvmMethod.CDCVM_ONLY) {
                                            break noCvmCheck;
                                        }
                                    }
                                    // For Maestro, CDCVM_ONLY or NO_CVM leaves noCvmCheck, while
                                    // any other CVM exits only maestroCheck and goes on to the US
                                    // Maestro test.
                                    maestroCheck: switch (brand == CardBrand.MAESTRO ? 61 : 65) {
                                        case 65:
                                            break;
                                        default:
                                            if (cvmType != CvmMethod.CDCVM_ONLY) {
                                                switch (cvmType == CvmMethod.NO_CVM ? 87 : marker) {
                                                    case 87:
                                                        break;
                                                    default:
                                                        break maestroCheck;
                                                }
                                            }
                                            break noCvmCheck;
                                    }
                                    // US Maestro with NO_CVM joins the no-CVM group; with any
                                    // other CVM it continues below.
                                    if (brand == CardBrand.US_MAESTRO) {
                                        switch (cvmType == CvmMethod.NO_CVM ? 56 : 75) {
                                            case 56:
                                                break noCvmCheck;
                                            default:
                                                break;
                                        }
                                    }
                                    // Maestro with online PIN steps seedB from cursor + 13, and an
                                    // odd sum selects the profile created in the branch.
                                    if (brand == CardBrand.MAESTRO && cvmType == CvmMethod.ONLINE_PIN) {
                                        int check = cursor + 13;
                                        seedB = check % 128;
                                        if (check % 2 != 0) {
                                            profile = ProfileFactory.create(14647586, HexValue.parse("").toBytes());
                                            break;
                                        }
                                        ProfileFactory.create(14647586, HexValue.parse("").toBytes());
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Throwable thrown) {
                                            throw thrown;
                                        }
                                    }
                                    // Profile for every remaining purchase combination that is not
                                    // in the no-CVM group.
                                    profile = ProfileFactory.create(14647586, HexValue.parse("").toBytes());
                                    break;
                                }
                                // Profile for the no-CVM group reached by the breaks from
                                // noCvmCheck.
                                profile = ProfileFactory.create(14647586, HexValue.parse("").toBytes());
                                break;
                            default:
                                {
                                    int[] encoded = {};
                                    Object[] result = new Object[1];
                                    decodeChars("", false, encoded, result);
                                    profile = ProfileFactory.create(14647586,
                                            HexValue.parse(((String) result[0]).intern()).toBytes());
                                    break;
                                }
                        }
                        session.put(profile);
                    }
                    // Third tag, set only if missing; the branch structure follows the second
                    // tag's, with its own choice of values.
                    if (!session.contains(14647584)) {
                        int[] ordinals = TerminalActionCodeProvider$1.$SwitchMap$com$sdk$model$TransactionType2;
                        TransactionType2 type = transactionType;
                        // Steps cursor from seedB; for example, seedB 65 gives 156, which is
                        // stored as 28.
                        int step = seedB + 91;
                        cursor = step % 128;
                        int parity = step % 2;
                        int ordinal;
                        try {
                            // The decoded length is 8 plus the group ID returned for an empty
                            // name.
                            int length = android.os.Process.getGidForName("") + 8;
                            int[] encoded = {};
                            Object[] result = new Object[1];
                            decodeIndices(length, encoded, result);
                            ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        TerminalProfile2 profile;
                        switch (ordinals[ordinal]) {
                            case 1:
                                profile = ProfileFactory.create(14647584, HexValue.parse("").toBytes());
                                break;
                            case 2:
                                // Mastercard or US Maestro with online PIN, signature, or online
                                // PIN and signature gets the first value; every other pairing
                                // falls through into noCvmCheck.
                                onlineCheck: {
                                    if (brand == CardBrand.MASTERCARD
                                            || brand == CardBrand.US_MAESTRO) {
                                        switch (cvmType != CvmMethod.ONLINE_PIN ? 56 : 74) {
                                            case 74:
                                                break;
                                            default:
                                                if (cvmType != CvmMethod.SIGNATURE
                                                        && cvmType != CvmMethod.ONLINE_PIN_AND_SIGNATURE) {
                                                    break onlineCheck;
                                                }
                                                break;
                                        }
                                        profile = ProfileFactory.create(14647584, HexValue.parse("").toBytes());
                                        break;
                                    }
                                }
                                // Mastercard with NO_CVM or CDCVM_ONLY, Maestro with CDCVM_ONLY or
                                // NO_CVM, and US Maestro with NO_CVM leave this block for the
                                // create call after it.
                                noCvmCheck: {
                                    if (brand == CardBrand.MASTERCARD) {
                                        switch (cvmType != CvmMethod.NO_CVM ? 1 : 0) {
                                            case 0:
                                                break noCvmCheck;
                                            default:
                                                if (cvmType != CvmMethod.CDCVM_ONLY) {
                                                    break;
                                                }
                                                break noCvmCheck;
                                        }
                                    }
                                    if (brand == CardBrand.MAESTRO) {
                                        switch (cvmType != CvmMethod.CDCVM_ONLY ? 81 : 42) {
                                            case 81:
                                                if (cvmType != CvmMethod.NO_CVM) {
                                                    break;
                                                }
                                                break noCvmCheck;
                                            default:
                                                break noCvmCheck;
                                        }
                                    }
                                    // Only US Maestro reaches the default branch, where cursor is
                                    // stepped from seedB + 43 before NO_CVM is tested.
                                    switch (brand != CardBrand.US_MAESTRO ? 0 : one) {
                                        case 0:
                                            break;
                                        default:
                                            {
                                                int check = seedB + 43;
                                                cursor = check % 128;
                                                int checkParity = check % 2;
                                                if (cvmType == CvmMethod.NO_CVM) {
                                                    break noCvmCheck;
                                                }
                                                break;
                                            }
                                    }
                                    // Maestro with online PIN gets its own profile; any other
                                    // combination left in the block uses the next create call,
                                    // followed by a counter step.
                                    if (brand == CardBrand.MAESTRO && cvmType == CvmMethod.ONLINE_PIN) {
                                        profile = ProfileFactory.create(14647584, HexValue.parse("").toBytes());
                                        break;
                                    }
                                    profile = ProfileFactory.create(14647584, HexValue.parse("").toBytes());
                                    int check = seedB + 3;
                                    cursor = check % 128;
                                    if (check % 2 != 0) {}
                                    break;
                                }
                                profile = ProfileFactory.create(14647584, HexValue.parse("").toBytes());
                                break;
                            default:
                                {
                                    int[] encoded = {};
                                    Object[] result = new Object[1];
                                    decodeChars("", false, encoded, result);
                                    profile = ProfileFactory.create(14647584,
                                            HexValue.parse(((String) result[0]).intern()).toBytes());
                                    break;
                                }
                        }
                        // Stores the third tag's profile; when all three tags were already
                        // present, dispatch only reads the session.
                        session.put(profile);
                    }
                    // Normal exit; every failure path instead breaks the outer switch and reaches
                    // the rethrow below.
                    return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Block-decodes pairs of packed ints into a string of the given length.
    private static void decodeIndices(int length, int[] encoded, Object[] result) {
        try {
            // The output holds two chars per encoded int, and each round of the block loop writes
            // four chars starting at index * 2 from two ints. The requested length must therefore
            // be no larger than encoded.length * 2.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] source = table;
            Throwable error;
            decode: {
                // Each table entry goes through a reflected int-to-int conversion. The decoded
                // copy only fixes the key count here; the key values come from the second pass
                // below.
                if (source != null) {
                    int count = source.length;
                    int[] decoded = new int[count];
                    for (int i = 0; i < count; i++) {
                        int value = source[i];
                        int converted;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.lookup(-455543210);
                            if (method == null) {
                                int nameLength = 37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ReflectionCache.resolve(nameLength,
                                        (char) (64097 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        25991 - Color.alpha(0), 1337498771, false, "", new Class[]{int.class});
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[i] = converted;
                    }
                    source = decoded;
                }
                // The rounds read keys 0 through 17, so the decoded table needs at least 18
                // entries.
                int keyLength = source.length;
                int[] keys = new int[keyLength];
                int[] copy = table;
                if (copy != null) {
                    int count = copy.length;
                    int[] decoded = new int[count];
                    for (int i = 0; i < count; i++) {
                        int value = copy[i];
                        int converted;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.lookup(-455543210);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 37,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64095),
                                        Drawable.resolveOpacity(0, 0) + 25991, 1337498771, false, "",
                                        new Class[]{int.class});
                            }
                            converted = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decoded[i] = converted;
                    }
                    copy = decoded;
                }
                // Copies the second decoded pass into keys, so each decodeIndices call starts from
                // freshly converted keys.
                System.arraycopy(copy, 0, keys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Splits each int into its high and low 16 bits and joins them back into
                        // two 32-bit halves. For example, the pair 0x00010002, 0x00030004 gives
                        // the chars 1, 2, 3, 4, with left 0x00010002 and right 0x00030004.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Called once before the rounds and once after the block, so the rounds
                        // see the keys in one order and the next block starts from the order the
                        // block began with.
                        CipherState.reverse(keys);
                        // Sixteen Feistel-style rounds. Left is XORed with the round key and
                        // mixed, the reflected call turns the mix and state into the new right
                        // half, and the old right becomes the new left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = CipherState.round(state.left);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(316859365);
                                if (method == null) {
                                    int nameLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char nameSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int nameOffset = 1982 - MotionEvent.axisFromString("");
                                    byte base = (byte) 0;
                                    byte minusOne = (byte) (base - 1);
                                    method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -1182627552, false,
                                            decodeLiteral(base, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = swapped;
                        }
                        // Undoes the last round's swap, then XORs keys 16 and 17 into right and
                        // left respectively.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int outLeft = state.left;
                        int outRight = state.right;
                        // The four chars are written out high half first, in the same layout in
                        // which they were read in.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverse(keys);
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This call receives state and moves state.index on to the next pair;
                            // the loop has no other increment.
                            Object method = ReflectionCache.lookup(-1824407518);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve(
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28,
                                        (char) (android.os.Process.getGidForName("") + 3793),
                                        54866 - TextUtils.indexOf("", '0'), 941730535, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, which trims the unused tail of the final
                    // block.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from a slice of keyChars. params[0] is the start, params[1] the count,
     * params[2] a shift and params[3] a rotation, while the bytes of text act as per-character
     * flags. Each char is converted, then chained with the previous output char through one of two
     * reflected methods chosen by its flag. The slice is then optionally rotated, reversed and
     * shifted before the string is stored in result[0].
     */
    private static void decodeChars(String text, boolean reverse, int[] params, Object[] result) {
        try {
            Object source = text;
            int zero = 2 % 2;
            if (text != null) {
                int step = cursorB + 73;
                cursorA = step % 128;
                int parity = step % 2;
                // Flags are only built when text is non-null; a null text leaves flags null and
                // skips the chaining pass.
                source = text.getBytes("");
            }
            byte[] flags = (byte[]) source;
            DecodeState state = new DecodeState();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = keyChars;
            Throwable error;
            decode: {
                if (chars != null) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    int i = 0;
                    while (i < length) {
                        // The parity of cursorB + 45 picks one of two branches; both resolve the
                        // same cache key, so they apply the same conversion.
                        int step = cursorB + 45;
                        cursorA = step % 128;
                        switch (step % 2 != 0 ? 0 : 1) {
                            case 0:
                                {
                                    char c = chars[i];
                                    char converted;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.lookup(-1273655392);
                                        if (method == null) {
                                            method = ReflectionCache.resolve(-16777198 - Color.rgb(0, 0, 0),
                                                    (char) (TextUtils.lastIndexOf("", '0') + 52734),
                                                    TextUtils.getTrimmedLength("") + 77992, 527820133, false, "",
                                                    new Class[]{int.class});
                                        }
                                        converted = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    decoded[i] = converted;
                                    i %= 0;
                                    continue;
                                }
                            default:
                                {
                                    char c = chars[i];
                                    char converted;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.lookup(-1273655392);
                                        if (method == null) {
                                            method = ReflectionCache.resolve(18 - ExpandableListView.getPackedPositionType(0L),
                                                    (char) (TextUtils.indexOf("", "", 0, 0) + 52733),
                                                    77992 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 527820133,
                                                    false, "", new Class[]{int.class});
                                        }
                                        converted = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    decoded[i] = converted;
                                    i++;
                                    continue;
                                }
                        }
                        break decode;
                    }
                    chars = decoded;
                }
                char[] slice = new char[count];
                // Requires start + count to lie within keyChars; otherwise arraycopy throws, and
                // the throwable is rethrown unchecked.
                System.arraycopy(chars, start, slice, 0, count);
                if (flags != null) {
                    int step = cursorB + 71;
                    cursorA = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[count];
                    state.position = 0;
                    char previous = '\0';
                    while (state.position < count) {
                        // Flag value 1 picks one (int, int) conversion and every other value picks
                        // the second; both take the current char and the previous output char.
                        if (flags[state.position] == 1) {
                            int index = state.position;
                            char current = slice[state.position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1583472556);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ReflectionCache.resolve(58
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (Color.alpha(0) + 37274), 44054 - TextUtils.indexOf("", '0'),
                                            184437393, false, "", new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[index] = converted;
                            int next = cursorB + 59;
                            cursorA = next % 128;
                            switch (next % 2 != 0 ? 11 : 22) {
                                case 11:
                                    {
                                        int filler = 4 / 5;
                                        break;
                                    }
                                default:
                                    break;
                            }
                        } else {
                            int index = state.position;
                            char current = slice[state.position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(715895948);
                                if (method == null) {
                                    int nameLength = TextUtils.indexOf("", "", 0) + 17;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.resolve(nameLength,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            KeyEvent.normalizeMetaState(0) + 12776, -2117345719, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mixed[index] = converted;
                        }
                        // Chains the characters: each char depends on the one decoded before it,
                        // and the first char uses '\0'.
                        previous = mixed[state.position];
                        // The reflected call receives state and advances state.position; the loop
                        // body has no increment of its own.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.lookup(1932944087);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ReflectionCache.resolve(20
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getSize(0),
                                        76577 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -665450478, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    slice = mixed;
                }
                // A positive rotation rotates the slice left. For example, count 5 and rotation 2
                // turn "abcde" into "cdeab", because split is 3.
                switch (rotation > 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        {
                            char[] copy = new char[count];
                            System.arraycopy(slice, 0, copy, 0, count);
                            int split = count - rotation;
                            System.arraycopy(copy, 0, slice, split, rotation);
                            System.arraycopy(copy, rotation, slice, 0, split);
                            break;
                        }
                }
                // reverse true selects 87, which runs the mirror copy; false selects 96 and leaves
                // the slice as it is.
                switch (reverse ? 87 : 96) {
                    case 96:
                        break;
                    default:
                        {
                            char[] reversed = new char[count];
                            state.position = 0;
                            int step = cursorB + 63;
                            cursorA = step % 128;
                            int parity = step % 2;
                            while (state.position < count) {
                                reversed[state.position] = slice[count - state.position - 1];
                                state.position++;
                            }
                            slice = reversed;
                            break;
                        }
                }
                // With a positive shift, counter parity decides for each position whether to add
                // params[5] and step back, or subtract params[2] and step forward.
                if (shift > 0) {
                    state.position = 0;
                    while (true) {
                        switch (state.position < count ? 54 : 81) {
                            case 81:
                                break;
                            default:
                                {
                                    int step = cursorA + 37;
                                    cursorB = step % 128;
                                    int next;
                                    if (step % 2 == 0) {
                                        slice[state.position] = (char) (slice[state.position] + params[5]);
                                        next = state.position - 1;
                                    } else {
                                        slice[state.position] = (char) (slice[state.position] - params[2]);
                                        next = state.position + 1;
                                    }
                                    state.position = next;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                // Stores the finished chars; on failure result[0] is never set, and the error is
                // rethrown instead.
                result[0] = new String(slice);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initTable() {
        // An empty table gives decodeIndices no entries to convert.
        table = new int[]{};
    }

    /**
     * Builds a byte string whose first byte is base * 3 + 67 and whose length is 1 - count * 4.
     * Each later byte adds the next keyBytes delta, read from offset + 4 onward, to the previous
     * byte. When count is 0 the length is 1, so the loop returns after one byte and never reads
     * keyBytes.
     */
    private static String decodeLiteral(byte base, short offset, int count) {
        int index = offset + 3;
        byte[] source = keyBytes;
        int value = base * 3 + 67;
        int length = 1 - count * 4;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            // When keyBytes is null, the starting value is index + length instead.
            value = index + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte of
                // every char, so each char equals its byte value masked to 8 bits.
                return new String(out, 0);
            }
            byte delta = source[index];
            position = next;
            value = delta + value;
        }
    }

    static void initKeys() {
        // Runs first in the static initializer, so decodeLiteral sees these bytes.
        keyBytes = new byte[]{};
        keyOffset = 35;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so checked throwables from the decode helpers leave
        // dispatch without being declared or wrapped.
        throw (T) thrown;
    }
}
