package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/** A value that the kernel library takes as characters. */
interface AsChars {
    fun asChars(): CharArray
}
