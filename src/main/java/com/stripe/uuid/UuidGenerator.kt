package com.stripe.uuid

import java.util.UUID

/**
 * Makes random ids of the form `<prefix>_<uuid>`.
 */
open class UuidGenerator {
    open fun generate(prefix: UuidPrefix): String = "${prefix.prefix}_${UUID.randomUUID()}"
}
