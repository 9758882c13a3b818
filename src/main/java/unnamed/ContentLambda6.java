/*
 * Composable slot content with two behaviours picked by `kind`, each using the one captured
 * object. Kind 0 draws an image that fills its space and runs the captured function when clicked.
 * Any other kind draws a badge for a captured `BadgeItem`: a rounded "NEW" tag, a circular count,
 * or a plain divider. Each badge branch sits in its own replace group so the composer can swap
 * them cleanly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda6 implements TriFunction {
    public final int kind;

    public final Object captured;

    public ContentLambda6(Object obj, int i) {
        this.kind = i;

        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // The captured object's type depends on `kind`: a `Function0` for 0 and a `BadgeItem`
        // otherwise; a mismatch fails the cast.
        Object target = this.captured;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) target;
                String str2 = (String) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Null check on the slot argument; the string itself is not used to draw.
                str2.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The captured function becomes the click handler on a full-size clickable
                    // modifier, so the whole image area responds.
                    ImageIconBox.image(PainterResources.painterResource(2131231160, 0, composer), null, ClickableModifiers.clickable(SizeModifiers.fillMaxSize, false, null, null, function0, 15), null, null, 0.0f, null, composer, 56, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BadgeItem badgeItem = (BadgeItem) target;
                BadgeBoxScope scope = (BadgeBoxScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                // Flags are masked with 17 so the group runs unless it is marked unchanged and
                // skippable.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean z = badgeItem.isNew;
                    Integer num2 = badgeItem.count;
                    Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.instance;
                    // "NEW" takes precedence over the count. For example, `isNew` with count 5
                    // shows "NEW", and a null or 0 count without `isNew` shows the divider.
                    if (z) {
                        // Each branch uses a distinct group key, so switching between them
                        // replaces the emitted content instead of trying to reuse it.
                        composer2.startReplaceGroup(2124847723);
                        TextStyle2 textStyle2 = TypographyStyles.labelMedium;
                        long textColor = ColorResources.colorResource(2131100646, composer2);
                        TextComposable.text("NEW", MessageUtilsKt.paddingSymmetric(Background.background(modifierCompanion, ColorResources.colorResource(2131100609, composer2), DpFactory.rounded(10.0f)), 4.0f, 2.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 6, 1572864, 65528);
                        composer2.endReplaceGroup();
                    } else if (num2 != null && num2.intValue() > 0) {
                        composer2.startReplaceGroup(2125555546);
                        String str = String.valueOf(num2.intValue());
                        TextStyle2 textStyle22 = TypographyStyles.labelMedium;
                        long textColor2 = ColorResources.colorResource(2131100646, composer2);
                        TextComposable.text(str, MessageUtilsKt.paddingSymmetric(Background.background(modifierCompanion, ColorResources.colorResource(2131100609, composer2), DpFactory.circle), 5.0f, 2.0f), textColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer2, 0, 1572864, 65528);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2126074052);
                        ComposeLayouts.ColoredDivider(0.0f, 0, 6, ColorResources.colorResource(2131100609, composer2), composer2, null);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
