/*
 * A predicate that accepts every FilterTarget; FACTORY holds one shared instance.
 */
package unnamed

class AlwaysTrue : Function1<FilterTarget, Boolean> {
    override fun invoke(target: FilterTarget): Boolean = true

    companion object {
        val FACTORY = AlwaysTrue()
    }
}
