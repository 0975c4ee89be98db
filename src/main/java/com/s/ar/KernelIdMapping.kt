package com.s.ar

/** The kernel that a payment system's AID is processed by (EMV Book B, by registered application provider id). */
class KernelIdMapping private constructor(@JvmField val kernelIdBytes: ByteArray) {
    companion object {
        private val byRid = linkedMapOf(
            "A000000004" to 2, "A000000003" to 3, "A000000025" to 4,
            "A000000065" to 5, "A000000152" to 6, "A000000333" to 7,
        )

        /** The kernel of the AID's provider; an unknown provider gives no kernel id. */
        fun forAid(aid: String): KernelIdMapping {
            val kernel = byRid[aid.take(10).uppercase()]
            return KernelIdMapping(if (kernel == null) ByteArray(0) else byteArrayOf(kernel.toByte()))
        }
    }
}
