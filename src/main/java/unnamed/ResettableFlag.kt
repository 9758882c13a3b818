/*
 * Holds an atomic boolean that starts false and that reset sets back to false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

public class ResettableFlag {
    public val flag = AtomicBoolean(false)

    public fun reset() {
        flag.set(false)
    }
}
