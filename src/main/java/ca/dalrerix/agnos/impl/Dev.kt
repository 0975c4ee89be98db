/*
 * Connects a byte-message device protocol to Android NFC reader mode. handleDevRequest and
 * handleDevEvent read a command id from the first byte and handle card detect, APDU exchange,
 * removal and field-off here; every other command, or every command when fullForward is set, goes
 * to the DevListener. Card state lives in tag, isoDep and connected. The reader-mode callback, the
 * polling detection thread and tagListener update it, and each change signals one lock condition
 * that detectCard and removeCard wait on. Call setActivity first, then initialize; success or
 * failure arrives later through onGrant or onDeny from DevGranter.
 */
package ca.dalrerix.agnos.impl

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.Rpc
import com.guard.reflect.MethodResolver
import com.s.ei.IndexHolder
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

/**
 * Implements DevGrantable so that DevGranter can report the outcome of requestAccess through
 * onGrant and onDeny.
 */
internal class Dev(private var listener: DevListener) : DevGrantable {
    /**
     * True while a card counts as present. setNfcTag, setNfcIsoDep and handleTag set it;
     * tagListener, a failed transceive and releaseNfcAdapter clear it.
     */
    private val connected = AtomicBoolean(false)
    /**
     * Ends the detection thread loop and breaks detectCard out of its wait. terminate and
     * stopDetectionThread set it, and startDetectionThread resets it.
     */
    private val mTerminationRequested = AtomicBoolean(false)
    private val devGranter = DevGranter(this)
    private val lock = ReentrantLock()
    /**
     * Waited on by detectCard and removeCard; signalled under lock on card arrival, card removal
     * and terminate.
     */
    private val condition = lock.newCondition()

    private var activity: Activity? = null
    private var adapter: NfcAdapter? = null
    private var tag: Tag? = null
    private var isoDep: IsoDep? = null
    private var mDetectionThread: Thread? = null
    private var noPlatformSounds: Boolean = false
    private var fullForward: Boolean = false
    private var keyIn: Boolean = false
    private var releaseAdapter: Boolean = false
    private var displayToast: Boolean = true
    /**
     * Milliseconds, applied to IsoDep.timeout only for cards that arrive through handleTag.
     */
    private var cardCommTimeout: Int = 30000
    private var performRemoval: Boolean = false

