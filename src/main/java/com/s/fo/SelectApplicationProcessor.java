/*
 * Runs one pass of application selection over the session's candidate queue. While the queue holds
 * entries, it takes the next candidate, loads that candidate's card data into the tag reader, and
 * sends a SELECT AID command carrying the candidate's AID and a string produced by decodeString.
 * It then moves the callback to the outcome's next key when that key differs from the current one.
 * When the queue is empty, it clears the configured AID, builds an EMPTY_CANDIDATE_LIST result,
 * turns it into a request with the card message builder registered for the process key, sends it
 * and finishes the callback. The static counters are updated on each pass and shared by all
 * instances.
 */
package com.s.fo;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.builder.BuilderRegistry;
import com.s.builder.MessageBuilder;
import com.s.callback.StepCallback;
import com.s.cardbuilder.CardMessageBuilder;
import com.s.ei.CipherState;
import com.s.command.CommandType;
import com.s.context.AppContext;
import com.s.context.Session;
import com.s.data.TagValue;
import com.s.kernel.ResultBuilder;
import com.s.kernel.TagReader;
import com.s.key.KernelKey;
import com.s.logging.Logger;
import com.s.message.OperationRequest;
import com.s.result.ProcessingResult;
import com.s.step.BaseStep;
import com.s.tlv.Candidate;
import com.gardatia.kernel.CardSession;
import com.s.transaction.CandidateQueue;
import com.s.transaction.TransactionSession;

import java.lang.reflect.Method;

