/*
 * Captures every argument of a text composable call so it can be replayed later with a new
 * composer. invoke passes the stored values unchanged to RetaliationAogResult. Only the two
 * changed-flag words go through updateChangedFlags, and the first is given its lowest bit before
 * that. defaultFlags passes through as is.
 */
package unnamed

private class TextComposableLambda(
  private val text: AnnotatedText,
  private val modifier: Modifier2,
  private val colorValue: Long,
  private val backgroundValue: Long,
  private val letterSpacingValue: Long,
  private val shadowValue: Long,
  private val maxLines: Int,
  private val softWrap: Boolean,
  private val overflowValue: Int,
  private val minLines: Int,
  private val inlineContent: Map<String, InlineDitheredLines>,
  private val onTextLayout: (ComposedState) -> Unit,
  private val textStyle: TextStyle2,
  private val changedFlags: Int,
  private val changedFlags1: Int,
  private val defaultFlags: Int
) : (Composer2, Int) -> Unit {
  override fun invoke(composer: Composer2, changed: Int) {
    RetaliationAogResult(
      text,
      modifier,
      colorValue,
      backgroundValue,
      letterSpacingValue,
      shadowValue,
      maxLines,
      softWrap,
      overflowValue,
      minLines,
      inlineContent,
      onTextLayout,
      textStyle,
      composer,
      updateChangedFlags(changedFlags or 0x1),
      updateChangedFlags(changedFlags1),
      defaultFlags
    )
  }
}
