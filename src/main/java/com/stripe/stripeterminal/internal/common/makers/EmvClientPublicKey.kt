package com.stripe.stripeterminal.internal.common.makers

/**
 * A client public key that the reader made card data for: the key, the hash of the server key it
 * was agreed with, and the key's certificate chain.
 */
internal data class EmvClientPublicKey(
    val clientPublicKey: String,
    val serverPublicKeyHash: String,
    val clientPublicCertificate: List<String>,
)
