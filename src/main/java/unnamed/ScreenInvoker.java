/*
 * Function that, given a composer, calls the TextRow composable with the captured label, style,
 * line limits, link colors, modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
  public final String $label;
  public final long $linkTextColor;
  public final long $linkTextColorPressed;
  public final int $markdownStyle;
  public final int $maxLines;
  public final UiModifier $modifier;
  public final int $minLines;
  public final TextStyleSpec $styleSpec;

  public ScreenInvoker(String label, TextStyleSpec textStyleSpec, int minLines, int maxLines, long linkTextColor, long linkTextColorPressed, UiModifier modifier, int markdownStyle) {
    $label = label;
    $styleSpec = textStyleSpec;
    $minLines = minLines;
    $maxLines = maxLines;
    $linkTextColor = linkTextColor;
    $linkTextColorPressed = linkTextColorPressed;
    $modifier = modifier;
    $markdownStyle = markdownStyle;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The composer arrives as the first argument; the second argument is only null-checked and its
    // value is unused.
    UiComposer composer = (UiComposer) obj;
    ((Integer) obj2).getClass();
    // The low bit is set on the stored flags before updateChangedFlags adjusts them for this call.
    int changedFlags = BitFlagsKt.updateChangedFlags($markdownStyle | 1);
    ClickableTextHelper.TextRow($label, $styleSpec, $minLines, $maxLines, $linkTextColor, $linkTextColorPressed, $modifier, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
