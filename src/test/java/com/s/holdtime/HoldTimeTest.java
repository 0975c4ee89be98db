/*
 * Runs a two-step chain, a completion waiter and then a hold time controller, over an SDK session
 * with hold enabled. Robolectric lets the tests advance the main looper's time by hand. The card
 * reader only records completion listeners, so each test decides whether and when the card
 * completes, and the chain's completion callback collects whatever reaches the end.
 */
package com.s.holdtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.s.callback.CompletionListener;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.s.outcome.OutcomeData;
import com.s.reader.CardReader;
import com.s.session.CompletionReason;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After an outcome, the run waits for the card to complete (else it times out), then holds the UI
 * request for its hold time (in 100 ms) before showing the hold request and going on.
 */
@RunWith(RobolectricTestRunner.class)
public class HoldTimeTest {
    /**
     * Hold time 5 in 100 ms units gives a 500 ms hold.
     */
    private static final UiRequest SHOWN = new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, UiRequest.Status.CARD_READ_SUCCESSFULLY, 5);
    /**
     * Same message with no hold time; the session ends up showing this one.
     */
    private static final UiRequest HOLD = new UiRequest(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, UiRequest.Status.CARD_READ_SUCCESSFULLY);

    private final List<CompletionListener> listeners = new ArrayList<>();
    private final List<Object> done = new ArrayList<>();

    private SdkSession<OutcomeData<String>> run() {
        SdkSession<OutcomeData<String>> session = new SdkSession<>(new OutcomeData<>("APPROVED", SHOWN, HOLD, 1000L), null);
        session.setCardReader(new CardReader() {
            @Override
            public byte[] transceive(byte[] command) {
                return new byte[0];
            }

            @Override
            public void addCompletionListener(CompletionListener listener) {
                listeners.add(listener);
            }
        });
        session.setHoldEnabled(true);
        StepChain chain = new StepChain().add(new CompletionWaiter()).add(new HoldTimeController());
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        chain.setOnComplete(item -> {
            done.add(item);
            return kotlin.Unit.INSTANCE;
        });
        chain.proceed(session);
        return session;
    }

    @Test
    public void cardCompletionThenHold() {
        SdkSession<OutcomeData<String>> session = run();
        // The card completes at once, starting the 500 ms hold on the main looper.
        listeners.get(0).onComplete();
        // At 499 ms the hold is still running, so nothing has reached the end; a further 1000 ms
        // lets exactly one item through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, done.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, done.size());
        // The session then holds only the hold request, and no completion reason was set.
        assertEquals(List.of(HOLD), session.getUiRequests());
        assertNull(session.getCompletionReason());
    }

    @Test
    public void noCardCompletionTimesOut() {
        SdkSession<OutcomeData<String>> session = run();
        // With no onComplete call, 1000 ms leads to a TIMEOUT reason and the chain never
        // completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(CompletionReason.TIMEOUT, session.getCompletionReason());
        assertEquals(0, done.size());
    }
}
