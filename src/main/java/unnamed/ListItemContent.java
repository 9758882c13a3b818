package unnamed;

import kotlin.Unit;

/**
 * Renders the product entry at the given index of the search state.
 */
public final class ListItemContent implements ComposableFunction4 {

    // --- UI State ---
    public final SearchUsersState state;

    public ListItemContent(SearchUsersState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        BadgeBinding badgeBinding = (BadgeBinding) o;
        int index = (Integer) o1;
        UiComposer composer = (UiComposer) o2;
        int intValue = (Integer) o3;
        badgeBinding.getClass();
        // Record whether the index changed when the caller did not provide it.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(index) ? 32 : 16;
        }
        // Runs only when the flags do not report the index as unchanged; otherwise the previous
        // card is kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
            // index must be within state.items, or get throws.
            ProductKt.ProductCard(this.state.items.get(index), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