public final class SelectApplicationProcessor extends
        BaseStep {
    // Counters used by the obfuscated control flow.
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    private static int processCounterA = 0;
    private static int processCounterB = 1;
    /**
     * These three masks are each XORed with the same constant inside decodeString, and the results
     * are folded into every character it produces.
     */
    private static long keyMask = 7558080831451617960L;
    private static int intMask = -966993240;
    private static char charMask = '\u5538';
    private final Logger logger = Logger
            .create("ContactlessReaderSdk::core",
                    getClass().getSimpleName(), "3.0.4");
    /**
     * Taken from the context lifecycle at construction and used only on the empty-queue path to
     * build the final result.
     */
    private ResultBuilder builder;

    public SelectApplicationProcessor(AppContext context) {
        super(context);
        this.builder = context.lifecycle().resultBuilder;
    }

    @Override
    public final void process(OperationRequest operationRequest, Session session,
                              StepCallback callback) {
        try {
            int zero = 2 % 2;
            TransactionSession sessionData =
                    (TransactionSession) session;
            CandidateQueue queue = sessionData.queue;
            // The branch decides the step's outcome: a non-empty queue leads to a SELECT command
            // and an early return, while an empty queue falls through to the final result.
            boolean empty = queue.pending.isEmpty();
            if (!empty) {
                // The candidate taken from the queue is stored as the session request, so the data
                // lookup and the AID put into kernelData below both read it from there.
                sessionData.request = queue.next();
                CandidateQueue currentQueue = sessionData.queue;
                Candidate candidate = sessionData.request;
                CardSession candidateData = currentQueue.dataByCandidate.get(candidate);
                boolean hasTag = candidateData.contains(40709);
                (new Object[1])[0] = hasTag;
                if (hasTag) {
                    (new Object[1])[0] = candidateData.get(40709);
                }
                (new Object[1])[0] = candidateData.snapshot();
                Object[] readArgs = new Object[1];
                // The lifecycle's tag reader is loaded with this candidate's data before tag 40709
                // is read from it.
                TagReader reader = context.lifecycle().tagReader();
                reader.load(candidateData);
                readArgs[0] = reader.read(Integer.valueOf(40709));
                // A fresh data set for the SELECT command holds two entries: the candidate's AID
                // under one key and the decoded string under the other.
                CardSession kernelData = new CardSession();
                kernelData.put(-16777209, sessionData.request.aid());
                // For these arguments both platform calls evaluate to 0, so the tag passed on is 0
                // and keyInit is 8027.
                int measuredStates = View.combineMeasuredStates(0, 0);
                char keyInit = (char) (8027 - ExpandableListView.getPackedPositionType(0L));
                Object[] decoded = new Object[1];
                decodeString("\u7621\ua1b3", measuredStates, "\u99c3\ua05c\u5b3e\u601f", keyInit, "\0\0\0\0",
                        decoded);
                kernelData.put(-16777210, TagValue.of(((String) decoded[0]).intern()));
                // The command goes out on the transceiver's channel with the kernel parameters and
                // the two-entry data set built above.
                this.sendCommand(CommandType.SELECT_AID,
                        sessionData.transceiver.channel(), sessionData,
                        sessionData.kernelConfig.parameters(), kernelData);
                final KernelKey sessionKey =
                        sessionData.outcome.nextKey();
                // The callback is advanced only when the outcome's next key differs from the key
                // the callback is already on; otherwise the step returns without moving it.
                if (callback.state().key != sessionKey) {
                    callback.proceed(sessionData.outcome.nextKey());
                }
                // Returning here keeps the empty-queue result below from being built and sent
                // after a SELECT has gone out.
                return;
            }
            TagValue aid =
                    sessionData.config;
            // The configured AID is reset before it is recorded, so the result and the history
            // carry the cleared value.
            aid.reset();
            ResultBuilder scope =
                    this.builder;
            ProcessingResult processingResult =
                    ProcessingResult.EMPTY_CANDIDATE_LIST;
            scope.currentAid.set(aid);
            scope.aidHistory.add(scope.currentAid);
            // The EMPTY_CANDIDATE_LIST result comes back as a CardSession, which becomes the card
            // argument of the request built below.
            CardSession card =
                    scope.build(processingResult);
            KernelKey kernelSessionKey =
                    sessionData.kernelConfig.processKey();
            // This uses the same reflective SecurityException pattern as the other steps: if the
            // constructor call fails, its cause is thrown, or the failure itself when it has no
            // cause.
            if (!BuilderRegistry.BUILDERS.containsKey(kernelSessionKey)) {
                int counter = processCounterB + 1;
                processCounterA = counter % 128;
                int parity = counter % 2;
                try {
                    Object[] args = {"Security Incident : Failed to build ProcessMessageBuilder."};
                    throw (Throwable) SecurityException.class.getDeclaredConstructor(String.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int counter = processCounterB + 93;
            processCounterA = counter % 128;
            MessageBuilder messageBuilder;
            if (counter % 2 == 0) {
                messageBuilder = BuilderRegistry.BUILDERS.get(kernelSessionKey);
            } else {
                MessageBuilder unused = BuilderRegistry.BUILDERS.get(kernelSessionKey);
                ((Object) null).hashCode();
                throw null;
            }
            int counter2 = processCounterA + 3;
            processCounterB = counter2 % 128;
            int parity2 = counter2 % 2;
            // The build passes false where CardReaderSession.buildRequest passes its isPSE flag.
            OperationRequest selectSessionRequest =
                    ((CardMessageBuilder) messageBuilder).build(sessionData.kernelConfig.parameters(), card, false);
            context.send(selectSessionRequest);
            int counter3 = processCounterA + 39;
            processCounterB = counter3 % 128;
            int parity3 = counter3 % 2;
            // The callback is finished only after the request has been sent, which ends this step
            // instead of moving to another key.
            callback.finish();
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged through rethrow, so the method needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string constant at runtime.
    private static void decodeString(String msg, int tag, String key, char init,
                                     String state, Object[] out) {
        try {
            int zero = 2 % 2;
            // A null state, key or message stays null here and then fails with
            // NullPointerException at its .length below; that exception is rethrown unchanged.
            char[] array1 = state != null ? state.toCharArray() : null;
            char[] array2;
            if (key != null) {
                int counter = decodeCounterA + 9;
                decodeCounterB = counter % 128;
                if (counter % 2 == 0) {
                    key.toCharArray();
                    throw null;
                }
                array2 = key.toCharArray();
            } else {
                array2 = null;
            }
            char[] messageChars;
            if (msg != null) {
                int counter = decodeCounterB + 55;
                decodeCounterA = counter % 128;
                int parity = counter % 2;
                messageChars = msg.toCharArray();
            } else {
                messageChars = null;
            }
            CipherState instance =
                    new CipherState();
            // The key and state are copied into fresh arrays that the loop mutates. The key needs
            // at least one char and the state at least three, because elements 0 and 2 are changed
            // next.
            int keyLength = array2.length;
            char[] array3 = new char[keyLength];
            int stateLength = array1.length;
            char[] array4 = new char[stateLength];
            System.arraycopy(array2, 0, array3,
                    0, keyLength);
            System.arraycopy(array1, 0, array4,
                    0, stateLength);
            // The first key char is XORed with init, and the third state char is raised by tag; at
            // the call site above tag is 0, so that state slot keeps its value.
            array3[0] ^= init;
            array4[2] += (char) tag;
            int length = messageChars.length;
            char[] chars = new char[length];
            instance.index = 0;
            // The loop runs once per message character, and instance.index serves both as the loop
            // counter and as input to the reflective helpers.
            while (instance.index < length) {
                int stateIndex;
                int keyIndex;
                try {
                    Object[] args = {instance};
                    Object method = MethodCache.get(-702177407);
                    if (method == null) {
                        method = MethodCache.resolve(20 - Drawable.resolveOpacity(0, 0),
                                (char) TextUtils.getOffsetBefore("", 0), 78136 - Color.green(0), 2101736772, false,
                                "x", new Class[]{Object.class});
                    }
                    // The first helper's result indexes the state array, and the second helper's
                    // result, obtained next, indexes the key array.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {instance};
                    Object method2 = MethodCache.get(-754414476);
                    if (method2 == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 28 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                        char pidChar = (char) (android.os.Process.myPid() >> 22);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method2 = MethodCache.resolve(offset, pidChar,
                                59152 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                2020140721, false, "B", new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key slot is chosen as index % 4, so a message of four or more chars needs a
                // key of at least four chars; the call site passes four.
                int product = array3[instance.index % 4] * 32718;
                char stateChar = array4[stateIndex];
                try {
                    // The result of this helper call is discarded, and instance.value, read below,
                    // is not assigned anywhere in this method.
                    Object[] args = {instance, product, (int) stateChar};
                    Object method = MethodCache.get(1195517659);
                    if (method == null) {
                        method = MethodCache.resolve(21 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) KeyEvent.normalizeMetaState(0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46570, -333296610, false, "z",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyProduct = array3[keyIndex] * 32718;
                char stateChar2 = array4[stateIndex];
                char mixed;
                try {
                    Object[] args = {keyProduct, (int) stateChar2};
                    Object method = MethodCache.get(570854193);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve(32
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (48 - AndroidCharacter.getMirror('0')),
                                52972 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1989746188, false, "A",
                                new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both arrays makes them change on every character, so each
                // output char depends on all the ones before it.
                array4[keyIndex] = mixed;
                array3[keyIndex] = instance.value;
                int index = instance.index;
                char encodedChar = messageChars[instance.index];
                // Each output char is the current key char XORed with the encoded char and with
                // the three unmasked field values.
                chars[index] = (char) (int) (array3[keyIndex] ^ encodedChar ^ (keyMask ^ 0x68e3b278c65cdaa8L)
                        ^ (int) (intMask ^ 0x68e3b278c65cdaa8L) ^ (char) (int) (charMask ^ 0x68e3b278c65cdaa8L));
                instance.index++;
            }
            // The method is void, so the decoded text is handed back through the caller's
            // one-element array.
            out[0] =
                    new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        // The cast is unchecked, so the original throwable, checked or not, propagates as it is
        // without a throws clause.
        throw (T) thrown;
    }

}
