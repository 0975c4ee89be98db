/*
 * Holds what the payment collection state machine tracks about one payment, as an immutable data
 * class. Every field has a default except amount, transaction type and device capability. Callers
 * change it with copy and hand the copy back to the state machine. A new collection therefore
 * starts from these defaults: empty card slot, not cancelled, PIN not requested and nothing
 * selected. getProperties uses Kotlin reflection to list a class's properties in constructor
 * order.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.magstripe.NoMagStripeRead
import com.stripe.hardware.paymentcollection.CardApplication
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConfirmData
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.PaymentCollectionDeviceCapability
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * What the payment collection state machine knows of the payment in progress.
 */
data class PaymentCollectionData(
    val amount: Amount,
    val transactionType: TransactionType,
    val deviceCapability: PaymentCollectionDeviceCapability,
    val enableCustomerCancellation: Boolean = true,
    val selectedLanguage: String? = null,
    val cardSlotState: ContactCardSlotState = ContactCardSlotState.EMPTY,
    val isWaitingForCard: Boolean = false,
    val isCancelled: Boolean = false,
    val cancelReason: CancelReason? = null,
    val shouldAutoSelectAccount: Boolean = false,
    val shouldAutoSelectApplication: Boolean = false,
    val isDeclined: Boolean = false,
    val isIccCardRemoved: Boolean = false,
    val hardwareTransactionResult: TransactionResult.Result? = null,
    val resetHardTimeout: Boolean = false,
    val applicationLabel: String? = null,
    val pinEntryStatus: PinEntryStatus = PinEntryStatus.NotRequested,
    val pinAsterisks: Int = 0,
    val pinEntryDisplayAmount: Amount? = null,
    val pinEntryRetryReason: String? = null,
    val sposGirocardEnabled: Boolean = false,
    val sposCartesBancairesEnabled: Boolean = false,
    val userPaymentConfirmationStatus: UserPaymentConfirmationStatus = UserPaymentConfirmationStatus.NotRequested,
    val surchargeConfirmData: SurchargeConfirmData? = null,
    val surchargeNotice: String? = null,
    val onlineAuthorizationData: String? = null,
    val onlineAuthorizationResponse: String? = null,
    val finalTlvResponse: String? = null,
    val oobOnlinePinBlock: String? = null,
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    val selectedNonCardPaymentMethod: PaymentMethodType? = null,
    val selectedApplicationIndex: Int? = null,
    val applicationList: List<CardApplication> = emptyList(),
    val applicationReselectionFromPinEntryEnabled: Boolean = false,
    val cardChoiceSelectionStatus: CardChoiceSelectionStatus = CardChoiceSelectionStatus.NOT_AVAILABLE,
    val magStripeReadResult: MagStripeReadResult = NoMagStripeRead,
    val collectionResultType: PaymentCollectionResultType = PaymentCollectionResultType.NOT_FINISHED,
    val selectedAccountType: AccountType? = null,
    val dynamicCurrencyConversionSelected: Boolean? = null,
    val tippingSelectionResult: TippingSelectionResult? = null,
    val donationResult: DonationResult? = null,
)

/**
 * The properties of [type], in declaration order of its primary constructor where it has one.
 */
internal fun getProperties(type: KClass<*>): List<KProperty1<*, *>>? {
    // Properties are keyed by name so constructor parameters can be matched to them. A property
    // that is not in the constructor is left out, and mapNotNull skips a parameter with no
    // matching property.
    val properties = type.memberProperties.associateBy { it.name }
    // Without a primary constructor, the first of the class's constructors is used. A class with
    // no constructor at all, such as an interface, gives null rather than an empty list. For
    // PaymentCollectionData the list runs from amount, transactionType and deviceCapability
    // through donationResult.
    return (type.primaryConstructor ?: type.constructors.firstOrNull())?.parameters?.mapNotNull { properties[it.name] }
}
