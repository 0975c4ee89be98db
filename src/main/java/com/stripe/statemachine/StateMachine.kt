package com.stripe.statemachine

/**
 * A state machine over states [S] carrying data [D]. Each state may have one [StateHandler]:
 * it is told when its state is entered and left, and of data updates while its state is current.
 */
abstract class StateMachine<S : Any, D : Any> {
    private val handlers = mutableMapOf<S, StateHandler<S, D>>()
    private var state: S? = null
    private var data: D? = null

    fun getState(): S? = state

    fun getData(): D? = data

    internal fun addHandler(handler: StateHandler<S, D>) {
        handlers[handler.state] = handler
    }

    /** Called before every transition, with the data as it stands. */
    protected open fun onStateChanging(to: S, from: S?, data: D?, reason: String?) {}

    fun transitionTo(to: S, reason: String? = null) {
        val from = state
        onStateChanging(to, from, data, reason)
        from?.let { handlers[it]?.onExit(to) }
        state = to
        handlers[to]?.onEnter(data, from)
    }

    /** Replaces the data and tells the current state's handler. */
    fun updateData(newData: D) {
        val old = data
        data = newData
        state?.let { handlers[it]?.onProcessDataUpdate(newData, old) }
    }
}

/** Handles one [state] of a [StateMachine] once [register]ed with it. */
abstract class StateHandler<S : Any, D : Any>(val state: S) {
    private var machine: StateMachine<S, D>? = null

    fun register(stateMachine: StateMachine<S, D>) {
        machine = stateMachine
        stateMachine.addHandler(this)
    }

    open fun onEnter(current: D?, from: S?) {}

    open fun onExit(to: S) {}

    open fun onProcessDataUpdate(data: D, old: D?) {}

    protected fun transitionTo(to: S, reason: String? = null) {
        machine?.transitionTo(to, reason)
    }
}
