/*
 * Predicate that casts each item to FadeAnimationItem and matches its key; other item types throw.
 */
package unnamed

class MatchesFieldPredicate(private val expected: AnimationKey) : (Any?) -> Boolean {
    override operator fun invoke(it: Any?): Boolean = (it as FadeAnimationItem).key == expected
}
