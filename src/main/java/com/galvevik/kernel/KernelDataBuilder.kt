/*
 * Builds EMV TLV data and outcome objects for a kernel from one shared KernelContext. The builder
 * caches the context's processing data, transaction data and reader configuration when it is
 * constructed, and each build method reads them into a Tlv list or a chained TlvCollection.
 * buildCardDataTlvs also writes to the processing data: it generates and stores the application
 * cryptogram when none is set, so later calls and other readers of that object see the stored
 * value. createWriteDataStorageOutcome does not use the cached fields and reads everything from
 * the context again on each call.
 */
package com.galvevik.kernel

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.external.WriteDataStorageUpdateOutcome
import com.galvevik.context.KernelContext
import com.galvevik.data.TlvCollection
import com.s.p.ProprietaryTemplateDataSelect
import com.galvevik.util.DateEncoder

class KernelDataBuilder(private val sourceBuild: KernelContext) {

    /**
     * processingData() is called once, here, and the cached result is what every method except
     * createWriteDataStorageOutcome reads.
     */
    internal val processingData = sourceBuild.processingData()
    private val transactionData = sourceBuild.transactionData
    private val readerConfiguration = sourceBuild.config

    fun buildStatusTlvs(): List<Tlv> {
        val transactionStatusInformation = Tlv(
            EmvTag.TRANSACTION_STATUS_INFORMATION.hex(),
            processingData.transactionStatusInformation()
        )
        val terminalVerificationResult = Tlv(
            EmvTag.TERMINAL_VERIFICATION_RESULTS.hex(),
            processingData.terminalVerificationResults()
        )
        // The form factor value comes through a cast of the FCI proprietary template to
        // ProprietaryTemplateDataSelect. When any link in the chain is null, the Tlv still gets
        // built, with a null value. A template of another type makes the cast throw.
        val formFactorIdentifier = Tlv(
            EmvTag.FORM_FACTOR_IDENTIFIER.hex(),
            (processingData.Terminal?.fciTemplate?.proprietaryTemplate as ProprietaryTemplateDataSelect?)?.issuerDiscretionaryData?.formFactorIndicator?.content
        )
        // The list always has these three entries, in this order, whether or not the form factor
        // value was found.
        return listOf(
            transactionStatusInformation,
            terminalVerificationResult,
            formFactorIdentifier
        )
    }

    /**
     * The status is always CARD_READ_SUCCESSFULLY, and the currency code always comes from the
     * transaction data.
     */
    internal fun createUiRequest(id: UiRequest.MessageIdentifier): UiRequest {
        val balance = processingData.balance
        return UiRequest(
            messageIdentifier = id,
            status = UiRequest.Status.CARD_READ_SUCCESSFULLY,
            valueQualifier = when (balance) {
                // The qualifier follows the balance. A null balance gives a null qualifier and a
                // null value; any balance gives BALANCE with that amount.
                null -> null
                else -> UiRequest.ValueQualifier.BALANCE
            },
            value = balance,
            currencyCode = transactionData.currency.numericCode
        )
    }

    /**
     * Capabilities come first, then a nested group of authorised amount, other amount, date and
     * type, then a group of country code and terminal type. The terminal type value is null when
     * the configuration has no terminalType.
     */
    internal fun buildTerminalDataTlvs(): TlvCollection =
            TlvCollection().appendSerializable(Tlv(EmvTag.TERMINAL_CAPABILITIES.hex(), readerConfiguration.terminalConfiguration.capabilities))
                .append(
                    TlvCollection()
                        .appendSerializable(
                            Tlv(
                                EmvTag.AMOUNT_AUTHORISED_NUMERIC.hex(),
                                transactionData.emvAmountAuthorized
                            )
                        )
                        .appendSerializable(
                            Tlv(
                                EmvTag.AMOUNT_OTHER_NUMERIC.hex(),
                                transactionData.emvCashbackAuthorized
                            )
                        )
                        .appendSerializable(
                            Tlv(
                                EmvTag.TRANSACTION_DATE.hex(),
                                DateEncoder.encode(transactionData.transactionDate)
                            )
                        )
                        .appendSerializable(
                            Tlv(
                                EmvTag.TRANSACTION_TYPE.hex(),
                                transactionData.type.emvValue
                            )
                        )
                )
                .append(TlvCollection()
                    .appendSerializable(
                        Tlv(
                            EmvTag.TERMINAL_COUNTRY_CODE.hex(),
                            readerConfiguration.terminalConfiguration.countryCode
                        )
                    )
                    .appendSerializable(
                        Tlv(
                            EmvTag.TERMINAL_TYPE.hex(),
                            readerConfiguration.terminalConfiguration.terminalType?.emvValue
                        )
                    )
                )

