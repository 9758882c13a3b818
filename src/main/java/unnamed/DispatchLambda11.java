/*
 * Two-argument lambda whose behavior is picked by variant. Variant 0 draws a bodyLarge Text with
 * the delete-item button string, and every other variant turns an ItemKey and a TextUnit into a
 * list result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda11 implements Function2 {
    public final int variant;

    public DispatchLambda11(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The text is emitted only when composer.o returns true for these flag bits;
                // otherwise the group is skipped with skipToGroupEnd.
                if (composer.o(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextKt2.Text(ResourceStrings.getString(R.string.delete_item_button_text, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, composer, 0, 1572864, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemKey itemKey = (ItemKey) obj;
                TextUnit textUnit = (TextUnit) obj2;
                long j = TextUnit.c;
                // When TextUnit.a holds for the packed value against TextUnit.c, the result is
                // Boolean.FALSE instead of a list.
                if (textUnit == null ? false : TextUnit.a(textUnit.packedValue, j)) {
                    return Boolean.FALSE;
                }
                // Otherwise the list holds TextUnit.c of the packed value and what
                // HandlerRegistry.resolve returns for a TextUnit2 built from TextUnit.b of it,
                // with DEFAULT and the item key.
                return ListFactory.of(TextUnit.c(textUnit.packedValue), HandlerRegistry.resolve(new TextUnit2(TextUnit.b(textUnit.packedValue)), HandlerRegistry.DEFAULT, itemKey));
        }
    }
}
