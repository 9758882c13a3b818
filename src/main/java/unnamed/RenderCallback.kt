/*
 * On each invoke, renders state at the stored scale with flags from updateChangedFlags(55).
 */
package unnamed

class RenderCallback(public val state: Modifier2, public val scale:Long, changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val value = BitFlagsKt.updateChangedFlags(55)
        state.render(scale, composer, value)
    }
}
