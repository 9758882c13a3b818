/*
 * Composer callback that calls SliderComposables.content with its captured arguments. The incoming
 * flags are cast and read but not used. The stored changed mask, with bit 1 set, goes through
 * ChangedFlags.update instead.
 */
package unnamed

class ContentLambda12(
    private val state: SliderValueState,
    private val modifier: UiModifier,
    private val enabled: Boolean,
    private val colors: ThemeColors2,
    private val source: Modifier3,
    private val content: Ragnarok71,
    private val secondaryContent: Ragnarok71,
    private val changed: Int,
): Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        val uiComposer = composer as UiComposer
        (flags as Number).toInt()
        val updatedFlags = ChangedFlags.update(changed or 1)
        SliderComposables.content(state, modifier, enabled, colors, source, content, secondaryContent, uiComposer, updatedFlags)
    }
}
