/*
 * Builds the step tree for a card transaction setup: configure picks the predefined Profile
 * matching the card scheme, transaction type and CVM method, then appends fixed value, CVM and
 * configuration-check groups. The constructor fills the profiles table that configure filters, and
 * each configure call rebuilds the shared result group before returning it. One profile value
 * comes from decryptString, which turns an encoded literal into a String through DecoderState and
 * two methods resolved via MethodCache. rethrow lets any checked failure from that path propagate
 * unchanged.
 */
package com.sdk.configuration;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sdk.decoding.DecoderState;
import com.sdk.reflection.MethodCache;
import com.sdk.steps.ConfigMarker;
import com.sdk.steps.ConfigurationCheck;
import com.sdk.steps.ProfileValue;
import com.sdk.steps.Step;
import com.sdk.steps.StepGroup;
import com.sdk.types.CardScheme;
import com.sdk.types.CvmMethod;
import com.sdk.types.TransactionType2;
import com.sdk.values.EncodedValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ProfileConfigurator {
    public static ProfileConfigurator instance;
    /**
     * XORed with a fixed constant to form the key passed to DecoderState.decode, and also passed
     * unchanged as the third argument of the per-character method.
     */
    private static long key = -6144387896751723695L;

    // Decodes an obfuscated string literal and stores the result in objArr[0].
    private static void decryptString(int i, String fakeLink, Object[] objArr) {
        // Any failure, checked or not, leaves through rethrow, so callers get the original
        // exception type without a throws clause.
        try {
            char[] cArr = fakeLink != null ? fakeLink.toCharArray() : null;

            DecoderState state = new DecoderState();

            // The first four chars of the buffer serve only as a repeating mask and are dropped
            // from the output, so the result is decoded.length minus 4 chars long.
            char[] decoded = DecoderState.decode(key ^ 0x701633da71ff53bL, cArr, i);

            state.index = 4;
            // Starting at 4 keeps index % 4 inside the mask; for example, index 6 is XORed with
            // decoded[2] and gets position 2.
            while (state.index < decoded.length) {
                state.position = state.index - 4;
                int current = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long position = state.position;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = key;
                    objArr2[1] = position;
                    objArr2[0] = mixed;
                    // The transform is looked up by id and resolved only on a cache miss, then
                    // invoked statically with (mixed, position, key); its Character result
                    // overwrites the current slot.
                    Object charMethod = MethodCache.get(1582984891);
                    if (charMethod == null) {
                        charMethod = MethodCache.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 36969, -180747138,
                                false, "m", new Class[]{long.class, long.class, long.class});
                    }
                    decoded[current] = (Character) ((Method) charMethod).invoke(null, objArr2);

                    Object[] objArr3 = new Object[2];
                    objArr3[1] = state;
                    objArr3[0] = state;
                    // Inside the loop, state.index changes only through this call, which receives
                    // the state in both arguments, so the loop ends only if this call advances the
                    // index.
                    Object advanceMethod = MethodCache.get(1518076940);
                    if (advanceMethod == null) {
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 61;
                        char c = (char) (58042 - Color.argb(0, 0, 0, 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advanceMethod = MethodCache.resolve(offset, c,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16912,
                                -249794871, false, "l", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, objArr3);
                } catch (Throwable e) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the real error, and the wrapper is rethrown only when
                    // there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four mask chars.
            objArr[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Replaced at the start of every configure call and returned by it, so a later call swaps the
     * field but leaves groups returned earlier intact.
     */
    private StepGroup result;
    private List<Profile> profiles;

    public ProfileConfigurator() {
        // Holds the 22 supported scheme, transaction type and CVM combinations; refunds appear
        // only with NO_CVM, and CUSTOM has no entry because configure skips the lookup for it.
        profiles = new ArrayList();
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE, CvmMethod.ONLINE_PIN));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE, CvmMethod.SIGNATURE));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE, CvmMethod.ONLINE_PIN_AND_SIGNATURE));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE, CvmMethod.CDCVM_ONLY));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE, CvmMethod.NO_CVM));
        profiles.add(new Profile(CardScheme.MAESTRO, TransactionType2.PURCHASE, CvmMethod.ONLINE_PIN));
        profiles.add(new Profile(CardScheme.MAESTRO, TransactionType2.PURCHASE, CvmMethod.CDCVM_ONLY));
        profiles.add(new Profile(CardScheme.MAESTRO, TransactionType2.PURCHASE, CvmMethod.NO_CVM));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE, CvmMethod.ONLINE_PIN));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE, CvmMethod.SIGNATURE));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE, CvmMethod.ONLINE_PIN_AND_SIGNATURE));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE, CvmMethod.NO_CVM));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.REFUND, CvmMethod.NO_CVM));
        profiles.add(new Profile(CardScheme.MAESTRO, TransactionType2.REFUND, CvmMethod.NO_CVM));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.REFUND, CvmMethod.NO_CVM));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.ONLINE_PIN));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.SIGNATURE));
        profiles.add(new Profile(CardScheme.MASTERCARD, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.ONLINE_PIN_AND_SIGNATURE));
        profiles.add(new Profile(CardScheme.MAESTRO, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.ONLINE_PIN));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.ONLINE_PIN));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.SIGNATURE));
        profiles.add(new Profile(CardScheme.US_MAESTRO, TransactionType2.PURCHASE_WITH_CASHBACK, CvmMethod.ONLINE_PIN_AND_SIGNATURE));
    }

    public final Step configure(CardScheme configProfile, TransactionType2 transactionType, CvmMethod cvmMethod) {
        this.result = new StepGroup();

        // Custom card schemes skip the predefined profile lookup.
        if (configProfile != CardScheme.CUSTOM) {
            // A profile matches only when all three fields are equal; an unlisted pairing such as
            // MAESTRO, PURCHASE, SIGNATURE yields an empty list.
            List<Profile> filteredProfiles = profiles.stream()
                    .filter(profile -> {
                        return profile.billingType == configProfile &&
                                profile.cvmMethod == cvmMethod &&
                                profile.transactionType == transactionType;
                    })
                    .collect(Collectors.toList());

            // The exception is thrown before anything is appended, but result has already been
            // replaced by a new empty group.
            if (filteredProfiles.isEmpty()) {
                throw new IllegalArgumentException("Invalid profile configuration provided by Mobile POS");
            }

            // Each combination is listed once, so get(0) is the single match.
            this.result.steps.add(filteredProfiles.get(0));
        }

        // group aliases result, so the returned Step holds, in order, the matched profile if any,
        // the value group, CvmStep, CvmPolicyStep, the checks and the marker.
        StepGroup group = result;
        StepGroup valueGroup = new StepGroup();

        valueGroup.steps.add(new ProfileValue(14647587));
        valueGroup.steps.add(new ProfileValue(14647575));

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // This is the sign of the elapsed time minus one: a positive reading gives 0, and a zero
        // reading gives -1. The value is passed as the decode seed.
        int seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] decoded = new Object[1];
        decryptString(seed, "\u6275\u6245\ub2bf\u2ce7\u244b\ua8c7", decoded);
        // The decoded text is interned and wrapped as the third value in the group.
        EncodedValue encodedValue = EncodedValue.of(((String) decoded[0]).intern());
        valueGroup.steps.add(new ProfileValue(14647564, encodedValue));

        group.steps.add(valueGroup);

        CvmStep cvmStep = new CvmStep(cvmMethod);
        group.steps.add(cvmStep);

        CvmPolicyStep cvmPolicyStep = new CvmPolicyStep(cvmMethod);
        group.steps.add(cvmPolicyStep);

        // Each check pairs an id with the message it reports, and the checks keep the order in
        // which they are added.
        StepGroup checks = new StepGroup();

        checks.steps.add(new ConfigurationCheck(156, "Mobile POS failed to configure Transaction type"));
        checks.steps.add(new ConfigurationCheck(14647579, "Mobile POS failed to configure Kernel Configuration"));
        checks.steps.add(new ConfigurationCheck(14647576, "Mobile POS failed to configure CVM Capability"));
        checks.steps.add(new ConfigurationCheck(14647577, "Mobile POS failed to configure No CVM Capability"));
        checks.steps.add(new ConfigurationCheck(14647590, "Mobile POS failed to configure Reader CVM Required Limit"));
        checks.steps.add(new ConfigurationCheck(14647588, "Mobile POS failed to configure Reader Transaction limit with No On Device CVM Limit"));
        checks.steps.add(new ConfigurationCheck(14647589, "Mobile POS failed to configure Reader Transaction limit with On Device CVM"));
        checks.steps.add(new ConfigurationCheck(14647585, "Mobile POS failed to configure Terminal Action Code Denial"));
        checks.steps.add(new ConfigurationCheck(14647586, "Mobile POS failed to configure Terminal Action Code Online"));
        checks.steps.add(new ConfigurationCheck(14647584, "Mobile POS failed to configure Terminal Action Code Default"));

        group.steps.add(checks);

        // Appended last, after all checks.
        ConfigMarker configMarker = new ConfigMarker();
        group.steps.add(configMarker);

        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
