/*
 * Returns true when any one heuristic matches: generic brand and device together, a generic or
 * unknown fingerprint, sdk or emulator markers in model or product, or a Genymotion manufacturer.
 */
package com.stripe.device

fun isEmulator(
    brand: String,
    device: String,
    fingerprint: String,
    model: String,
    manufacturer: String,
    product: String
): Boolean {
    // Only the "sdk" check on model ignores case; every other check is case-sensitive.
    return (brand.startsWith("generic") && device.startsWith("generic")) ||
        fingerprint.startsWith("generic") ||
        fingerprint.startsWith("unknown") ||
        model.contains("sdk", ignoreCase = true) ||
        model.contains("Emulator") ||
        manufacturer.contains("Genymotion") ||
        product.contains("sdk") ||
        product.contains("emulator")
}
