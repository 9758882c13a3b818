/*
 * Casts its argument to Keyframes.Builder, which throws on other types, then sets duration 1800
 * and keyframes at 0 and 750.
 */
package unnamed

class SpecInitializer : (Any) -> Unit {
    override fun invoke(specBuilder: Any) {
        val builder = specBuilder as Keyframes.Builder
        builder.durationMillis = 1800
        builder.at(0.0f, 0).easing = Easings.standard
        builder.at(1.0f, 750)
    }
}
