/*
 * Checks that two ids for one prefix differ, and that each id, once its prefix text is removed,
 * parses as a UUID; fromString throws otherwise.
 */
package com.stripe.uuid

import java.util.UUID
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UuidGeneratorTest {
    @Test
    fun idsCarryTheirPrefixAndAreUnique() {
        val generator = UuidGenerator()
        val first = generator.generate(UuidPrefix.LOG_EVENT)
        val second = generator.generate(UuidPrefix.LOG_EVENT)
        assertNotEquals(first, second)
        UUID.fromString(first.removePrefix("log_event_"))
        UUID.fromString(generator.generate(UuidPrefix.POS_UUID).removePrefix("pos_uuid_"))
    }
}