    /**
     * Closes the IsoDep and ignores any close error, clears the card state, tells the listener,
     * then wakes every waiter. It runs from the detection thread and from NfcAdapter.ignore in
     * forceDisconnect.
     */
    private val tagListener = NfcAdapter.OnTagRemovedListener {
        if (isoDep != null) {
            try {
                isoDep!!.close()
            } catch (e: Exception) {
            }

        }
        isoDep = null
        tag = null
        listener.cardRemoved()
        connected.set(false)

        lock.lock()
        try {
            condition.signalAll()
        } finally {
            lock.unlock()
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
        devGranter.setContext(activity.applicationContext)
    }

    fun clearActivity() {
        this.activity = null
        devGranter.cleanContext()
    }

    fun setFullForward(fullForward: Boolean) {
        this.fullForward = fullForward
    }

    fun setCardCommTimeout(cardCommTimeout: Int) {
        this.cardCommTimeout = cardCommTimeout
    }

    fun setNoPlatformSounds(noPlatformSounds: Boolean) {
        this.noPlatformSounds = noPlatformSounds
    }

    fun setDisplayToast(displayToast: Boolean) {
        this.displayToast = displayToast
    }

    fun setReleaseAdapter(releaseAdapter: Boolean) {
        this.releaseAdapter = releaseAdapter
    }

    fun setKeyIn(keyIn: Boolean) {
        this.keyIn = keyIn
        a.a7(keyIn)
    }

    /**
     * Marks a card supplied by the caller as connected without calling connect() or applying
     * cardCommTimeout.
     */
    fun setNfcTag(tag: Tag) {
        this.tag = tag
        this.isoDep = IsoDep.get(tag)
        connected.set(true)
    }

    fun setNfcIsoDep(isoDep: IsoDep) {
        // With tag null, forceDisconnect does nothing for this card.
        this.tag = null
        this.isoDep = isoDep
        connected.set(true)
    }

    private fun utils_displayToast(message: String) {
        // Nothing is shown when toasts are off or no activity is set; posting to the UI thread
        // lets this run from any thread.
        if (this.displayToast && this.activity != null) {
            this.activity!!.runOnUiThread {
                Toast.makeText(
                    activity!!.applicationContext,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Fails at once without an activity, and checks the adapter only when checkNFC is set. Success
     * is not reported here: it comes from onGrant or onDeny once DevGranter answers.
     */
    fun initialize(checkNFC: Boolean) {
        if (this.activity == null) {
            listener.initializeFailed("Activity / context not set")
            return
        }

        if (checkNFC) {
            val nfcAdapter =
                NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
            if (!checkNfcAdapter(nfcAdapter)) {
                listener.initializeFailed("NFC Adapter Check failed")
                return
            }
        }

        devGranter.requestAccess(displayToast)
        setKeyIn(false)
    }

    private fun checkNfcAdapter(nfcAdapter: NfcAdapter?): Boolean {
        if (nfcAdapter == null) {
            utils_displayToast("NFC hardware not available on this device")
            return false
        }

        if (!nfcAdapter.isEnabled) {
            utils_displayToast("Please enable NFC in phone settings")
            return false
        }

        return true
    }

    private fun initialize_Complete() {
        // Any nonzero result from a.a1 counts as failure.
        val ret = a.a1(this, activity!!.applicationContext)
        if (ret != 0) {
            listener.initializeFailed("KML2 initialization failed")
            return
        }

        listener.initializeCompleted()
        return
    }

    /**
     * Only one detection thread runs at a time. It spins with yield, polling isConnected; a
     * SecurityException leaves connectedVar false, so it counts as a loss. compareAndSet makes
     * tagListener fire once per loss.
     */
    private fun startDetectionThread() {
        if (mDetectionThread != null) {
            return
        }

        mDetectionThread = Thread(Runnable {
            var connectedVar : Boolean
            while (!mTerminationRequested.get()) {
                if (isoDep != null) {
                    connectedVar = false
                    try {
                        connectedVar = isoDep!!.isConnected
                    } catch (e: SecurityException) {

                    }

                    if (!connectedVar) {
                        if (connected.compareAndSet(true, false)) {
                            tagListener.onTagRemoved()
                        }
                    }
                }
                Thread.yield()
            }
        })

        // Reset before start, so a thread started after stopDetectionThread does not exit at once.
        mTerminationRequested.set(false)
        mDetectionThread!!.start()
    }

    /**
     * Does not join. The old thread may keep running until it sees the flag, and clearing the
     * reference lets a new thread start.
     */
    private fun stopDetectionThread() {
        if (mDetectionThread != null) {
            mTerminationRequested.set(true)
            mDetectionThread!!.interrupt()
            mDetectionThread = null
        }
    }

    fun terminate() {
        // Set and signalled under the lock, so a detectCard already waiting wakes and returns 0.
        lock.lock()
        try {
            mTerminationRequested.set(true)
            condition.signalAll()
        } finally {
            lock.unlock()
        }

        try {
            if (mDetectionThread != null) {
                mDetectionThread!!.join()
            }
        } catch (e: InterruptedException) {
            try {
                val params = intArrayOf()
                val output = arrayOfNulls<Any>(1)
                decodeString(params, "", false, output)
                InterruptedException::class.java.getMethod(output[0] as String).invoke(e)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        a.a5()
    }

    fun exportCardData(): ByteArray {
        return a.a2()
    }

    fun exportHashedPAN(): ByteArray {
        return a.a3()
    }

    fun exportKCV(): ByteArray {
        return a.a4()
    }

    /**
     * Calls a.a5 without stopping the detection thread or releasing the adapter.
     */
    fun dev_destr() {
        a.a5()
    }

    fun setListener(listener: DevListener) {
        this.listener = listener
    }

    /**
     * data[0] is the command id, so an empty array throws. A PCD_SET_FIELD event is handled here
     * only when fullForward is off, and it reads data[1] as the field state.
     */
    fun handleDevEvent(data: ByteArray) {
        val cmdid = data[0]
        if (fullForward) {
            listener.handleDevEvent(data)
        } else if (cmdid == Rpc.Cmd.RPC_CMDID_EVT_PCD_SET_FIELD.id) {
            setField(data[1])
        } else {
            listener.handleDevEvent(data)
        }
    }

    @Throws(IOException::class)
    fun handleDevRequest(data: ByteArray): ByteArray? {
        val cmdid = data[0]
        val ret: ByteArray?
        if (fullForward) {
            ret = listener.handleDevRequest(data)
        } else if (cmdid == Rpc.Cmd.RPC_CMDID_REQ_PCD_DETECT.id) {
            ret = byteArrayOf(detectCard(data[1].toInt()).toByte())
        } else if (cmdid == Rpc.Cmd.RPC_CMDID_REQ_PCD_REMOVE.id) {
            removeCard()
            ret = ByteArray(1)
        } else if (cmdid == Rpc.Cmd.RPC_CMDID_REQ_PCD_XCHNG.id) {
            ret = sendApdu(data.copyOfRange(1, data.size))

        } else {
            ret = listener.handleDevRequest(data)
        }
        return ret
    }

    /**
     * The adapter is cached once reader mode is on, so later calls return true without enabling it
     * again. The cache is cleared only when releaseNfcAdapter runs with releaseAdapter set.
     */
    private fun obtainNfcAdapter(): Boolean {
        if (adapter != null) {
            return true
        }
        if (activity == null) {
            return false
        }

        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)

        if (!checkNfcAdapter(nfcAdapter)) {
            return false
        }

        val bundle = Bundle()
        // Polls NFC-A and NFC-B and skips the NDEF check, so every tag reaches handleTag as it is.
        var flag = NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        if (noPlatformSounds) {
            flag = flag or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
        }
        nfcAdapter.enableReaderMode(activity, { tag ->
            try {
                handleTag(tag)
            } catch (e: IOException) {
                try {
                    val params = intArrayOf()
                    val output = arrayOfNulls<Any>(1)
                    decodeString(params, "", false, output)
                    IOException::class.java.getMethod(output[0] as String).invoke(e)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }, flag, bundle)
        adapter = nfcAdapter

        return true
    }

    /**
     * Reader mode stays on unless releaseAdapter is set, but connected is always cleared.
     */
    private fun releaseNfcAdapter() {
        if (adapter != null) {
            if (releaseAdapter) {
                adapter!!.disableReaderMode(activity)
                adapter = null
            }
        }
        connected.set(false)
    }

    /**
     * Synchronized so that tag callbacks cannot interleave. Tags without IsoDep are ignored.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun handleTag(tag: Tag) {
        val isodep = IsoDep.get(tag)

        if (isodep != null) {
            // Connect to the remote NFC device
            isodep.connect()
            // Spins until the connection is reported; connect() throws IOException if it fails.
            do {
                Thread.yield()
            } while (!isodep.isConnected)

            this.tag = tag
            this.isoDep = isodep
            this.isoDep!!.timeout = cardCommTimeout
            // The listener hears cardPresent before connected is set and waiters are woken.
            listener.cardPresent()
            connected.set(true)
            lock.lock()
            try {
                condition.signalAll()
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Asks the platform to ignore this tag for ms milliseconds and to call tagListener once it is
     * gone.
     */
    private fun forceDisconnect(ms: Int) {
        if (activity == null) {
            return
        }
        if (tag != null) {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
            nfcAdapter.ignore(tag, ms, tagListener, null)
        }
    }

    /**
     * timeout is in tenths of a second: 50 gives endTime = now + 5000 ms. Returns 0 if no adapter
     * can be obtained or termination was requested, 2 if a card is connected, and 1 on timeout.
     * With timeout 0 and no card, await returns at once and the result is 1.
     */
    private fun detectCard(timeout: Int): Int {
        var timeCurrent = System.currentTimeMillis()
        val endTime = timeCurrent + timeout.toLong() * 100L
        var ret = 0

        if (!obtainNfcAdapter()) {
            return 0
        }

        startDetectionThread()

        lock.lock()
        // The checks run under the lock, and every signaller takes the same lock, so a signal
        // cannot slip in between the check and await.
        try {
            while (true) {
                if (mTerminationRequested.get()) {
                    break
                }

                if (connected.get() == true) {
                    ret = 2
                    break
                }

                try {
                    // Interrupts are swallowed; the loop checks the flags and the clock again.
                    condition.await(endTime - timeCurrent, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                }

                timeCurrent = System.currentTimeMillis()
                if (timeCurrent >= endTime) {
                    ret = 1
                    break
                }
            }

        } finally {
            lock.unlock()
        }

        return ret
    }

    /**
     * A failed exchange marks the card disconnected but does not call tagListener, so the listener
     * is not told of a removal.
     */
    private fun sendApdu(apdu: ByteArray): ByteArray? {
        if (connected.get() == false) {
            return null
        }

        try {
            return isoDep!!.transceive(apdu)
        } catch (e: Exception) {
            connected.set(false)
            return null
        }

    }

    private fun powerOff() {
        stopDetectionThread()
        releaseNfcAdapter()
    }

    private fun setField(onoff: Byte) {
        // Only 0x00 turns the field off; other values are ignored.
        if (onoff.toInt() == 0x00) {
            powerOff()
        }
    }

    fun setPerformRemoval(removal: Boolean) {
        performRemoval = removal
    }

    /**
     * When performRemoval is set, waits with no time limit until connected is cleared, usually by
     * tagListener. Interrupts and terminate do not end the wait. It then powers off in either
     * case.
     */
    private fun removeCard() {
        if (performRemoval) {
            lock.lock()
            try {
                while (connected.get()) {
                    try {
                        condition.await()
                    } catch (e: InterruptedException) {

                    }

                }
            } finally {
                lock.unlock()
            }
        }
        powerOff()
    }

    fun technoPolling(timeout: Int): Int {
        return a.a6(timeout)
    }

    override fun onGrant() {
        initialize_Complete()
    }

    override fun onDeny() {
        listener.initializeFailed("License verification failed")
    }

    /**
     * Loads the agnos library as well, and starts connectTable as an empty array.
     */
    companion object {
        private var connectTable: CharArray? = null

        // creating connect table
        private fun resetConnectTable() {
            connectTable = charArrayOf()
        }

        init {
            resetConnectTable()
            System.loadLibrary("agnos")
        }

        // Rebuilds a string from the slice of the connect table described by params.
        @JvmStatic
        private fun decodeString(params: IntArray, s: String?, bypass: Boolean, output: Array<Any?>) {
            val input = s?.toByteArray(Charsets.ISO_8859_1)
            val ih = IndexHolder()
            var ci : Char = 0.toChar()
            // params needs at least four entries, and ofs + len must fit within the table.
            val ofs = params[0]
            val len = params[1]
            val bcn = params[2]
            val lsh = params[3]
            var str: CharArray?
            var tmp: CharArray
            str = connectTable
            if (str != null) {
                val length = str.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = str[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Uses the method cached under this key and resolves it only when it is
                        // absent. Exceptions are unwrapped so the invoked method's own error
                        // propagates.
                        var method = MethodResolver.cached(-1273655392)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodResolver.resolve(
                                18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ExpandableListView.getPackedPositionType(0L) + 52733).toChar(),
                                77993 - zoomControlsTimeout.compareTo(0L),
                                527820133, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                str = mapped
            }
            var array = CharArray(len)
            System.arraycopy(str, ofs, array, 0, len)
            // A null s skips the per-char step; otherwise s needs at least len bytes.
            if (input != null) {
                tmp = CharArray(len)
                ih.index = 0
                while (ih.index < len) {
                    if (input[ih.index] == 1.toByte()) {
                        val idx = ih.index
                        val cur = array[ih.index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(cur.code, ci.code)
                            var method = MethodResolver.cached(-1583472556)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = MethodResolver.resolve(
                                    58 - KeyEvent.getDeadChar(0, 0),
                                    (elapsedRealtimeNanos.compareTo(0L) + 37273).toChar(),
                                    44055 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    184437393, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmp[idx] = charValue
                    } else {
                        val idx = ih.index
                        val cur = array[ih.index]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(cur.code, ci.code)
                            var method = MethodResolver.cached(715895948)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodResolver.resolve(
                                    17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    complexToFloat.compareTo(0.0f).toChar(),
                                    12776 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    -2117345719, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmp[idx] = charValue
                    }
                    // ci carries each output char into the next call, so every char depends on the
                    // one before it; the first call gets 0.
                    ci = tmp[ih.index]
                    // advances ih.index
                    try {
                        val args = arrayOf<Any?>(ih, ih)
                        var method = MethodResolver.cached(1932944087)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                21 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                76577 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -665450478, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                array = tmp
            }
            // Rotates left by lsh: with len 5, lsh 2 and "abcde", str[0..1] goes to array[3..4]
            // and str[2..4] goes to array[0..2], giving "cdeab".
            if (lsh > 0) {
                str = CharArray(len)
                System.arraycopy(array, 0, str, 0, len)
                System.arraycopy(str, 0, array, len - lsh, lsh)
                System.arraycopy(str, lsh, array, 0, len - lsh)
            }
            // Reverses the chars: "cdeab" becomes "baedc".
            if (bypass == true) {
                str = CharArray(len)
                ih.index = 0
                while (ih.index < len) {
                    str[ih.index] = array[len - ih.index - 1]
                    ih.index++
                }
                array = str
            }
            if (bcn > 0) {
                ih.index = 0
                while (ih.index < len) {
                    // Subtracts bcn from each char code; with bcn 1, 'b' becomes 'a'.
                    array[ih.index] = (array[ih.index] - bcn)
                    ih.index++
                }
            }
            output[0] = String(array)
        }
    }
}
