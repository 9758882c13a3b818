/*
 * Optional transition parts; a default instance has every spec null, hold false and no effects.
 */
package unnamed

internal data class TransitionData(
    val fade: FadeSpec? = null,
    val slide: Slide? = null,
    val changeSize: SizeChangeSpec? = null,
    val scale: Scale? = null,
    val veil: Veil? = null,
    val hold: Boolean = false,
    val effectsMap: Map<EffectKey, Any?> = emptyMap(),
)
