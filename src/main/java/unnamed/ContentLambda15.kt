/*
 * Restarts ToggleContent with the captured arguments. It passes the stored flags with bit 1 set
 * through updateChangedFlags and ignores the incoming changed value.
 */
package unnamed

class ContentLambda15(
  val state: ToggleState,
  val onDismiss: () -> Unit,
  val modifier: UiModifier,
  val enabled: Boolean,
  val options: ColorTokens,
  val flags: Int,
) : AbstractLambda(2), Function2<UiComposer, Int, Unit> {
  override fun invoke(composer: UiComposer, changed: Int) {
    val updatedFlags: Int = ComposeFlags.updateChangedFlags(flags or 1)
    ToggleContentKt.ToggleContent(state, onDismiss, modifier, enabled, options, composer, updatedFlags)
  }
}
