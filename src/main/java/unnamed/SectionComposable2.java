/*
 * Captures a home Section, its index, an expansion flag, the visible item ids and a set of click
 * callbacks. invoke later replays them into HomeSectionComposables.SectionByComponent through the
 * function shape of a Composer and an int.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.Section;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposable2 implements Function2<Composer, Integer, Unit> {
    public final Set $visibleItemIds;
    public final Function2 $onDismissClick;
    public final Function2 $onItemClick;
    public final Function2 $onItemLongClick;
    public final Function2 $onLoadMoreClick;
    public final Function2 $onRefreshClick;
    /**
     * $onRetryClick is the only three-argument callback here; every other handler is a
     * two-argument function.
     */
    public final TriFunction $onRetryClick;
    public final Function2 $onRetryClick2;
    public final Function2 $onSectionClick;
    public final Function2 $onViewAllClick;
    public final Function2 $onErrorClick;
    public final Section $section;
    public final boolean $isExpanded;
    public final int $index;

    public SectionComposable2(Section section, int index, Function2 onSectionClick, Function2 onItemClick, Function2 onItemLongClick, Function2 onViewAllClick, TriFunction onRetryClick, Function2 onRetryClick2, Function2 onErrorClick, Function2 onLoadMoreClick, Function2 onRefreshClick, Function2 onDismissClick, Set visibleItemIds, boolean isExpanded, int changed) {
        // Each argument is kept in a field of matching name, and invoke passes the fields back in
        // this same order. Reordering parameters here therefore has to match the argument order of
        // SectionByComponent.
        this.$section = section;
        this.$index = index;
        this.$onSectionClick = onSectionClick;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onViewAllClick = onViewAllClick;
        this.$onRetryClick = onRetryClick;
        this.$onRetryClick2 = onRetryClick2;
        this.$onErrorClick = onErrorClick;
        this.$onLoadMoreClick = onLoadMoreClick;
        this.$onRefreshClick = onRefreshClick;
        this.$onDismissClick = onDismissClick;
        this.$visibleItemIds = visibleItemIds;
        this.$isExpanded = isExpanded;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The boxed Integer is unwrapped and Unit is returned to satisfy the Function2 contract.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed flags come from the constant 1 passed through updateChangedFlags, not from
        // any value captured by this object.
        HomeSectionComposables.SectionByComponent(this.$section, this.$index, this.$onSectionClick, this.$onItemClick, this.$onItemLongClick, this.$onViewAllClick, this.$onRetryClick, this.$onRetryClick2, this.$onErrorClick, this.$onLoadMoreClick, this.$onRefreshClick, this.$onDismissClick, this.$visibleItemIds, this.$isExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
