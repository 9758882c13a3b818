/*
 * A composable list item that shows a fixed error text across the full width with 16 dp padding,
 * in the bodyMedium style and the secondary text color.
 */
package unnamed;

import kotlin.Unit;

public final class LoadErrorComposable implements ComposableFunction3 {
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      ListItemScope scope = (ListItemScope) p1;
      Composer composer = (Composer) p2;
      int changed = (Integer) p3;
      // When changed is 0x10, (0x10 & 0x11) equals 16, so the second argument is false and the
      // composer may skip to the group end, reusing its earlier output.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Modifier modifier = MessageUtilsKt.padding(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0F), 16.0F);
         String text = "\u8f09\u5165\u66f4\u591a\u5931\u6557";
         TextStyle2 style = TypographyStyles.bodyMedium;
         int colorId = R.color.colorTextSecondary;
         TextComposable.text(text, modifier, ColorResources.colorResource(colorId, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 1572864, 65528);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
