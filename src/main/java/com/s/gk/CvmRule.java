/*
 * Wraps one two-byte CVM list entry and answers questions about it from the terminal, card and
 * output stores of the kernel state. conditionMet checks the condition byte against the
 * transaction type, the terminal capabilities, or the currency and amount limits. The other
 * methods classify the CVM byte by its low six bits and read its continue bit. CardReadFlow
 * combines these answers to decide whether to apply the rule, fail the walk, or move on.
 */
package com.s.gk;

import com.reader.bytes.ByteUtils;
import com.reader.bytes.ByteValue;
import com.reader.data.AmountAuthorised;
import com.reader.data.CvmList;
import com.reader.data.DataObject;
import com.reader.data.TerminalCapabilities;
import com.reader.data.TransactionType;
import com.reader.kernel.DataStore;
import com.reader.kernel.KernelState;
import com.reader.support.ThreadStamp;
import com.reader.trace.Tracer;

import java.util.Arrays;

/**
 * One entry of the card's CVM list: a CVM code and the condition code under which it applies.
 */
public final class CvmRule {

    private DataStore channelStore; // terminal data store
    private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
    /**
     * The first byte of the entry: its low six bits select the method, and a separate bit is the
     * continue flag.
     */
    byte cvmCode;
    /**
     * The second byte of the entry, the condition code that conditionMet switches on.
     */
    byte rule;
    private DataStore cardStore; // card data store
    private DataStore recordStore; // output data store

    // CVM codes (lower six bits) that are recognised; kept sorted for the binary search
    private final static byte[] MATCHING_CODES = new byte[]{0, 1, 2, 3, 4, 5, 30, 31};

    public CvmRule(ByteValue candidate, KernelState hostReader) {
        this.cvmCode = candidate.byteAt(0);
        this.rule = candidate.byteAt(1);
        this.channelStore = hostReader.terminalData();
        this.cardStore = hostReader.cardData();
        this.recordStore = hostReader.outputData();
    }

    public final boolean conditionMet() {

        TransactionType cardVerificationRequested = (TransactionType) channelStore.get(156);
        CvmList cardDataRecord = (CvmList) cardStore.get(142);

        // Only codes 0 to 9 are handled; any other byte, including a negative one, returns false.
        // Cases 1, 4 and 5 need a transaction type in the terminal store. Case 2 needs one that is
        // none of cash, manual cash or cashback.
        switch (rule) {
            case 0:
                return true;
            case 1:
                return cardVerificationRequested != null && cardVerificationRequested.isCash();
            case 2:
                return cardVerificationRequested != null
                        && !cardVerificationRequested.isCash()
                        && !cardVerificationRequested.isManualCash()
                        && !cardVerificationRequested.isCashback();
            case 3:
                // Condition 3 reuses the capability check, so it is met when the terminal supports
                // this rule's own CVM.
                return hasCardMatch();
            case 4:
                return cardVerificationRequested != null && cardVerificationRequested.isManualCash();
            case 5:
                return cardVerificationRequested != null && cardVerificationRequested.isCashback();
            case 6:
                // Conditions 6 to 9 first require matching currencies, then compare the amount
                // with X (6, 7) or Y (8, 9). With X at 100, an amount of 50 meets 6 but not 7, and
                // an amount of 100 meets neither.
                return hasMatchingData()
                        && compareLimit(-1, cardDataRecord.amountX());
            case 7:
                return hasMatchingData()
                        && compareLimit(1, cardDataRecord.amountX());
            case 8:
                return hasMatchingData()
                        && compareLimit(-1, cardDataRecord.amountY());
            case 9:
                return hasMatchingData()
                        && compareLimit(1, cardDataRecord.amountY());
        }
        return false;

    }

    public final boolean isRecognised() {
        // The mask drops the top two bits before the binary search. For example, 0x5E masks to 30
        // and is found, while 0x06 masks to 6, is absent, and gives a negative index.
        return Arrays.binarySearch(MATCHING_CODES, (byte) (cvmCode & 0x3F)) >= 0;
    }

    public final boolean isSupported() {
        // Fail CVM (code 0) always passes the capability check, so it is excluded here and is
        // never applied as a supported rule.
        return hasCardMatch() && !isFailCvm();
    }

    public final boolean isSignature() {
        return (byte) (cvmCode & 0x3F) == 30;
    }

    public final boolean isNoCvm() {
        return (byte) (cvmCode & 0x3F) == 31;
    }

    public final boolean isOnlinePin() {
        return (byte) (cvmCode & 0x3F) == 2;
    }

    public final boolean isFailCvm() {
        return (byte) (cvmCode & 0x3F) == 0;
    }

    // Whether the terminal capabilities allow this CVM code.
    private boolean hasCardMatch() {
        TerminalCapabilities capabilities = (TerminalCapabilities) recordStore.get(40755);
        // Without terminal capabilities no CVM counts as supported, which also makes condition 3
        // false.
        if (capabilities == null) {
            return false;
        }
        // Codes 3 and 5 need both of their capabilities, and any code not listed returns false.
        switch ((byte) (cvmCode & 0x3F)) {
            case 0:
                return true;
            case 1:
                return capabilities.supportsPlaintextPin();
            case 2:
                return capabilities.supportsOnlinePin();
            case 3:
                return capabilities.supportsPlaintextPin() && capabilities.supportsSignature();
            case 4:
                return capabilities.supportsOfflineEncipheredPin();
            case 5:
                return capabilities.supportsOfflineEncipheredPin() && capabilities.supportsSignature();
            case 30:
                return capabilities.supportsSignature();
            case 31:
                return capabilities.supportsNoCvm();
            default:
                return false;
        }
    }

    // Bit 7 of the first byte: go on to the next rule if this CVM is unsuccessful.
    public final boolean continueIfUnsuccessful() {
        return ByteValue.fromByte(cvmCode).isBitSet(0, 7);
    }

    // Compares the authorised amount with the limit: 1 for "more than", -1 for "less than".
    private boolean compareLimit(int bitMask, ByteValue tag) {
        // Any exception while reading or converting yields false, and so does a mask other than 1
        // or -1.
        try {
            AmountAuthorised data = (AmountAuthorised) channelStore.get(40706);
            if (data == null) return false;
            Object[] args = {data.value()};
            int first = ThreadStamp.next();
            int second = ThreadStamp.next();
            ByteValue hexAmount = (ByteValue) ByteValue.dispatch(args, 1873025765, first,
                    ThreadStamp.next(), -1873025762, ThreadStamp.next(), second);
            // The converted amount's hex text is parsed as base-10 digits. A non-decimal digit, or
            // a value beyond int range, throws and is caught below.
            long amount = Integer.parseInt(hexAmount.toHexString(), 10);

            // The limit from the list is read as a plain binary number, while the amount is read
            // as decimal digits.
            long limit = ByteUtils.toLong(tag.toByteArray());
            if (bitMask == 1) {
                return amount > limit;
            } else if (bitMask == -1) {
                return amount < limit;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    private boolean hasMatchingData() {
        DataStore appCtx = channelStore;
        DataStore termCtx = cardStore;

        // If either currency value is missing, every amount condition is false.
        DataObject terminalParam = appCtx.get(24362);
        DataObject cardData = termCtx.get(40770);

        if (terminalParam == null) return false;
        if (cardData == null) return false;

        terminalParam.value().toHexString();
        cardData.value().toHexString();

        // the transaction currency must equal the card's application currency
        return terminalParam.value().contentEquals(cardData.value());
    }
}
