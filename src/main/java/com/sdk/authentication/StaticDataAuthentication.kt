/*
 * Authenticates a card's static data by running a chain of handlers over one LicenseChecker taken
 * from the session's TransactionState. The steps run in this order: key index, CA key lookup,
 * issuer key data, static data collection, issuer key recovery, signature, checksum, header and
 * trailer. Each check is paired with a pass action and a failure action inside a
 * ConditionalHandler. Every failure action ends in one shared callback that marks the result flags
 * failed and finishes the session with failure. StaticDataCollector fills a StaticDataHolder that
 * SignatureCheck later reads, so collection must stay ahead of the signature step.
 */
package com.sdk.authentication

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.chain.Chain
import com.sdk.chain.ChainBuilder
import com.sdk.chain.Handler
import com.sdk.conditions.ConditionalHandler
import com.sdk.misc.Tokens
import com.s.ec.Processor
import com.s.ec.SdkSession
import com.sdk.state.StaticDataHolder
import com.sdk.state.TransactionState

import java.util.Random

class StaticDataAuthentication : Processor {

    override fun execute(sdkSession: SdkSession<*>) {
        // This single checker is carried through every handler and on into the onComplete block.
        val checker = (sdkSession.state() as TransactionState).checker.value

        // Every failure path below shares this callback. It ignores the checker it is given, marks
        // the processing data's result flags failed and finishes the session with failure.
        val callback: (LicenseChecker) -> Unit = {
            val resultFlags = sdkSession.processingData().resultFlags()
            arrayOf<Any?>(resultFlags)
            resultFlags.markFailed()
            sdkSession.finishWithFailure()
        }

        // A new holder is created on each execution and shared only by the collector, which writes
        // it, and SignatureCheck, which reads it.
        val holder = StaticDataHolder()
        // The chain is built in two parts, and the second run of add calls continues this same
        // builder.
        val chain = ChainBuilder<LicenseChecker>()
            .add(ConditionalHandler(KeyIndexCheck.instance, KeyIndexPassed(this), KeyIndexFailed(this, callback)))
            .add(CaKeyLookup(this))
            .add(ConditionalHandler(IssuerKeyDataCheck, IssuerKeyDataPassed(this), callback))
        val data = sdkSession.processingData()

        chain.add(StaticDataCollector(this, data, callback, holder))
            .add(IssuerKeyRecovery(this))
            .add(ConditionalHandler(SignatureCheck(this, holder), SignaturePassed(this), SignatureFailed(this, callback)))
            .add(ConditionalHandler(ChecksumCheck.instance, ChecksumPassed(this), ChecksumFailed(this, callback)))
            .add(ConditionalHandler(HeaderCheck, HeaderPassed(this), HeaderFailed(this, callback)))
            .add(ConditionalHandler(TrailerCheck, TrailerPassed(this), TrailerFailed(this, callback)))
            .onComplete { result: LicenseChecker ->
                (sdkSession.state() as TransactionState).result = result.result()
                arrayOf<Any?>(result.cardData().label, (sdkSession.state() as TransactionState).result)
                sdkSession.finish()
            }
            .build()
            .start(checker)
    }

    /**
     * Joins StaticData's record bytes and profile bytes into the holder, or fails the session when
     * the tag list is one that StaticData cannot serve.
     */
    class StaticDataCollector internal constructor(
        private val step: StaticDataAuthentication,
        private val data: ProcessingData,
        private val callback: (LicenseChecker) -> Unit,
        private val holder: StaticDataHolder
    ) : Handler<LicenseChecker> {
        override fun handle(chain: Chain<LicenseChecker>, checker: LicenseChecker) {
            val client = StaticData(data)
            // A tag list that does not name just the profile cannot be served
            if (client.recordData().isNotEmpty() && client.tlv != null && client.profileData() == null) {
                arrayOf<Any?>(client.tlv)

                // For example, when records are present and the tag list names any tag other than
                // the profile alone, profileData is null and the session fails here.
                callback(checker)
            } else {
                val records = client.recordData()
                val profile = client.profileData()
                // Records come first and the profile last, and a null profile adds nothing; 40
                // record bytes and a 2-byte profile give 42 bytes.
                holder.staticData = records + (profile ?: ByteArray(0))

                arrayOf<Any?>(client.tlv)
                arrayOf<Any?>(client.profileData())
                arrayOf<Any?>(client.recordData())
                arrayOf<Any?>(holder.staticData)

                // Only this branch moves on to the next handler.
                chain.proceed(checker)
            }
        }
    }

