/*
 * Sets a on the given s9a.b to 1800 and adds two entries, at 0.0f and 1.0f.
 */
package unnamed

import kotlin.Unit

object RippleSpecLambda : cda<Unit>(1), Function1<s9a.b, Unit> {
    override fun invoke(config: s9a.b) {
        config.a = 1800
        config.a(0.0f, 1000).b = aqg.g
        config.a(1.0f, 1567)
    }
}
