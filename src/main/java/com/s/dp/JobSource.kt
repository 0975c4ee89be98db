package com.s.dp

import kotlinx.coroutines.Job

/** Hands out the job that a scope's context runs under. */
interface JobSource {
    fun job(): Job
}
