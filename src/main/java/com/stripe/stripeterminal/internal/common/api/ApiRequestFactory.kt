package com.stripe.stripeterminal.internal.common.api

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.stripe.offlinemode.models.toApiDeviceInfo
import com.stripe.proto.api.rest.ApiDeviceInfoExt.addApiDeviceInfo
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.transaction.payment.Payment
import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okio.ByteString

/**
 * Builds the form-encoded bodies of the SDK's payments API requests from its models.
 */
internal class ApiRequestFactory {

    /**
     * The reader being activated, how it is connected, the location a Tap to Pay reader takes
     * payments for, and the device it runs on.
     */
    fun activateReader(
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration,
        connectionType: ConnectionType,
        readerDeviceInfo: DeviceInfo
    ): FormBody = FormBody.Builder().apply {
        reader.serialNumber?.let { add("serial_number", it) }
        add("device_type", reader.deviceType.deviceName)
        add("connection_type", connectionType.name)
        ((connectionConfiguration as? ConnectionConfiguration.TapToPayConnectionConfiguration)?.useCase as? TapUseCase.Pay)
            ?.let { add("location", it.locationId) }
        addApiDeviceInfo(readerDeviceInfo.toApiDeviceInfo(), "device_info")
    }.build()

    fun createPaymentIntent(): FormBody = FormBody.Builder().build()

    /**
     * The intent's client secret and the collected [payment] as `payment_method_data`; without a
     * collected payment, the payment method already attached to the intent.
     */
    fun confirmPaymentIntent(
        intent: PaymentIntent,
        payment: Payment?,
        amountSurcharge: Long?,
        returnUrl: String?
    ): FormBody = FormBody.Builder().apply {
        intent.clientSecret?.let { add("client_secret", it) }
        val source = payment?.restSource
        if (source != null && source.type.isNotEmpty()) {
            addMessage(source, "payment_method_data")
        } else {
            intent.paymentMethodId?.let { add("payment_method", it) }
        }
        amountSurcharge?.let { add("amount_surcharge", it.toString()) }
        returnUrl?.let { add("return_url", it) }
    }.build()

    fun cancelPaymentIntent(intent: PaymentIntent): FormBody = FormBody.Builder().apply {
        intent.clientSecret?.let { add("client_secret", it) }
    }.build()

    fun createSetupIntent(): FormBody = FormBody.Builder().build()

    fun cancelSetupIntent(): FormBody = FormBody.Builder().build()

    /**
     * Adds each set field of a Wire message under `context[field]`: nested messages under their
     * own context, repeated fields as `field[]`, enums by name, bytes as base64; null and empty
     * values are left out.
     */
    private fun FormBody.Builder.addMessage(message: Message<*, *>, context: String) {
        message.javaClass.declaredFields
            .filter { it.isAnnotationPresent(WireField::class.java) }
            .forEach { field ->
                field.isAccessible = true
                addValue(field.get(message), field.name.wrapWith(context))
            }
    }

    private fun FormBody.Builder.addValue(value: Any?, key: String) {
        when (value) {
            null -> Unit
            is Message<*, *> -> addMessage(value, key)
            is List<*> -> value.forEach { addValue(it, "$key[]") }
            is Enum<*> -> add(key, value.name)
            is ByteString -> if (value.size > 0) add(key, value.base64())
            is String -> if (value.isNotEmpty()) add(key, value)
            else -> add(key, value.toString())
        }
    }
}
