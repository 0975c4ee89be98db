package com.s.ec

import com.s.flow.Outcome
import com.s.flow.OutcomeReporter
import com.s.flow.StepChain
import com.s.reader.CardReader
import com.s.selectppse.SelectPpseResponse
import com.s.session.CompletionReason
import com.s.session.OutcomeHandler
import com.s.step.StepHandle
import android.os.Handler
import android.os.Looper
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList
import com.s.flow.ChainBuilder
import com.s.flow.StateResultProvider
import com.sdk.chain.Chain
import com.sdk.engine.Terminable
import com.sdk.engine.TerminationReason
import com.sdk.ui.UiContext
import com.sdk.ui.UiHandler
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/**
 * One card transaction as the kernel steps see it. [state] is the value the current chain works
 * on; a nested chain gets its own session over a provider's value, and the parent session goes on
 * when that chain completes or finishes. Terminating ends the whole run. The reader's
 * configuration and the run's processing data are the same for every session of one run.
 */
open class SdkSession<T> @JvmOverloads constructor(
    val state: T,
    val transactionData: TransactionData?,
    private val parent: SdkSession<*>? = null,
    config: ReaderConfiguration? = null,
    processingData: ProcessingData? = null
) : OutcomeReporter, Terminable, UiContext, OutcomeHandler {
    val config: ReaderConfiguration? = config ?: parent?.config

    val processingData: ProcessingData? = processingData ?: parent?.processingData

    /** The run's processing data; a run started without any has none to give. */
    fun processingData(): ProcessingData = checkNotNull(processingData) { "No processing data in this run" }

    /** The value the current chain works on. */
    fun payload(): T = state

    /** The value the current chain works on, as the authentication steps name it. */
    fun state(): T = state

    /** The chain running the current step, set as each step starts. */
    internal var chain: Chain<in Any?>? = null

    /** Set once any step terminates the run; no step runs after it. */
    var isTerminated: Boolean = false
        get() = parent?.isTerminated ?: field
        private set(value) {
            if (parent != null) parent.isTerminated = value else field = value
        }

    /** The UI requests the run's steps sent, in order; kept for the whole run. */
    val uiRequests: MutableList<UiRequest> = parent?.uiRequests ?: mutableListOf()

    /** Takes the steps' UI requests for the run. */
    val uiHandler: UiHandler = parent?.uiHandler ?: UiHandler { _, request -> uiRequests.add(request) }

    /** Set once a step is done with the card: the run sends it no more commands. */
    var isHalted: Boolean = false
        get() = parent?.isHalted ?: field
        private set(value) {
            if (parent != null) parent.isHalted = value else field = value
        }

    /** Marks the run done with the card; the steps go on with what was read. */
    fun halt() {
        isHalted = true
    }

    /** The outcome a flow reported last, kept for the whole run. */
    var outcome: Outcome? = null
        get() = parent?.outcome ?: field
        private set(value) {
            if (parent != null) parent.outcome = value else field = value
        }

    /** Keeps the outcome; a flow that reports CONTINUE lets the run go on. */
    override fun report(outcome: Outcome, uiRequest: Any?, hold: Boolean) {
        this.outcome = outcome
        if (outcome == Outcome.CONTINUE) proceed() else terminate()
    }

    /** Hands the session to the next step of the current chain. */
    fun proceed() {
        if (!isTerminated) chain?.proceed(this)
    }

    /** Ends the current chain early; the session that started it goes on. */
    fun finish() {
        chain?.stop()
        parent?.proceed()
    }

    /** Set when a step ended its chain with a failure. */
    var isFailed: Boolean = false
        private set

    /** Ends the current chain early as [finish] does, marked failed. */
    fun finishWithFailure() {
        isFailed = true
        finish()
    }

    /** Why the run was ended, when a step gave a reason; kept for the whole run. */
    var terminationReason: TerminationReason? = null
        get() = parent?.terminationReason ?: field
        private set(value) {
            if (parent != null) parent.terminationReason = value else field = value
        }

    /** Ends the whole run for the reason, as [terminate] does. */
    override fun terminate(reason: TerminationReason, uiRequest: Any?, hold: Boolean) {
        terminationReason = reason
        terminate()
    }

    /** Ends the whole run: neither this chain nor any chain above it goes on. */
    fun terminate() {
        isTerminated = true
        chain?.stop()
    }

    /** Why the card is to be presented again, when a step asked for it; kept for the whole run. */
    var tryAgainType: TryAgainOutcomeType? = null
        get() = parent?.tryAgainType ?: field
        private set(value) {
            if (parent != null) parent.tryAgainType = value else field = value
        }

    /** Ends the whole run with the end-application outcome. */
    fun endApplication() {
        outcome = Outcome.END_APPLICATION
        terminate()
    }

    /** Ends the whole run with the try-again outcome, for the reason given. */
    fun tryAgain(type: TryAgainOutcomeType) {
        tryAgainType = type
        outcome = Outcome.TRY_AGAIN
        terminate()
    }

    /** Runs [chain] on a nested session over the provider's value; this session goes on when it completes. */
    fun runChain(provider: ResultProvider<*>, chain: StepChain) {
        val nested = SdkSession(provider.provide(this), transactionData, this)
        chain.onComplete = { proceed() }
        chain.proceed(nested)
    }

    /** Runs a chain given by its interface, as [runChain] does; the builders here make step chains. */
    fun runChain(provider: ResultProvider<*>, chain: Chain<*>): Unit = runChain(provider, chain as StepChain)
    /** The value the current chain works on, as the Kotlin steps name it. */
    fun data(): T = state

    /** The run's processing data, as the Java steps name it. */
    fun getData(): ProcessingData = processingData()

    private var ownCardReader: CardReader? = null

    /** The reader the run talks to the card through; the same for every session of the run. */
    var cardReader: CardReader
        get() = parent?.cardReader ?: checkNotNull(ownCardReader) { "No card reader in this run" }
        set(value) {
            if (parent != null) parent.cardReader = value else ownCardReader = value
        }

    /** The run's candidates, tried in order by the selection. */
    val candidateList: CandidateList = parent?.candidateList ?: CandidateList()

    /** The answer to the SELECT of the chosen candidate. */
    var selectResponse: SelectPpseResponse? = null
        get() = parent?.selectResponse ?: field
        set(value) {
            if (parent != null) parent.selectResponse = value else field = value
        }

    /** Whether the outcome's UI request is held on screen for its hold time. */
    var holdEnabled: Boolean = false
        get() = parent?.holdEnabled ?: field
        set(value) {
            if (parent != null) parent.holdEnabled = value else field = value
        }

    /** Why the run completed early, when it did. */
    var completionReason: CompletionReason? = null
        get() = parent?.completionReason ?: field
        private set(value) {
            if (parent != null) parent.completionReason = value else field = value
        }

    /** Completes the run for the reason: no step runs after it. */
    override fun complete(reason: CompletionReason) {
        completionReason = reason
        terminate()
    }

    /** Runs a step's work. */
    fun execute(work: () -> Unit) {
        work()
    }

    /** Runs a step's work, then what follows it. */
    fun execute(work: () -> Unit, then: () -> Unit) {
        work()
        then()
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var currentStep: StepHandle? = null

    /** Starts a step that times out after [timeoutMs] unless cancelled or finished first. */
    fun newStep(timeoutMs: Long, onTimeout: () -> Unit): StepHandle {
        val timeout = Runnable { currentStep = null; onTimeout() }
        handler.postDelayed(timeout, timeoutMs)
        return StepHandle { handler.removeCallbacks(timeout) }.also { currentStep = it }
    }

    /** Ends the current step; its timeout no longer runs. */
    fun finishStep() {
        currentStep?.cancel()
        currentStep = null
    }

    /** Runs [block] after [delayMs]. */
    fun delay(delayMs: Long, block: () -> Unit) {
        handler.postDelayed({ if (!isTerminated) block() }, delayMs)
    }

    /** Sends a UI request to the run's UI handler. */
    fun sendUiRequest(request: UiRequest) {
        uiHandler.sendUiRequest(this, request)
    }

    /** Runs the built chain nested over this session's value; this session goes on when it completes. */
    fun setChain(builder: ChainBuilder) {
        runChain(StateResultProvider(state), builder.build())
    }
}
