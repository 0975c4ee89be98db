/*
 * Builds the ApplicationTrace for each public SDK call, with one factory per call. Each factory
 * uses its own name as the method and the shared SdkRequest service. The private constructor
 * leaves the factories as the only way to build a trace. Each factory chooses what of its inputs
 * goes into arguments: whole parameter objects for some, only ids or a few fields for others,
 * nothing for the rest.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

/**
 * The trace of an SDK call: the method and the arguments it was called with.
 */
internal class SdkRequest private constructor(
    method: String,
    val arguments: List<Any?> = emptyList()
) : ApplicationTrace(SERVICE, method) {
    companion object {
        /**
         * The service name shared by every trace built here.
         */
        private const val SERVICE = "SdkRequest"

        fun discoverReaders(config: DiscoveryConfiguration) = SdkRequest("discoverReaders", listOf(config))

        /**
         * The reader is reduced to its serial number, which may be null, followed by the whole
         * configuration.
         */
        fun connectReader(reader: Reader, config: ConnectionConfiguration) =
            SdkRequest("connectReader", listOf(reader.serialNumber, config))

        fun reconnectReader(reader: Reader) = SdkRequest("reconnectReader", listOf(reader.serialNumber))

        /**
         * Calls without arguments record only the method name, with an empty argument list.
         */
        fun disconnectReader() = SdkRequest("disconnectReader")

        fun rebootReader() = SdkRequest("rebootReader")

        fun sendEmailReceipt() = SdkRequest("sendEmailReceipt")

        fun listTransactions() = SdkRequest("listTransactions")

        fun createTerminalRefund() = SdkRequest("createTerminalRefund")

        fun printToEmbeddedPrinter() = SdkRequest("printToEmbeddedPrinter")

        /**
         * Only the cart's currency is recorded, not the rest of the cart.
         */
        fun setReaderDisplay(cart: Cart) = SdkRequest("setReaderDisplay", listOf(cart.currency))

        /**
         * The whole parameters object is recorded, unlike the intent factories below, which keep
         * only the id.
         */
        fun createPaymentIntent(params: PaymentIntentParameters) = SdkRequest("createPaymentIntent", listOf(params))

        fun cancelPaymentIntent(intent: PaymentIntent) = SdkRequest("cancelPaymentIntent", listOf(intent.id))

        fun retrievePaymentIntent() = SdkRequest("retrievePaymentIntent")

        fun confirmRefund() = SdkRequest("confirmRefund")

        /**
         * Only the amount and currency of the refund parameters are kept.
         */
        fun collectRefundPaymentMethod(params: RefundParameters) =
            SdkRequest("collectRefundPaymentMethod", listOf(params.amount, params.currency))

        /**
         * Records the intent id followed by the updatePaymentIntent flag, in that order.
         */
        fun collectPaymentMethod(intent: PaymentIntent, updatePaymentIntent: Boolean) =
            SdkRequest("collectPaymentMethod", listOf(intent.id, updatePaymentIntent))

        fun confirmPaymentIntent(intent: PaymentIntent) = SdkRequest("confirmPaymentIntent", listOf(intent.id))

        fun handleNextActions() = SdkRequest("handleNextActions")

        fun collectSetupIntentPaymentMethod(intent: SetupIntent) =
            SdkRequest("collectSetupIntentPaymentMethod", listOf(intent.id))

        fun createSetupIntent(params: SetupIntentParameters) = SdkRequest("createSetupIntent", listOf(params))

        /**
         * Records the intent id and the whole cancellation parameters object.
         */
        fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters) =
            SdkRequest("cancelSetupIntent", listOf(intent.id, params))

        fun installUpdate() = SdkRequest("installUpdate")

        /**
         * Takes the id string directly, where the other setup intent factories take the intent.
         */
        fun confirmSetupIntent(intentId: String) = SdkRequest("confirmSetupIntent", listOf(intentId))

        /**
         * The passthrough type is the only argument kept.
         */
        fun collectData(passthroughType: PassthroughType) = SdkRequest("collectData", listOf(passthroughType))

        fun discoverScanners() = SdkRequest("discoverScanners")

        fun scanBarcode() = SdkRequest("scanBarcode")

        fun activateGiftCard() = SdkRequest("activateGiftCard")

        fun cashoutGiftCard() = SdkRequest("cashoutGiftCard")

        fun checkGiftCardBalance() = SdkRequest("checkGiftCardBalance")

        fun deactivateGiftCard() = SdkRequest("deactivateGiftCard")

        fun reloadGiftCard() = SdkRequest("reloadGiftCard")
    }
}
