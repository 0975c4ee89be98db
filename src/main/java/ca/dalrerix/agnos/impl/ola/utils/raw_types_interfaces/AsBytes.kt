package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/** A value that the kernel library takes as raw bytes. */
interface AsBytes {
    fun asBytes(): ByteArray
}
