/*
 * Gives a new random version 4 UUID on every call.
 */
package unnamed

import java.util.UUID

object RandomUuidProvider : () -> UUID {
    override fun invoke(): UUID = UUID.randomUUID()
}
