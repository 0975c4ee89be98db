package com.stripe.statemachine

/**
 * A state machine over the states [S] that carries one data value [D]. Each state has at most one
 * registered [StateHandler]: it is told when its state is entered and left, and of each data
 * update while its state is current.
 */
abstract class StateMachine<S : Any, D : Any> {
    private val handlers = mutableMapOf<S, StateHandler<S, D>>()
    private var state: S? = null
    private var data: D? = null

    fun getState(): S? = state

    fun getData(): D? = data

    internal fun register(handler: StateHandler<S, D>) {
        handlers[handler.state] = handler
    }

    /**
     * Called before the state changes, while [getState] still gives [from].
     */
    protected open fun onStateChanging(to: S, from: S?, data: D?, reason: String?) {}

    /**
     * The handler of the current state is told of its exit, then the handler of [to] of its entry.
     */
    fun transitionTo(to: S, reason: String? = null) {
        val from = state
        onStateChanging(to, from, data, reason)
        from?.let { handlers[it]?.onExit(to) }
        state = to
        handlers[to]?.onEnter(data, from)
    }

    /**
     * Stores [newData] and hands it, with the value it replaces, to the current state's handler.
     */
    fun updateData(newData: D) {
        val old = data
        data = newData
        state?.let { handlers[it]?.onDataUpdate(newData, old) }
    }

    /**
     * Stores [newData] without telling any handler.
     */
    fun updateDataWithoutCallback(newData: D) {
        data = newData
    }
}

/**
 * The behaviour of one [state] of a [StateMachine]. A handler acts on the machine it was
 * registered with.
 */
abstract class StateHandler<S : Any, D : Any>(val state: S) {
    private var machine: StateMachine<S, D>? = null

    fun register(stateMachine: StateMachine<S, D>) {
        machine = stateMachine
        stateMachine.register(this)
    }

    open fun onEnter(current: D?, from: S?) {}

    open fun onExit(to: S) {}

    open fun onDataUpdate(data: D, old: D?) {}

    @get:JvmName("currentData")
    protected val data: D?
        get() = machine?.getData()

    protected fun getData(): D? = machine?.getData()

    protected fun transitionTo(to: S, reason: String? = null) {
        machine?.transitionTo(to, reason)
    }

    protected fun updateData(newData: D) {
        machine?.updateData(newData)
    }

    protected fun updateDataWithoutCallback(newData: D) {
        machine?.updateDataWithoutCallback(newData)
    }
}
