package com.talrolio.mpos.sdk.transaction.processing;

import com.pos.status.StatusFlags;
import com.s.dn.ByteFlagSet;
import com.sdk.triggerdata.ActionConfig;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.s.ds.ByteInfoBase;
import com.sdk.dates.EmvDate;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import com.sdk.records.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a kernel run knows about the card and decides about it: the data objects the card
 * returned, the terminal's exception file, the terminal verification results and the transaction
 * status information that the steps set, and the flags they leave for the outcome.
 */
public final class ProcessingData {
    private static final String ACCOUNT_NUMBER = "5A";
    private static final String EXPIRATION_DATE = "5F24";

    private final List<Tlv> tlvs;
    private final List<byte[]> exceptionFile = new ArrayList<>();
    private final TerminalVerificationResults terminalDataRepository = new TerminalVerificationResults();
    private final TransactionStatusInformation statusRepository = new TransactionStatusInformation();

    /** Set when the card or the terminal lacks what the usage control checks need. */
    public boolean usageControlSkipped;

    /** Flags left for the outcome; the transaction's steps clear all three before reading. */
    public boolean choice;
    public boolean even_2;
    public boolean environments;

    /** Set by the triggers when the step asked for the action and the configuration allows it. */
    public boolean actionTriggered;
    public boolean alternateActionTriggered;

    private ActionConfig builtPayload;
    private final TerminalTransactionQualifiers qualifiers = new TerminalTransactionQualifiers();

    /**
     * @param tlvs          the card's data objects, in the order they were read
     * @param exceptionFile the terminal's exception file: account numbers as hex digits
     */
    public ProcessingData(List<Tlv> tlvs, List<String> exceptionFile) {
        this.tlvs = tlvs;
        if (exceptionFile != null) {
            for (String accountNumber : exceptionFile) {
                this.exceptionFile.add(HexUtils.hexToBytes(accountNumber));
            }
        }
    }

    public List<Tlv> getTlvs() {
        return Collections.unmodifiableList(tlvs);
    }

    /** The first data object with the tag, or null. */
    public Tlv findTlv(String tag) {
        for (Tlv tlv : tlvs) {
            if (tlv.getTag().equalsIgnoreCase(tag)) {
                return tlv;
            }
        }
        return null;
    }

    public Tlv findTag(String tag) {
        return findTlv(tag);
    }

    /** The card's static data authentication tag list, or null. */
    public Tlv getStaticDataAuthenticationTagList() {
        return findTlv("9F4A");
    }

    /** The records read for offline data authentication, by AFL entry, in reading order. */
    public final List<Account> accounts = new ArrayList<>();

    public CardData getCardData() {
        Tlv accountNumber = findTlv(ACCOUNT_NUMBER);
        byte[] content = accountNumber != null ? accountNumber.getContent() : null;
        return new CardData(content != null ? content : new byte[0]);
    }

    public List<byte[]> getExceptionFile() {
        return exceptionFile;
    }

    /** The card's application effective date, or null when the card gave none. */
    public EmvDate getEffectiveDate() {
        return date(EmvTag.APPLICATION_EFFECTIVE_DATE.getTag());
    }

    /** The card's application expiration date, or null when the card gave none. */
    public EmvDate getExpirationDate() {
        return date(EXPIRATION_DATE);
    }

    private EmvDate date(String tag) {
        Tlv tlv = findTlv(tag);
        return tlv != null && tlv.getContent() != null ? new EmvDate(tlv.getContent()) : null;
    }

    /** What the run's configuration allows the triggers to start, or null when none was built. */
    public ActionConfig builtPayload() {
        return builtPayload;
    }

    public void setBuiltPayload(ActionConfig builtPayload) {
        this.builtPayload = builtPayload;
    }

    /** The terminal transaction qualifiers of this run, as the steps after selection change them. */
    public TerminalTransactionQualifiers a() {
        return qualifiers;
    }

    public TerminalVerificationResults getTerminalDataRepository() {
        return terminalDataRepository;
    }

    public TransactionStatusInformation getStatusRepository() {
        return statusRepository;
    }

    /** The card's account data as the checks compare it. */
    public static final class CardData {
        private final byte[] accountNumber;

        CardData(byte[] accountNumber) {
            this.accountNumber = accountNumber;
        }

        /** The primary account number, empty when the card gave none. */
        public byte[] getAccountNumber() {
            return accountNumber;
        }
    }

    /** Terminal verification results (tag 95): five bytes of flags, FIRST the lowest bit. */
    public static final class TerminalVerificationResults extends StatusFlags {
        public final ByteFlagSet firstByteFlags;
        public final ByteFlagSet secondByteFlags;

        TerminalVerificationResults() {
            firstByteFlags = getByteInfoList().get(0);
            secondByteFlags = getByteInfoList().get(1);
        }

        /** Byte 2, bit 5: the requested service is not allowed for the card product. */
        public void markServiceNotAllowed(boolean notAllowed) {
            secondByteFlags.set(ByteFlagSet.Bit.FIFTH, notAllowed);
        }

        /** The five bytes in hex. */
        public String getSummary() {
            return toString();
        }
    }

    /** Transaction status information (tag 9B): two bytes of flags. */
    public static final class TransactionStatusInformation extends ByteInfoBase {
        public final ByteFlagSet firstByteFlags;

        TransactionStatusInformation() {
            super((byte[]) null, 2);
            firstByteFlags = getByteInfoList().get(0);
        }
    }
}
