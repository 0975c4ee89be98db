package ca.dalrerix.agnos.sdk

/** Receives the device layer's events and the requests it forwards. */
interface DevListener {
    fun initializeCompleted()

    fun initializeFailed(reason: String)

    fun cardPresent()

    fun cardRemoved()

    fun handleDevEvent(data: ByteArray)

    fun handleDevRequest(data: ByteArray): ByteArray?
}
