/*
 * Runs the pre-processing steps as a nested chain inside an outer chain. It checks, for each
 * configured combination, the indicators and qualifiers the steps derive from a 50.00 EUR purchase
 * and that combination's limits. The outer chain's second step records "after" only if the nested
 * run hands control back. A run that terminates the root session therefore leaves the trail empty.
 * The nested chain gets its PreProcessingData from a provider that returns the same object, so the
 * test reads the steps' results from it afterwards.
 */
package com.s.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.amount.Amount;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import org.junit.Test;

public class PreProcessingChainTest {
    /**
     * A 50.00 EUR purchase; every limit below is compared with this amount.
     */
    private final TransactionData transaction =
            new TransactionData(new Amount(50.0, null), null, Currency.getInstance("EUR"), TransactionType.PURCHASE, new Date());

    /**
     * Only the qualifiers and the four limits vary; a null limit is passed as a null Amount,
     * leaving it unset.
     */
    private static CombinationConfiguration combination(String aid, String ttq, Double contactlessLimit, Double cvmLimit,
                                                        Double readerFloorLimit, Double terminalFloorLimit) {
        return new CombinationConfiguration(aid, "03", null, false, false, false, false, null,
                new TerminalTransactionQualifiers(ttq), amount(contactlessLimit), amount(cvmLimit), amount(readerFloorLimit),
                amount(terminalFloorLimit));
    }

    private static Amount amount(Double value) {
        return value == null ? null : new Amount(value, null);
    }

    /** Runs the pre-processing steps nested in an outer chain whose last step records that it ran. */
    private List<String> run(SdkSession<Object> root, PreProcessingData data) {
        // Stays empty when the nested run terminates the root session, since the outer chain then
        // never reaches its second step.
        List<String> trail = new ArrayList<>();
        StepChain outer = new StepChain()
                .add(new Step(session -> session.runChain(new Provider(data), new StepChain()
                        .add(new PairInitStep()).add(new QualifierCopyStep()).add(new FloorLimitStep())
                        .add(new ContactlessLimitStep()).add(new CvmLimitStep()).add(new OnlineCryptogramStep())
                        .add(new OnlineRequiredStep()))))
                .add(new Step(session -> trail.add("after")));
        outer.proceed(root);
        return trail;
    }

    @Test
    public void limitsSetTheIndicatorsAndQualifiersOfEachCombination() {
        // With 50.00 against a contactless limit of 100.00, a CVM limit of 50.00 and a reader
        // floor limit of 20.00, the amount is allowed but exceeds both the floor limit and the CVM
        // limit, which in turn set the online cryptogram and CVM qualifiers.
        CombinationConfiguration online = combination("A0000000031010", "20000000", 100.0, 50.0, 20.0, null);
        CombinationConfiguration offlineOnly = combination("A0000000041010", "08000000", null, null, null, 30.0);
        PreProcessingData data = new PreProcessingData(transaction, Arrays.asList(online, offlineOnly));
        SdkSession<Object> root = new SdkSession<>(null, transaction, null);

        assertEquals(Collections.singletonList("after"), run(root, data));

        // Indicator pairs come in the same order as the combinations, with the indicators as each
        // pair's second element.
        PreProcessingIndicators first = data.preProcessingIndicators.get(0).getSecond();
        assertTrue(first.getFloorLimitExceeded());
        assertTrue(first.getCvmLimitExceeded());
        assertFalse(first.getMagstripeEnabled());
        assertTrue(first.getQualifiers().isOnlineCryptogramRequired());
        assertTrue(first.getQualifiers().isCvmRequired());
        // the configured qualifiers are copied, never changed
        assertFalse(online.getTerminalTransactionQualifiers().isOnlineCryptogramRequired());

        // With no reader floor limit, the 30.00 terminal floor limit alone does not mark the floor
        // limit exceeded at 50.00.
        PreProcessingIndicators second = data.preProcessingIndicators.get(1).getSecond();
        assertTrue(second.getMagstripeEnabled());
        assertFalse(second.getFloorLimitExceeded());
        assertFalse(second.getQualifiers().isOnlineCryptogramRequired());
        assertFalse(root.isTerminated());
    }

    @Test
    public void anAmountAtTheContactlessLimitIsNotAllowed() {
        // A contactless limit equal to the amount, 50.00, already marks it not allowed; the amount
        // must stay strictly below the limit.
        PreProcessingData data = new PreProcessingData(transaction,
                Collections.singletonList(combination("A0000000031010", "20000000", 50.0, null, null, null)));
        SdkSession<Object> root = new SdkSession<>(null, transaction, null);

        assertTrue(run(root, data).isEmpty());
        assertTrue(data.preProcessingIndicators.get(0).getSecond().getNotAllowed());
        assertTrue(root.isTerminated());
    }

    @Test
    public void noCombinationTerminatesTheRun() {
        // An empty combination list ends the run by terminating the root session.
        PreProcessingData data = new PreProcessingData(transaction, Collections.emptyList());
        SdkSession<Object> root = new SdkSession<>(null, transaction, null);

        assertTrue(run(root, data).isEmpty());
        assertTrue(root.isTerminated());
    }

    /**
     * Hands back the same data object for any session, so the steps write into what the test reads
     * later.
     */
    private static final class Provider implements ResultProvider<PreProcessingData> {
        private final PreProcessingData data;

        Provider(PreProcessingData data) {
            this.data = data;
        }

        @Override
        public PreProcessingData provide(SdkSession<?> session) {
            return data;
        }
    }

    /**
     * Wraps a lambda as a Processor. The outer chain still reaches the second Step after the first
     * returns, so the chain moves on by itself after a Processor unless the session was
     * terminated.
     */
    private static final class Step implements Processor {
        private final java.util.function.Consumer<SdkSession<?>> body;

        Step(java.util.function.Consumer<SdkSession<?>> body) {
            this.body = body;
        }

        @Override
        public void execute(SdkSession<?> session) {
            body.accept(session);
        }
    }
}
