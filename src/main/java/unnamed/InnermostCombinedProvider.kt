/*
 * Combines several providers into one by wrapping each of the four properties around an array of
 * every provider's value, in the same order as providers; each array is built once, at
 * construction.
 */
package unnamed

class InnermostCombinedProvider(
    val providers: Array<out CombinedProvider>
) : CombinedProvider {

    override val firstSpec: Spec =
        Spec(SpecList(Array(providers.size) { providers[it].firstSpec }))
    override val firstSource: Segment2 =
        Segment2(StatusSegments(Array(providers.size) { providers[it].firstSource }))
    override val secondSpec: Spec =
        Spec(TextStyleSpecs(Array(providers.size) { providers[it].secondSpec }))
    override val secondSource: Segment2 =
        Segment2(SecondStatusSegments(Array(providers.size) { providers[it].secondSource }))

    override fun toString(): String = providers.joinToString(prefix = "innermostOf(", postfix = ")")
}
