/*
 * Composable content lambda that draws a title in a headlineLarge-based style. When count is set,
 * the count follows the title in full-width parentheses. The color depends on highlighted.
 */
package unnamed;

import kotlin.Unit;

public final class TitleCountCallback implements TriFunction {
  public final Integer count;
  public final String title;
  public final boolean highlighted;

  @Override public final Object invoke(Object p1, Object p2, Object p3) {
    LayoutScope box = (LayoutScope) p1;
    Composer composer = (Composer) p2;
    int changed = (Integer) p3;
    box.getClass();
    // Draws only when shouldExecute allows it. It is given bit 0 of changed and whether bits 0 and
    // 4 together differ from 16; otherwise the group is skipped.
    if (composer.shouldExecute((changed & 1), ((changed & 17) != 16)))
    {
      Integer count = this.count;
      String title = this.title;
      if (count != null)
      {
        // For example, title "Items" with count 3 becomes "Items（3）". A null count leaves the
        // title as it is.
        title = title + "\uff08" + count.intValue() + "\uff09";
      }
      TextStyleSpec mainStyle = TypographyStyles.headlineLarge;
      boolean isHighlighted = this.highlighted;
      // highlighted chooses accent over neutral, and also chooses the key and resource pair passed
      // to ThemeColors.resolve. Both colors go into the style copy.
      ColorValue labelPrimary = isHighlighted ? ColorValue.accent : ColorValue.neutral;
      int colorKey;
      int colorRes;
      if (isHighlighted)
      {
        colorKey = 818624046;
        colorRes = 2131100540;
      }
      else
      {
        colorKey = 818713140;
        colorRes = 2131100441;
      }
      TextComposable.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
          TextStyleSpec.copy(mainStyle, ThemeColors.resolve(composer, colorKey, colorRes, composer), 0L, labelPrimary, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0,
          65534);
    }
    else
    {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public TitleCountCallback(String title, Integer count, boolean highlighted) {
    this.count = count;
    this.title = title;
    this.highlighted = highlighted;
  }
}