    /**
     * Gates the chain on the checker reporting issuer key data; its failure branch is the shared
     * callback itself rather than a wrapper.
     */
    private object IssuerKeyDataCheck : (LicenseChecker) -> Boolean {

        override fun invoke(checker: LicenseChecker): Boolean {
            return checker.hasIssuerKeyData()
        }
    }

    private class KeyIndexCheck : (LicenseChecker) -> Boolean {

        /**
         * Draws three tokens, then a fourth as the first argument, and passes all four with the
         * checker wrapped in an array to LicenseChecker.dispatch. The cast throws
         * ClassCastException if dispatch returns anything other than a Boolean.
         */
        override fun invoke(checker: LicenseChecker): Boolean {
            val first = Tokens.next()
            val second = Tokens.next()
            val third = Tokens.next()
            return LicenseChecker.dispatch(Tokens.next(), -37126636, first, second, arrayOf<Any?>(checker), 37126637, third) as Boolean
        }

        companion object {
            /**
             * This one shared instance is the object placed in the chain.
             */
            val instance = KeyIndexCheck()
        }
    }

    private class ChecksumCheck : (LicenseChecker) -> Boolean {

        /**
         * Has the same shape as KeyIndexCheck, but passes its own pair of constants to dispatch.
         */
        override fun invoke(checker: LicenseChecker): Boolean {
            val first = Tokens.next()
            val second = Tokens.next()
            val third = Tokens.next()
            return LicenseChecker.dispatch(Tokens.next(), -1186874360, first, second, arrayOf<Any?>(checker), 1186874360, third) as Boolean
        }

        companion object {
            val instance = ChecksumCheck()
        }
    }

    private object HeaderCheck : (LicenseChecker) -> Boolean {

        override fun invoke(checker: LicenseChecker): Boolean {
            // Decides between HeaderPassed and HeaderFailed.
            return checker.isHeaderValid()
        }
    }

