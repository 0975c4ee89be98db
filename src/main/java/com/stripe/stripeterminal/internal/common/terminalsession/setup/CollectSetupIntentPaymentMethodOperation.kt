/*
 * Collects a payment method for a SetupIntent on the connected reader. The operation registers
 * itself with the cancel-intent manager as soon as it is built. When run, it checks consent,
 * allow-redisplay, customer cancellation, MO/TO and collection-reason settings before asking the
 * adapter to collect. The adapter gets a strong-customer-authentication request when the current
 * extended charge attempt belongs to this intent, and a full SetupIntent request otherwise. On
 * success the callback receives a copy of the intent marked REQUIRES_CONFIRMATION with the
 * collected data; failure and cancellation both deregister from the manager and end the payment
 * flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration.CollectionReason
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.extensions.copyWithVars
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.awaitCancel
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

import javax.inject.Provider

internal class CollectSetupIntentPaymentMethodOperation(
    private val intent: SetupIntent,
    private val customerConsentCollected: Boolean,
    private val allowRedisplay: AllowRedisplay?,
    private val manualEntry: Boolean,
    private val motoConfiguration: MotoConfiguration?,
    private val customerCancellation: CustomerCancellation,
    private val transactionRepository: TransactionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val networkStatusProvider: Provider<NetworkStatus>,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val cancelIntentManager: CancelIntentManager,
    private val collectionReason: CollectionReason,
    callback: SetupIntentCallback
) : CancelableOperation<SetupIntentCallback>(callback), CancelableIntentOperation {

    private val featureFlags: ReaderFeatureFlags by featureFlagsProvider

    /**
     * The getter delegates to the transaction repository on every read, so the value can differ
     * between reads.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    override val adapterType: AdapterType
        get() = adapter.adapterType()

    init {
        // Registration happens at construction, before execution, so cancelIntent can reach this
        // operation while it is still queued; the same online-or-offline id is the key later
        // passed to onCompleteIntentOperation.
        cancelIntentManager.onQueueIntentOperation(intent.requireOnlineOrOfflineId(), this, adapterType)
    }

    /**
     * Checks run in a fixed order and each throws TerminalException on the first unmet rule, so no
     * collection starts unless all of them pass.
     */
    override fun executeIfNotCanceled() {
        statusManager.requireConnectedReader()

        if (!customerConsentCollected) {
            throw TerminalException(TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED, "This command requires cardholder consent to be collected before it can take place")
        }

        // A null value leaves the repository's allowRedisplay untouched; UNSPECIFIED is rejected;
        // any other value is stored for the transaction.
        if (allowRedisplay != null) {
            if (allowRedisplay == AllowRedisplay.UNSPECIFIED) {
                throw TerminalException(
                    TerminalErrorCode.ALLOW_REDISPLAY_INVALID,
                    "This command requires allow_redisplay to be set as always or limited when saving payment methods with Terminal."
                )
            }
            transactionRepository.allowRedisplay = allowRedisplay
        }

        // Combines the active reader's device type, which may be null when no reader is active,
        // with the requested cancellation setting.
        val enableCustomerCancellation =
            getCustomerCancellationFlagOrDefault(statusManager.activeReader?.deviceType, customerCancellation)

        // Falls back to UNKNOWN so the device-type checks below always get a value.
        val deviceType = statusManager.activeReader?.deviceType ?: DeviceType.UNKNOWN
        checkCustomerCancellationFeature(enableCustomerCancellation, deviceType)

        if (motoConfiguration != null && !DeviceTypeExtensions.supportsMoto(deviceType)) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "MO/TO payments are not supported with the connected reader."
            )
        }

        // Readers that support Verifone MO/TO also need the morph flag for manual entry; this
        // check runs before the status switches to waiting for input.
        if (DeviceTypeExtensions.supportsVerifoneMoto(deviceType) && manualEntry && !featureFlags.enable_moto_transactions_morph) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "MO/TO payments are not enabled on this account. Contact Stripe support to enable this feature."
            )
        }

        // Every check after this point fails only after the status manager has switched to waiting
        // for input.
        statusManager.waitForInput()

        // This flag is required for manual entry on every device type, on top of the
        // Verifone-specific flag above.
        if (manualEntry && !featureFlags.enable_moto_transactions) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "MO/TO payments are not enabled on this account. Contact Stripe support to enable this feature."
            )
        }

        // Skipping CVC needs both the account flag and manual entry. For example, skipCvc=true
        // with the flag on but manualEntry=false ends in INVALID_MOTO_CONFIGURATION.
        if (motoConfiguration?.skipCvc == true && !featureFlags.enable_moto_cvv_skip) {
            throw TerminalException(
                TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                "Skipping CVV for MO/TO payments is not enabled on this account. Contact Stripe support to enable this feature."
            )
        }

        if (motoConfiguration?.skipCvc == true && !manualEntry) {
            throw TerminalException(
                TerminalErrorCode.INVALID_MOTO_CONFIGURATION,
                "Skipping CVV for MO/TO payments is only supported for manual entry."
            )
        }

        // This check reads activeReader directly rather than the UNKNOWN fallback. With no active
        // reader, any reason other than SAVE_CARD is rejected.
        if (collectionReason != CollectionReason.SAVE_CARD && statusManager.activeReader?.deviceType != DeviceType.TAP_TO_PAY_DEVICE) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Setting collection reason is only supported on Tap to Pay devices."
            )
        }

        // Offline if the intent already has an offline id, or offline mode is on and the network is down
        val isOffline = !intent.offlineDetails?.id.isNullOrEmpty() ||
            offlineConfigHelper.isOfflineModeEnabled && networkStatusProvider.get() == NetworkStatus.OFFLINE
        val isDeferredAuthorizationCountry = offlineConfigHelper.isDeferredAuthorizationCountry
        // Forced PIN is used only for card-present online collection. For example, with the flag
        // on and manualEntry=true it stays false.
        val forcePinEntryEnabled = featureFlags.enable_force_pin_entry_for_si && !manualEntry && !isOffline

        // The collection type is chosen from isCollectionForSca, which is evaluated once, here.
        val deviceData = adapter.collectPaymentMethod(
            if (isCollectionForSca) {
                // The SCA request carries only the id, a zero USD amount, the GENERIC requirement
                // and the cancellation flag; manual entry, MO/TO, offline and redisplay settings
                // are not passed on this path.
                PaymentMethodCollectionType.StrongCustomerAuthentication(
                    intent.requireOnlineOrOfflineId(),
                    null,
                    Amount(0L, CurrencyCode.USD),
                    PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                    enableCustomerCancellation
                )
            } else {
                PaymentMethodCollectionType.SetupIntent(
                    intent.requireOnlineOrOfflineId(),
                    manualEntry,
                    enableCustomerCancellation,
                    isOffline,
                    isDeferredAuthorizationCountry,
                    intent.offlineDetails,
                    intent.offlineBehavior,
                    ProtoConverter.toProtoSetupIntent(intent),
                    forcePinEntryEnabled,
                    allowRedisplay,
                    motoConfiguration,
                    collectionReason
                )
            }
        )

        // hasDeferredIntentId mirrors isOffline, so an intent collected offline is flagged as
        // having a deferred id.
        onSuccess(
            intent.copyWithVars(hasDeferredIntentId = isOffline),
            deviceData
        )
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.collectSetupIntentPaymentMethod(intent)
    }

    /**
     * The base class runs first. Adapter cancellation, deregistration, ending the payment flow and
     * the cancel-success report happen only if the operation has not already completed.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        if (!completed) {
            adapter.cancelCollectPaymentMethod()
            cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
            statusManager.endPaymentFlow()
            onCancelSuccess()
        }
    }

    override fun onFailure(e: TerminalException) {
        // Deregistration and ending the payment flow happen before the base class reports the
        // failure, so both are already reset when the error is reported.
        cancelIntentManager.onCompleteIntentOperation(intent.requireOnlineOrOfflineId(), this)
        statusManager.endPaymentFlow()
        super.onFailure(e)
    }

    private fun onSuccess(intent: SetupIntent, paymentMethodData: PaymentMethodData) {
        // The logged response holds the intent as passed in, while the callback receives a further
        // copy with REQUIRES_CONFIRMATION status and the collected payment method data.
        super.onSuccess(SdkResponse.success(intent))

        callback.onSuccess(
            intent.copyWithVars(
                status = SetupIntentStatus.REQUIRES_CONFIRMATION,
                paymentMethodData = paymentMethodData,
            )
        )
    }

    /**
     * Recomputed on each read. It is true only when the current charge attempt is an
     * ExtendedAttempt whose id equals this intent's online id.
     */
    private val isCollectionForSca: Boolean
        get() {
            val chargeAttempt = chargeAttemptManager.chargeAttempt

            return chargeAttempt is ChargeAttempt.ExtendedAttempt &&
                chargeAttempt.id == intent.id
        }

    /**
     * Delegates to awaitCancel, labelled "collectSetupIntent" and keyed by the same id used to
     * register with the cancel-intent manager.
     */
    override fun cancelIntent() {
        awaitCancel(
            this,
            logger,
            "collectSetupIntent",
            intent.requireOnlineOrOfflineId(),
        )
    }
}