    /**
     * Holds the terminal AID, the unpredictable number from processing data and the terminal's
     * application version number, in that order.
     */
    internal fun buildApplicationTlvs(): TlvCollection =
            TlvCollection()
                .appendSerializable(
                    Tlv(
                        EmvTag.APPLICATION_IDENTIFIER_AID_TERMINAL.hex(),
                        processingData.terminalAid
                    )
                )
                .appendSerializable(
                    Tlv(
                        EmvTag.UNPREDICTABLE_NUMBER.hex(),
                        processingData.unpredictableNumber()
                    )
                )
                .appendSerializable(
                    Tlv(
                        EmvTag.APPLICATION_VERSION_NUMBER_TERMINAL.hex(),
                        readerConfiguration.terminalConfiguration.applicationVersionNumber
                    )
                )

    internal fun buildCardDataTlvs(): TlvCollection {
        with(processingData) {
            // The cryptogram is generated only when none is stored yet. The result is kept on
            // processingData, so repeated calls emit the same cryptogram.
            if (applicationCryptogram == null) {
                applicationCryptogram = generateApplicationCryptogram()
            }
            // The PAR entry is appended last and goes through buildPaymentAccountReferenceTlv
            // rather than a direct lookup.
            return TlvCollection()
                .appendSerializable(
                    Tlv(
                        EmvTag.APPLICATION_CRYPTOGRAM.hex(),
                        applicationCryptogram
                    )
                )
                .appendSerializable(tlv(EmvTag.APPLICATION_INTERCHANGE_PROFILE.hex()))
                .appendSerializable(tlvOrNull(EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.hex()))
                .appendSerializable(tlv(EmvTag.APPLICATION_TRANSACTION_COUNTER_ATC.hex()))
                .appendSerializable(tlvOrNull(EmvTag.APPLICATION_USAGE_CONTROL.hex()))
                .appendSerializable(storedTlv(EmvTag.CARDHOLDER_NAME.hex()))
                .appendSerializable(tlv(EmvTag.CRYPTOGRAM_INFORMATION_DATA.hex()))
                .appendSerializable(
                    Tlv(
                        EmvTag.DEDICATED_FILE_DF_NAME.hex(),
                        dedicatedFileName
                    )
                )
                .appendSerializable(tlv(EmvTag.ISSUER_APPLICATION_DATA.hex()))
                .appendSerializable(tlvOrNull(EmvTag.TRACK_1_DISCRETIONARY_DATA.hex()))
                .appendSerializable(tlvOrNull(EmvTag.TRACK_2_EQUIVALENT_DATA.hex()))
                .appendSerializable(buildPaymentAccountReferenceTlv())
        }
    }

    // The card's PAR is only passed on when it has a length of 29, otherwise an empty PAR is sent
    internal fun buildPaymentAccountReferenceTlv(): Tlv {
        // The PAR is read with tlvOrNull, so a missing tag yields null here.
        val acquired = processingData.tlvOrNull(EmvTag.PAYMENT_ACCOUNT_REFERENCE.hex())
        return when {
            // A PAR whose length is 29 is passed on as read. A length of 28, or no PAR at all,
            // falls to the else branch, which gives a Tlv with the same tag and a null value.
            acquired != null && acquired.length == 29 -> acquired
            else -> Tlv(EmvTag.PAYMENT_ACCOUNT_REFERENCE.hex(), null as ByteArray?)
        }
    }

    fun createWriteDataStorageOutcome(): WriteDataStorageUpdateOutcome {
        // The combination is looked up by transaction type and entry point candidate. When no
        // combination matches, it stays null and is passed on as null.
        val combination = sourceBuild.config.getCombination(sourceBuild.transactionData.type, sourceBuild.processingData().entryPoint.candidate)?.let {
            // A null candidate or a null AID gives an empty string, which is passed as the first
            // argument of copy.
            val aid = sourceBuild.processingData().entryPoint.candidate?.applicationIdentifier ?: ""
            it.copy(aid)
        }
        val writeDataStorageUpdate = WriteDataStorageUpdate(combination, sourceBuild.transactionData, sourceBuild.processingData())
        return WriteDataStorageUpdateOutcome(writeDataStorageUpdate)
    }
}
