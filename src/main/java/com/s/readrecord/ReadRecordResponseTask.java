/*
 * Handles each card reply to READ RECORD. Status word, parse and card status errors complete the
 * flow with an error outcome. A parsed reply's TLV records go into the response store; when the
 * offline authentication flag is set and the record result marks the record for offline
 * authentication, part of the reply is appended to the offline authentication data. Each record
 * then either triggers the next READ RECORD through readBuild or, once the record result is done,
 * completes the flow. buildRequest turns an outcome into a message through the handler registered
 * for the SDK id.
 */
package com.s.readrecord;

import com.s.bytes.ByteArray;
import com.s.core.AppContext;
import com.s.error.CardStatus;
import com.s.error.ErrorCode;
import com.s.ids.Identifier;
import com.gardatia.kernel.CardSession;
import com.gardatia.kernel.FlagSession;
import com.s.kernel.OfflineAuthData;
import com.s.kernel.ReaderOption;
import com.s.kernel.RecordResult;
import com.gardatia.kernel.TerminalProfile2;
import com.s.kernel.VerificationResults;
import com.s.log.Logger;
import com.s.message.ProcessMessage;
import com.s.messaging.ProcessMessageBuilders;
import com.s.parser.ByteSource;
import com.s.parser.ProcessMessageParser;
import com.s.response.ResponseTask;
import com.s.fy.SdkHandler;
import com.s.store.OutcomeFactory;
import com.s.tlv.TlvParser;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Handles the response to READ RECORD
 */
public final class ReadRecordResponseTask extends ResponseTask {

    private ReadRecordTask readBuild;
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    public ReadRecordResponseTask(AppContext appContext, ReadRecordTask read, ProcessMessageParser parser) {
        super(appContext, parser);
        this.readBuild = read;
    }

    @Override
    public final void onStatusWord(short sw) {
        // Each error handler passes false as complete's second argument; only the finished path in
        // onRecords passes true.
        complete(outcomeFactory.statusError(ErrorCode.STATUS_BYTES, sw), false);
    }

    @Override
    public final void onParseError() {
        OutcomeFactory store = outcomeFactory;
        ErrorCode error = ErrorCode.PARSING_ERROR;
        // Only the parse error path clears the outcome factory before building its error.
        store.reset();
        complete(store.error(error), false);
    }

    @Override
    public final void onCardStatus(CardStatus cardStatus) {
        complete(outcomeFactory.cardStatusError(cardStatus), false);
    }

    @Override
    public final void onRecords(List<TerminalProfile2> tlvRecords) {
        ReadRecordData terminal = (ReadRecordData) connectionData;
        // These keys match those CardReadTask and ReadRecordTask use for the flag and the record
        // result. Each entry must be present, since it is dereferenced below without a null check.
        FlagSession offlineAuthFlag = (FlagSession) sessionKey.get(Integer.valueOf(-16777197));
        ReaderOption readerOption = (ReaderOption) sdkKey.get(Integer.valueOf(14647579));
        RecordResult rpApduResult = (RecordResult) sessionKey.get(Integer.valueOf(-16777203));

        // Records are stored first, so the lookups below see this reply's fields.
        responseStore.putAll(tlvRecords);

        if (responseStore.get(Integer.valueOf(57136)) != null) {
            if (responseStore.get(Integer.valueOf(57136)).value() != null) {
                responseStore.get(Integer.valueOf(57136)).value().toHexString();

            }
        }

        OfflineAuthData tlvParam = (OfflineAuthData) sessionKey.get(Integer.valueOf(-16777195));
        VerificationResults cNResponse = (VerificationResults) sessionKey.get(Integer.valueOf(149));

        tlvParam.value().toHexString();

        // The SFI checked here is that of the record ReadRecordTask most recently requested.
        if (offlineAuthFlag.isSet() && rpApduResult.isForOfflineAuth()) {
            boolean exchangeASyncSda = new ByteSource() {

                @Override
                public final byte getByte() {
                    return Objects.requireNonNull(terminal.recordBuild, "Record is null").sfi();
                }

            }.getByte() <= 10;

            // For SFI 10 or less, the reply is parsed and only the value of its first TLV is
            // appended. For a higher SFI, the raw reply goes into cardProfile only if it parses to
            // exactly one TLV and has a value.
            if (exchangeASyncSda) {
                try {
                    // An empty parse result makes get(0) throw IndexOutOfBoundsException, which
                    // the catch below turns into missing authentication data.
                    List<TerminalProfile2> CVMInputParam = TlvParser.parse(ByteArray.of(currentData.value), null);
                    CVMInputParam.get(0).value().toHexString();
                    tlvParam.append(CVMInputParam.get(0).value(), cNResponse::markAuthDataMissing);
                    tlvParam.value().toHexString();
                } catch (Exception e) {
                    // a record that cannot be parsed leaves the authentication data missing
                    cNResponse.markAuthDataMissing();
                }
            } else {
                ByteArray cardProfile = ByteArray.of(0);
                try {
                    List<TerminalProfile2> CVMInputParam = TlvParser.parse(ByteArray.of(currentData.value), null);
                    if (CVMInputParam.size() == 1 && currentData.hasValue()) {
                        ByteArray.of(currentData.value).toHexString();
                        CVMInputParam.get(0).value().toHexString();

                        cardProfile.append(currentData.value);
                    } else {
                        cNResponse.markAuthDataMissing();
                    }
                } catch (Exception e) {
                    cNResponse.markAuthDataMissing();
                }
                // cardProfile is appended on every path of this branch. Example: an SFI 11 reply
                // that parses to two TLVs marks the data missing, and cardProfile is appended
                // without the reply.
                tlvParam.append(cardProfile, () -> {
                    cNResponse.markAuthDataMissing();
                });
            }
        }

        if (!offlineAuthFlag.isSet() && !readerOption.isEnabled()) {
            // the tag list is empty, so the count check never passes
            boolean MchipCard = Arrays.stream(new int[]{}).filter(i -> responseStore.get(Integer.valueOf(i)) != null).count() == 11;
            if (MchipCard) {
                rpApduResult.finish();
            }
        }

        // While records remain, the next READ RECORD goes out from this same state, so onRecords
        // runs again for its reply. complete(null, true) ends the loop with no error outcome.
        if (!rpApduResult.isDone()) {
            readBuild.execute(processMessage, connectionData, stateBuilder);
        } else {
            complete(null, true);
        }
    }

    /**
     * Internal : Builds the process message for the given data.
     *
     * @return {@link ProcessMessage}
     */
    @Override
    public final ProcessMessage buildRequest(CardSession session, boolean success) {
        ReadRecordData terminal = (ReadRecordData) connectionData;
        Identifier sdk = terminal.sdk.sdkId();

        // The same lookup as in CardReadTask: the handler registered for this SDK id builds the
        // message, and an unregistered id throws SecurityException.
        if (ProcessMessageBuilders.builders.containsKey(sdk)) {
            ProcessMessage message =
                    ((SdkHandler) ProcessMessageBuilders.builders.get(sdk)).buildMessage(terminal.sdk.parameters(), session, success);
            return message;
        }

        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }

}
