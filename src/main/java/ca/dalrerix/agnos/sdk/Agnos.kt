/*
 * Gives applications one entry object for the payment stack: device and NFC calls go to a Dev
 * built from the listener, EMV and contactless calls go straight to the OlaEmv and OlaContactless
 * objects, and public key calls go to an OlaPublicKey owned by this instance. The constructor
 * reads the API, implementation and version strings and a system value from Ola once, so they
 * reflect whatever state Ola has at that moment. Most OLA calls return an OlaError and hand any
 * data back through SingleObjectHolder arguments, which the caller creates and reads after the
 * call.
 */
package ca.dalrerix.agnos.sdk

import android.app.Activity
import android.nfc.Tag
import android.nfc.tech.IsoDep

import ca.dalrerix.agnos.impl.Dev
import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.impl.ola.OlaContactless
import ca.dalrerix.agnos.impl.ola.OlaEmv
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv
import ca.dalrerix.agnos.sdk.ola.types.OlaError
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders.SingleObjectHolder

@Suppress("unused")
class Agnos(listener: DevListener)
{

    /**
     * All the key calls below go to this one instance rather than to a shared object.
     */
    private val publicKey = OlaPublicKey()
    private var dev: Dev
    val olaApiVersion:String
    val olaImplementationVersion:String
    val olaAgnosVersions:String
    /**
     * It is set in init and read again after olaArkosAsysInit, which is why it is mutable.
     */
    private var system:Long

    /**
     * Dev is created before the Ola queries, and the version strings are read only here, so later
     * changes inside Ola are not reflected in these properties.
     */
    init {
        dev = Dev(listener)
        olaApiVersion = Ola.getApiVersion()
        olaImplementationVersion = Ola.getImplementationVersion()
        olaAgnosVersions = Ola.getAgnosVersions()
        system = Ola.getSystem()
    }
    // //////////////////////////////////////////////
    // Dev
    // //////////////////////////////////////////////
    /**
     *
     * @param activity the activity that is currently opened.
     */
    fun setActivity(activity: Activity) = dev.setActivity(activity)

    /**
     * Clear the activity
     */
    fun clearActivity() = dev.clearActivity()

    /**
     * Initializes the device
     */
    @JvmOverloads
    fun initialize(checkNFC: Boolean = true) = dev.initialize(checkNFC)

    /**
     * Terminates the device
     */
    fun terminate() = dev.terminate()

    /**
     * The flag is forwarded to dev unchanged; this setter and the ones below keep no state in
     * Agnos.
     */
    fun setFullForward(fullForward:Boolean) = dev.setFullForward(fullForward)

    /**
     * Set card-related communication timeout
     */
    fun setCardCommTimeout(cardCommTimeout:Int) = dev.setCardCommTimeout(cardCommTimeout)

    fun setDisplayToast(displayToast:Boolean) = dev.setDisplayToast(displayToast)

    fun setReleaseAdapter(releaseAdapter:Boolean) = dev.setReleaseAdapter(releaseAdapter)

    fun setNoPlatformSounds(noPlatformSounds:Boolean) = dev.setNoPlatformSounds(noPlatformSounds)

    fun setKeyIn(keyIn:Boolean) = dev.setKeyIn(keyIn)

    /**
     * Set the NFC tag
     */
    fun setNfcTag(tag: Tag) = dev.setNfcTag(tag)

    /**
     * Set the NFC IsoDep
     */
    fun setNfcIsoDep(isoDep: IsoDep) = dev.setNfcIsoDep(isoDep)

    /** Exports the card data */
    fun exportCardData():ByteArray = dev.exportCardData()

    /**
     * Exports the hashed PAN
     */
    fun exportHashedPAN():ByteArray = dev.exportHashedPAN()

    /**
     * Exports the KCV
     */
    fun exportKCV():ByteArray = dev.exportKCV()

    /**
     * Destroys the device
     */
    fun destr() = dev.dev_destr()

    fun setListener(listener: DevListener) = dev.setListener(listener)

    fun setPerformRemoval(removal: Boolean) = dev.setPerformRemoval(removal)

    ////////////////////////////////////////////
    //Technology polling
    ////////////////////////////////////////////

    fun technoPolling(timeout:Int) : Int = dev.technoPolling(timeout)

    /**
     * OLA methods
     */
    fun olaInitializeAtStartUp(tlv: ByteArray?): OlaError  = Ola.initializeAtStartUp(tlv)

    /**
     * system is re-read after the call so the stored value matches the state arkosAsysInit leaves
     * behind rather than the one seen at construction.
     */
    fun olaArkosAsysInit(obj: Any?, path: String) {
        Ola.arkosAsysInit(obj, path)
        system = Ola.getSystem()
    }

    fun olaEmvSetTag(tag: Int, value: ByteArray?): OlaError = OlaEmv.setTag(tag, value)

