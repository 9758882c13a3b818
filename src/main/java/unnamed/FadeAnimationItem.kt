/*
 * Pairs a key with its transition; toString reports the FadeInFadeOutAnimationItem name.
 */
package unnamed

data class FadeAnimationItem<T>(
    val key: T,
    val transition: TransitionContent
) {
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
