/*
 * Adapts owner.render into a function of CombinedLoadStates, passing both captured slots.
 */
package unnamed

class SubstitutionMapper(
    val owner: LoadStateRenderer,
    val first: LoadStateSlot,
    val second: LoadStateSlot
) : Function1<CombinedLoadStates, Any> {
    override fun invoke(combinedLoadStates: CombinedLoadStates) =
        owner.render(combinedLoadStates, first, second)
}
