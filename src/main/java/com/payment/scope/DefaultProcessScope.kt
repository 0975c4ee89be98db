package com.payment.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A process scope on its own supervisor job: work launched in it runs on the dispatcher until cancel. */
class DefaultProcessScope @JvmOverloads constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val job: Job = SupervisorJob()
) : ProcessScope, JobHolder {
    override val coroutineContext: CoroutineContext get() = job + dispatcher

    override fun getDispatcher(): CoroutineDispatcher = dispatcher

    override fun getJob(): Job = job

    override fun cancel() {
        job.cancel()
    }
}
