package com.stripe.hardware.status

/** The reader's answer to a reader info request; no first-commit line reads its fields yet. */
class ReaderInfo

/** The reader reported an error instead of an answer. */
class ReaderException(message: String) : Exception(message)
