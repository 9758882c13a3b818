/*
 * Composable content with three fixed outputs, chosen by kind: 0 draws a back-arrow icon labelled
 * Back, 1 draws an invoice form's empty state, and any other kind draws an in-use badge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    public final int kind;

    /**
     * The no-argument constructor always gives kind 0, the back arrow.
     */
    public NavigationContent() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // The second argument is false only when bits 0x3 of the flags equal exactly 0x2:
                // flags 2 give false and flags 3 give true. When the composer declines, the group
                // is skipped.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer consumer = (Composer)o;
                ((Integer)o2).getClass();
                InvoiceFormComponents.EmptyState(BitFlagsKt.updateChangedFlags(1), consumer);
                return Unit.INSTANCE;
            }
            default: {
                final Composer consumer2 = (Composer)o;
                ((Integer)o2).getClass();
                TestAccountListViewsKt.InUseBadge(BitFlagsKt.updateChangedFlags(1), consumer2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * n is not stored; kind alone picks the branch.
     */
    public NavigationContent(final int n, final int kind) {
        this.kind = kind;
    }
}
