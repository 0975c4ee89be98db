package com.talrolio.mpos.sdk.transaction.processing;

import com.gardatia.gpo.ProcessingOptionsResponse;
import com.lorlatec.apdu.Apdu;
import com.lorlatec.carddata.CapabilityFlags;
import com.sdk.select.SelectResponseData;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointResult;
import com.pos.status.StatusFlags;
import com.s.card.CardInfo;
import com.s.dn.ByteFlagSet;
import com.s.eb.DataObjectList;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.sdk.triggerdata.ActionConfig;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.s.ds.ByteInfoBase;
import com.sdk.dates.EmvDate;
import com.support.util.HexUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.security.SecureRandom;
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
    private static final String PDOL = "9F38";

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

    /** The card's processing-options response, once the card gave one. */
    public ProcessingOptionsResponse cardResponse;

    /** The records signed for offline data authentication, or null while none were read. */
    private byte[] offlineAuthData;

    private final StatusFlags statusFlags = new StatusFlags();

    /** The terminal's data storage for this card, when it holds any. */
    public DataStorage dataStorage;

    private DataObjectList tagStore;

    /** The content of the selected application's SELECT reply, once the card gave one. */
    public SelectResponseData Terminal;

    /** What was fetched for the selected application. */
    public final Fetched Stripe = new Fetched();

    /** The entry point's selection for this run. */
    public final EntryPoint entryPoint = new EntryPoint();

    private final TransactionOutcome transactionOutcome = new TransactionOutcome();
    private final CvmResult cvmResult = new CvmResult();

    /** Set when the cardholder was verified on the consumer device. */
    public boolean enable;

    /** The link to the card that the run's commands go out on. */
    public CardConnector connector;

    /** The card's reply to the run's processing-options command, once it gave one. */
    public Apdu a;

    /** The application cryptogram the data builders send, once taken. */
    public byte[] applicationCryptogram;

    private byte[] unpredictableNumber;

    /** The reference data the card id check compares when choice is set. */
    private final CardReference cardReference = new CardReference();

    /** The card id kept for the card, or null. */
    private CardInfo cardInfo;

    /** Whether the service the run reports on is available. */
    public final Service service = new Service();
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

    /** Enables the card link for the steps after it. */
    public void Connect() {
        if (connector != null) {
            connector.setEnabled(true);
        }
    }

    public StatusFlags statusFlags() {
        return statusFlags;
    }

    /** The card's account data, as the response steps read it. */
    public CardData accountData() {
        return getCardData();
    }

    /** The capability bits of the card processing requirements (first byte). */
    public CapabilityFlags capabilityFlags() {
        Tlv tlv = findTlv(EmvTag.CARD_PROCESSING_REQUIREMENTS_CPR.getTag());
        return new CapabilityFlags(tlv != null ? tlv.getContent() : null);
    }

    public byte[] offlineAuthData() {
        return offlineAuthData;
    }

    public void setOfflineAuthData(byte[] offlineAuthData) {
        this.offlineAuthData = offlineAuthData;
    }

    public CardReference Build() {
        return cardReference;
    }

    public CardInfo built() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    /** The first data object with the tag, or null. */
    public Tlv Connect(String tag) {
        return findTlv(tag);
    }

    /** The terminal verification results. */
    public TerminalVerificationResults You() {
        return terminalDataRepository;
    }

    /** The terminal verification results, as the transaction record takes them. */
    public TerminalVerificationResults As() {
        return terminalDataRepository;
    }

    public EntryPoint Stripe() {
        return entryPoint;
    }

    public TransactionOutcome getTransactionOutcome() {
        return transactionOutcome;
    }

    public CvmResult getCvmResult() {
        return cvmResult;
    }

    /** The cryptogram the card generated: 9F26 of its processing-options reply or its data objects. */
    public byte[] generateApplicationCryptogram() {
        Tlv tlv = tlvOrNull(EmvTag.APPLICATION_CRYPTOGRAM.getTag());
        return tlv != null ? tlv.getContent() : null;
    }

    /** The run's unpredictable number: four random bytes, drawn once. */
    public byte[] unpredictableNumber() {
        if (unpredictableNumber == null) {
            unpredictableNumber = new byte[4];
            new SecureRandom().nextBytes(unpredictableNumber);
        }
        return unpredictableNumber;
    }

    public byte[] transactionStatusInformation() {
        return statusRepository.toByteArray();
    }

    public byte[] terminalVerificationResults() {
        return terminalDataRepository.toByteArray();
    }

    /** The offline balance the card reported, or null. */
    public byte[] getBalance() {
        Tlv tlv = tlvOrNull(EmvTag.OFFLINE_BALANCE_FOR_D_PAS.getTag());
        return tlv != null ? tlv.getContent() : null;
    }

    /** The AID of the candidate the run goes on with, or null. */
    public byte[] getTerminalAid() {
        return entryPoint.candidate != null ? HexUtils.hexToBytes(entryPoint.candidate.getApplicationIdentifier()) : null;
    }

    /** The DF name of the selected application's SELECT reply, or null. */
    public byte[] getDedicatedFileName() {
        return Terminal != null && Terminal.fciTemplate != null ? Terminal.fciTemplate.getDfName().getContent() : null;
    }

    /** The data object in the card's processing-options reply, or one with the tag and no content. */
    public Tlv tlv(String tag) {
        Tlv tlv = replyTlv(tag);
        return tlv != null ? tlv : new Tlv(tag);
    }

    /** The data object in the card's processing-options reply, else among its data objects, or null. */
    public Tlv tlvOrNull(String tag) {
        Tlv tlv = replyTlv(tag);
        return tlv != null ? tlv : findTlv(tag);
    }

    /** The data object among the card's data objects, or one with the tag and no content. */
    public Tlv storedTlv(String tag) {
        Tlv tlv = findTlv(tag);
        return tlv != null ? tlv : new Tlv(tag);
    }

    private Tlv replyTlv(String tag) {
        if (cardResponse != null && cardResponse.getResult() != null) {
            for (Tlv tlv : cardResponse.getResult().tlvs) {
                if (tlv.getTag().equalsIgnoreCase(tag)) {
                    return tlv;
                }
            }
        }
        return null;
    }

    /** The card's PDOL, or null when the card gave none. */
    public Tlv getPdol() {
        return findTlv(PDOL);
    }

    /** The PDOL's data objects, whose values the terminal fills; built once from the card's PDOL. */
    public DataObjectList getTagStore() {
        if (tagStore == null) {
            Tlv pdol = getPdol();
            tagStore = new DataObjectList(pdol != null ? pdol.getContent() : null);
        }
        return tagStore;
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

    /** The flags static data authentication marks: the terminal verification results. */
    public TerminalVerificationResults resultFlags() {
        return terminalDataRepository;
    }

    public TransactionStatusInformation getStatusRepository() {
        return statusRepository;
    }

    /** Reference data of the card. */
    public static final class CardReference {
        public byte[] Build;
    }

    /** What the entry point selected: the candidate the run goes on with, and its result. */
    public static final class EntryPoint {
        public Candidate candidate;

        /** The entry point's result, once it gave one. */
        public EntryPointResult result;

        public Candidate Connect() {
            return candidate;
        }
    }

    /** What was fetched for the selected application. */
    public static final class Fetched {
        public Connect Build;
    }

    /** A service whose availability a step logs. */
    public static final class Service {
        private boolean available;

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }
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

        /** Whether the card gave an account number. */
        public boolean isEnabled() {
            return accountNumber.length > 0;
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

        /** Byte 1, bit 7: static data authentication failed. */
        public void markFailed() {
            firstByteFlags.set(ByteFlagSet.Bit.SEVENTH, true);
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