    private class KeyIndexPassed(private val step: StaticDataAuthentication) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.keyIndex)
            arrayOf<Any?>(checker.keyId)
        }
    }

    /**
     * Ends the session through the shared callback when the key index check fails.
     */
    private class KeyIndexFailed(private val step: StaticDataAuthentication, private val callback: (LicenseChecker) -> Unit) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.keyIndex)
            arrayOf<Any?>(checker.keyId)

            callback(checker)
        }
    }

    private object TrailerCheck : (LicenseChecker) -> Boolean {

        override fun invoke(checker: LicenseChecker): Boolean {
            // Decides between TrailerPassed and TrailerFailed, the last check before onComplete.
            return checker.isTrailerValid()
        }
    }

    class TrailerPassed internal constructor(private val step: StaticDataAuthentication) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().trailer)
        }

        companion object {
            @JvmField
            var cachedToken = 0

            @JvmField
            var callCount = 0

            // Draws a new value only on every 7758657th call
            @JvmStatic
            fun nextToken(): Int {
                // The remainder is taken before the increment, so the first call (callCount 0)
                // draws a value and calls 2 through 7758657 return that same value.
                val remainder = callCount % 7758657
                callCount++
                if (remainder != 0) {
                    return cachedToken
                }
                // A new Random is created for each draw, and nextInt() may return any Int,
                // negative values included.
                cachedToken = Random().nextInt()
                return cachedToken
            }
        }
    }

    private class TrailerFailed(private val step: StaticDataAuthentication, private val callback: (LicenseChecker) -> Unit) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().trailer)

            callback(checker)
        }
    }

    private class HeaderPassed(private val step: StaticDataAuthentication) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().header)
        }
    }

    class ChecksumFailed internal constructor(private val step: StaticDataAuthentication, private val callback: (LicenseChecker) -> Unit) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().checksum)
            arrayOf<Any?>(checker.issuerKey)

            callback(checker)
        }

        companion object {
            @JvmField
            var callCount = 0

            @JvmField
            var cachedToken = 0

            // Reads the process start time again only on every 9938938th call
            @JvmStatic
            fun nextToken(): Int {
                // callCount is checked before it is increased, so call 1 reads the start time and
                // call 9938939 is the next to read it.
                val remainder = callCount % 9938938
                callCount++
                if (remainder != 0) {
                    return cachedToken
                }
                // getStartElapsedRealtime returns milliseconds as a Long, and toInt keeps only the
                // low 32 bits.
                cachedToken = android.os.Process.getStartElapsedRealtime().toInt()
                return cachedToken
            }
        }
    }

    private class SignatureFailed(private val step: StaticDataAuthentication, private val callback: (LicenseChecker) -> Unit) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.computedHash())
            arrayOf<Any?>(checker.cardData().signature)

            callback(checker)
        }
    }

    private class SignatureCheck(private val step: StaticDataAuthentication, private val holder: StaticDataHolder) : (LicenseChecker) -> Boolean {

        override fun invoke(checker: LicenseChecker): Boolean {
            // The check depends on StaticDataCollector having already stored the joined record and
            // profile bytes in the holder earlier in the chain.
            val verified = checker.verify(holder.staticData)
            (checker.recoveredFields() as Array<Any?>).copyOf(9)
            arrayOf<Any?>(checker.verificationData)
            arrayOf<Any?>(holder.staticData)

            // The verify result alone picks SignaturePassed or SignatureFailed.
            return verified
        }
    }

    private class ChecksumPassed(private val step: StaticDataAuthentication) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().checksum)
            arrayOf<Any?>(checker.issuerKey)
        }
    }

    private class HeaderFailed(private val step: StaticDataAuthentication, private val callback: (LicenseChecker) -> Unit) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().header)

            callback(checker)
        }
    }

    /**
     * Calls caPublicKey on the checker and then always proceeds, since this step has no failure
     * branch of its own.
     */
    class CaKeyLookup internal constructor(private val step: StaticDataAuthentication) : Handler<LicenseChecker> {
        override fun handle(chain: Chain<LicenseChecker>, checker: LicenseChecker) {
            arrayOf<Any?>(checker.keyIndex, checker.keyId, checker.caPublicKey())

            chain.proceed(checker)
        }
    }

    class SignaturePassed internal constructor(private val step: StaticDataAuthentication) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.computedHash())
            arrayOf<Any?>(checker.cardData().signature)
        }

        companion object {
            @JvmField
            var cachedToken = 0

            @JvmField
            var callCount = 0

            // Draws a new bounded value only on every 5909109th call
            @JvmStatic
            fun nextToken(): Int {
                // As in the other counters, call 1 draws a value and call 5909110 is the next
                // draw.
                val remainder = callCount % 5909109
                callCount++
                if (remainder != 0) {
                    return cachedToken
                }
                // nextInt(bound) returns values from 0 up to but not including 1281543902, so the
                // cached value is never negative.
                cachedToken = Random().nextInt(1281543902)
                return cachedToken
            }
        }
    }

    private class IssuerKeyDataPassed(private val step: StaticDataAuthentication) : (LicenseChecker) -> Unit {

        override fun invoke(checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().certificate, checker.cardData().exponent, checker.cardData().remainder)
        }
    }

    /**
     * Calls issuerPublicKey and reads recoveredKey, then proceeds unconditionally; it sits after
     * collection and before SignatureCheck.
     */
    class IssuerKeyRecovery internal constructor(private val step: StaticDataAuthentication) : Handler<LicenseChecker> {
        override fun handle(chain: Chain<LicenseChecker>, checker: LicenseChecker) {
            arrayOf<Any?>(checker.cardData().label, checker.recoveredKey, checker.issuerPublicKey())

            chain.proceed(checker)
        }
    }
}
