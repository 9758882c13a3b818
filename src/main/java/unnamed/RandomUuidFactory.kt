/*
 * Function object that returns a new random UUID on each call, with one shared instance.
 */
package unnamed

import java.util.UUID
import kotlin.jvm.functions.Function0

public class RandomUuidFactory : Function0<UUID> {
    override fun invoke(): UUID = UUID.randomUUID()
    companion object {
        @JvmField
        public val instance: RandomUuidFactory = RandomUuidFactory()
    }
}
