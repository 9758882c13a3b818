/*
 * Sets field a to 1800 and adds two entries, 0.0 at 333 and 1.0 at 1183, giving the first entry
 * aqg.f_3.
 */
package unnamed

object KeyframeSpecInitializer : (s9a.b) -> Unit {
    override fun invoke(keyframes: s9a.b) {
        keyframes.a = 1800
        keyframes.a(0.0f, 333).b = aqg.f_3
        keyframes.a(1.0f, 1183)
    }
}