    /**
     * The tag's bytes are written into resultHolder; the return value only reports success or
     * failure.
     */
    fun olaEmvGetTag(tag: Int, resultHolder: SingleObjectHolder<ByteArray>): OlaError =
        OlaEmv.getTag(tag, resultHolder)

    fun olaEmvGetCVMResults(cvm: SingleObjectHolder<OlaCvmEmv>): OlaError = OlaEmv.getCVMResults(cvm)

    /**
     *  Public Key
     */
    fun olaPublicKeyFlush() = publicKey.flush()

    /**
     * wasMaxReached_holder receives a flag from the key store in addition to the OlaError result.
     */
    fun olaPublicKeyAdd(key: PublicKeyData, checksum: ByteArray?, wasMaxReached_holder: SingleObjectHolder<Boolean>): OlaError =
            publicKey.add(key,checksum, wasMaxReached_holder)

    fun olaPublicKeyFind(soughtKey: OlaPublicKey, checksum: ByteArray?): OlaError = 
            publicKey.find(soughtKey, checksum)

    /**
     * Both holders are filled by publicKey.getNextID, and startFromBeginning is passed through
     * unchanged.
     */
    fun olaPublicKeyGetNextID(startFromBeginning: Boolean, idxHolder: SingleObjectHolder<Byte>, ridHolder: SingleObjectHolder<Byte>): OlaError =
            publicKey.getNextID(startFromBeginning, idxHolder, ridHolder)
    
    fun olaPublicKeyCommit(): OlaError = publicKey.commit()
    
    /**
     *  Contactless
     */
    fun olaContactlessFlushAIDSupported() = OlaContactless.flushAIDSupported()

    /**
     * The aid, kernelId and tlv are forwarded unchanged, and no ordering between the flush, add
     * and commit calls is checked in this class.
     */
    fun olaContactlessAddAIDSupported(aid: AID?, partial: Boolean, kernelId: Byte, tlv: ByteArray?): OlaError =
            OlaContactless.addAIDSupported(aid, partial, kernelId, tlv)

    /**
     * The limits arrive as BCD values and the kernel as an Int, unlike the Byte kernelId of the
     * AID call; both are forwarded as given.
     */
    fun olaContactlessAddDRLSupported(programId: ByteArray?, transactionLimit: BCD?, floorLimit: BCD?,
                                      CVMLimit: BCD?, doCheckStatus: Boolean, isZeroAllowed: Boolean, kernelId: Int): OlaError =
            OlaContactless.addDRLSupported(programId, transactionLimit, floorLimit,
                    CVMLimit, doCheckStatus,  isZeroAllowed, kernelId)

    fun olaContactlessCommitSupportedAIDs() = OlaContactless.commitSupportedAIDs()

    /**
     * The candidate count goes into nbCandidates because the return value holds the OlaError.
     */
    fun olaContactlessBuildCandidateList(nbCandidates: SingleObjectHolder<Int>): OlaError =
            OlaContactless.buildCandidateList(nbCandidates)

    fun olaContactlessGetTagFromCandidate(candidate: Int, tag: Int, resultHolder: SingleObjectHolder<ByteArray>): OlaError =
        OlaContactless.getTagFromCandidate(candidate, tag, resultHolder)

    fun olaContactlessFinalSelectCandidate(candidate: Int, kernelId: SingleObjectHolder<Byte>): OlaError =
            OlaContactless.finalSelectCandidate(candidate, kernelId)

    /**
     * The language arrives as a CharArray; OlaLanguage.FromString(String(chars)) can map it to a
     * constant when it matches a known code.
     */
    fun olaContactlessGetCardPreferredLanguage(resultHolder: SingleObjectHolder<CharArray>): OlaError =
            OlaContactless.getCardPreferredLanguage(resultHolder)

    fun olaContactlessPreprocess(): OlaError = OlaContactless.preprocess()

    fun olaContactlessDoTransaction(): OlaError = OlaContactless.doTransaction()

    fun olaContactlessClean() = OlaContactless.clean()

    /**
     * The outcome and the UI requests below are all read through holders, each filled by the
     * matching OlaContactless call.
     */
    fun olaContactlessGetOutcome(outcomeHolder: SingleObjectHolder<OlaOutcomeParameter>): OlaError =
            OlaContactless.getOutcome(outcomeHolder)

    fun olaContactlessGetUIRequestUponOutcome(uiRequestHolder: SingleObjectHolder<OlaUiRequest>): OlaError =
            OlaContactless.getUIRequestUponOutcome(uiRequestHolder)

    fun olaContactlessGetUIRequestRestart(uiRequestHolder: SingleObjectHolder<OlaUiRequest>): OlaError =
            OlaContactless.getUIRequestRestart(uiRequestHolder)

    fun olaContactlessGetErrorIndicator(errorIndicatorHolder: SingleObjectHolder<OlaErrorIndicator>): OlaError =
            OlaContactless.getErrorIndicator(errorIndicatorHolder)

}
