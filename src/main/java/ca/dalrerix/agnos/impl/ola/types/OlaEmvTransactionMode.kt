package ca.dalrerix.agnos.impl.ola.types

/** How a contact EMV transaction is started, as the native kernel numbers it. */
enum class OlaEmvTransactionMode(private val value: Int) {
    NORMAL(0),
    FORCED_ONLINE(1);

    fun asInt(): Int = value
}
