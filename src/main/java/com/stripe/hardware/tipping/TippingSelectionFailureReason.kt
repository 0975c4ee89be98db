package com.stripe.hardware.tipping

/** Why a tip selection failed; the reader reports no reasons that this build knows of. */
enum class TippingSelectionFailureReason
