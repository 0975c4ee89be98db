package com.s.ec

/** Makes the value that a nested chain's session works on, from the session that starts it. */
interface ResultProvider<T> {
    fun provide(session: SdkSession<*>): T
}
