/*
 * Top-level helpers exposed under the JvmName class for native code: getEnumConstantAt picks an
 * enum constant by its position, and getClassSignatures turns the SDK and implementation classes
 * into JNI slash-form names through getSignature.
 */
@file:JvmName("JniReflectionHelper")
@file:Suppress("UNUSED")

package ca.dalrerix.agnos.impl.ola.utils.jni_helpers

import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.BCD_6B
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders

/**
 * Index i is taken in declaration order, as enumConstants lists the constants, and clz must be an
 * enum class for the lookup to succeed.
 */
fun getEnumConstantAt(clz: Class<*>, i: Int): Any? {
    return try {
        clz.enumConstants[i]
    }
    catch (e:Exception) {
        IllegalArgumentException("Undefined Enum ($clz)value for $i")
    }
}

/**
 * Each entry's flag must say whether the class is nested: true rewrites the last separator to '$',
 * so a top-level class marked true would get a wrong name such as package$Class.
 */
fun getClassSignatures() = arrayOf(
    getSignature(OlaOutcomeParameter::class.qualifiedName.toString(), false),
    getSignature(OlaOutcomeParameter.Outcome::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.StartingPoint::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.OnlineResponseData::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.CVMethodContactless::class.qualifiedName.toString(), true),
    getSignature(OlaOutcomeParameter.AlternateInterfacePreference::class.qualifiedName.toString(), true),
    getSignature(OlaUiRequest::class.qualifiedName.toString(), false),
    getSignature(OlaErrorIndicator::class.qualifiedName.toString(), false),
    getSignature(OlaErrorL2::class.qualifiedName.toString(), false),
    getSignature(OlaValueQualifier::class.qualifiedName.toString(), false),
    getSignature(OlaStatus::class.qualifiedName.toString(), false),
    getSignature(BCD_6B::class.qualifiedName.toString(), false),
    getSignature(OlaPublicKey::class.qualifiedName.toString(), false),
    getSignature(PublicKeyData::class.qualifiedName.toString(), false),
    getSignature(BCD::class.qualifiedName.toString(), false),
    getSignature(AID::class.qualifiedName.toString(), false),
    getSignature(Holders.SingleObjectHolder::class.qualifiedName.toString(), true),
    getSignature(Ola::class.qualifiedName.toString(), false),
    getSignature(OlaErrorL3::class.qualifiedName.toString(), false)
)

// Converts a qualified class name to its JNI form; for a nested class the last separator becomes '$'
private fun getSignature(classname: String, inner: Boolean): String {
    // Dots become slashes first, so the lastIndexOf below finds the separator just before the
    // nested class's simple name.
    var s = classname.replace(".", "/")
    if (inner) {
        // Example: ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter.Outcome becomes
        // ca/dalrerix/agnos/sdk/ola/types/OlaOutcomeParameter/Outcome, i points at the last '/',
        // and the result ends in OlaOutcomeParameter$Outcome.
        val i = s.lastIndexOf("/")
        s = s.substring(0, i) + "$" + s.substring(i + 1)
    }
    return s
}
