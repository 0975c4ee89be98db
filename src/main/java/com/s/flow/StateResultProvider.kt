package com.s.flow

import com.s.ec.ResultProvider
import com.s.ec.SdkSession

/** Hands a nested chain the same value that the starting session holds. */
class StateResultProvider(private val state: Any?) : ResultProvider<Any?> {
    override fun provide(session: SdkSession<*>): Any? = state
}
