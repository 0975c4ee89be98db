/*
 * Holds a byte sequence given as varargs or as an array, and returns a fresh copy on each asBytes
 * call.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

class AID(vararg val data: Byte) : AsBytes {

    companion object {
        @JvmStatic
        fun FromBytes(value: ByteArray) = AID(*value)
    }

    override fun asBytes(): ByteArray = data.clone()
}
