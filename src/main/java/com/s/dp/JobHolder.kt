/*
 * Returns the same Job on every call until it is cancelled, then creates a replacement.
 */
package com.s.dp

import kotlinx.coroutines.Job

class JobHolder: JobSource {
    private var currentJob: Job? = null

    override fun job(): Job = run {
        var job = currentJob
        if (job == null || job.isCancelled) {
            job = Job()
            currentJob = job
        }
        job
    }
}
