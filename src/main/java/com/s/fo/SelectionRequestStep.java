/*
 * Starts application selection for a transaction. It prepares and starts the context lifecycle,
 * gives the session a fresh candidate queue, and sets the transaction type from tag 156 of the
 * incoming card data or, when that tag is missing or empty, from a decoded default. It then copies
 * the proprietary data from the card data and builds a request with the SelectMessageBuilder
 * registered under the kernel configuration's select key. Finally it sends that request and
 * advances the callback to the outcome's current key. decodeString turns an encoded string and a
 * seed into text in two passes, using helper methods resolved through MethodCache.
 */
package com.s.fo;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.builder.BuilderRegistry;
import com.s.builder.MessageBuilder;
import com.s.callback.StepCallback;
import com.s.cipher.DecoderState;
import com.s.context.AppContext;
import com.s.context.Session;
import com.s.data.TagValue;
import com.s.key.KernelKey;
import com.s.logging.Logger;
import com.s.message.OperationRequest;
import com.s.payload.RequestPayload;
import com.s.pipeline.KernelStep;
import com.s.reflect.MethodCache;
import com.s.selectbuilder.SelectMessageBuilder;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.ProfileFactory;
import com.s.transaction.CandidateQueue;
import com.s.transaction.TransactionSession;

import java.lang.reflect.Method;

public final class SelectionRequestStep implements KernelStep {
    // Counters used by the obfuscated control flow.
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int processCounterA = 0;
    private static int processCounterB = 1;
    /**
     * XORed with a fixed constant, this value is applied to every long produced in the first
     * decoding pass.
     */
    private static long decodeKey = 6790844907429140476L;
    private final Logger logger = Logger
            .create("ContactlessReaderSdk::core",
                    getClass().getSimpleName(), "3.0.4");
    private final AppContext
            context;

    public SelectionRequestStep(AppContext context) {
        this.context = context;
    }

    // Decodes an obfuscated string constant at runtime.
    private static void decodeString(int seed, String encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            // A null encoded string fails with NullPointerException at .length below, and that
            // exception is rethrown unchanged.
            char[] array = encoded != null ? encoded.toCharArray() : null;
            DecoderState instance = new DecoderState();
            // The seed is stored on the state object, which is passed to every helper call.
            instance.seed = seed;
            int length = array.length;
            long[] longs = new long[length];
            instance.index = 0;
            int start = decodeCounterB + 111;
            decodeCounterA = start % 128;
            // Nothing in this loop changes instance.index except possibly helper "o", so the loop
            // ends only if that helper moves the index forward.
            while (instance.index < array.length) {
                int counter = decodeCounterB + 27;
                decodeCounterA = counter % 128;
                int index = instance.index;
                char current = array[instance.index];
                long value;
                try {
                    Object[] args = {(int) current, instance, instance};
                    Object method = MethodCache.get(-1349290890);
                    if (method == null) {
                        method = MethodCache.resolve(31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (38003 - TextUtils.indexOf("", '0', 0)),
                                13002 - (ViewConfiguration.getWindowTouchSlop() >> 8), 83041971,
                                false, "i", new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each helper result is masked and stored at the same position as its input char.
                longs[index] = value ^ (decodeKey ^ 0x942c8aa498c1cb97L);
                try {
                    Object[] args = {instance, instance};
                    Object method = MethodCache.get(-782730760);
                    if (method == null) {
                        method = MethodCache.resolve(30 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                36497 - TextUtils.indexOf("", '0', 0), 2050495293, false, "o",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char and keeps the low 16 bits; for example,
            // 0x10041 becomes 'A' (0x41).
            char[] chars = new char[length];
            instance.index = 0;
            while (instance.index < array.length) {
                chars[instance.index] = (char) (int) longs[instance.index];
                try {
                    Object[] args = {instance, instance};
                    Object method = MethodCache.get(-782730760);
                    if (method == null) {
                        method = MethodCache.resolve(TextUtils.getOffsetAfter("", 0) + 31,
                                (char) View.combineMeasuredStates(0, 0),
                                36498 - Color.argb(0, 0, 0, 0), 2050495293, false, "o",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = decodeCounterB + 119;
                decodeCounterA = counter % 128;
                int parity = counter % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void process(OperationRequest operationRequest, Session session,
                              StepCallback callback) {
        try {
            int zero = 2 % 2;
            TransactionSession transactionSession =
                    (TransactionSession) session;
            // Prepare must run before start here; SelectionResumeStep calls only start.
            this.context.lifecycle().prepare();
            this.context.lifecycle().start();
            CardSession card =
                    ((RequestPayload) (operationRequest.payload()))
                    .card;
            // A new queue replaces any queue left from an earlier transaction, so no old
            // candidates remain on the session.
            transactionSession.queue = new CandidateQueue();
            int transactionTypeTag = 156;
            // Tag 156 must be present with a non-empty value to be taken from the card data;
            // otherwise a default is built.
            if (card.get(156) != null && !card.get(156).value().isEmpty()) {
                int counter = processCounterB + 67;
                processCounterA = counter % 128;
                transactionSession.transactionType = card.get(counter % 2 != 0 ? 13217 : transactionTypeTag);
            } else {
                // complexToFraction(0, 0, 0) returns 0, so the seed passed to decodeString is
                // 15629.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int seed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15629;
                Object[] decoded = new Object[1];
                decodeString(seed, "\u5c5b\u6156", decoded);
                // The default is wrapped by ProfileFactory under the same tag, 156.
                transactionSession.transactionType =
                        ProfileFactory.create(156, TagValue.of(((String) decoded[0]).intern()));
            }
            transactionSession.proprietaryData = card.get(-16777207);
            // This step looks up its builder under the select key, whereas the other selection
            // code uses the process key.
            final KernelKey kernelSessionKey =
                    transactionSession.kernelConfig.selectKey();
            if (!BuilderRegistry.BUILDERS.containsKey(kernelSessionKey)) {
                try {
                    Object[] args = {"Security Incident : Failed to build ProcessMessageBuilder."};
                    throw (Throwable) SecurityException.class.getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            final MessageBuilder messageBuilder =
                    BuilderRegistry.BUILDERS.get(kernelSessionKey);
            int counter = processCounterB + 89;
            processCounterA = counter % 128;
            int parity = counter % 2;
            final OperationRequest selectSessionRequest =
                    ((SelectMessageBuilder) messageBuilder).build(transactionSession.kernelConfig.parameters());
            context.send(selectSessionRequest);
            // The callback moves to the outcome's current key, not its next key as in
            // SelectApplicationProcessor.
            callback.proceed(transactionSession.outcome.currentKey());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
