/*
 * Composable lambda that renders UserClosetComposables.FilterBar from a ProfileUiState snapshot
 * and captured callbacks, and skips the group when the composer allows it. The scope argument is
 * not used.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionContentComposer implements TriFunction {
   public final ProfileUiState state;
   public final List items;
   public final Function1 onItemClick;
   public final Function0 onRetry;
   public final Function1 onSelect;

   public SectionContentComposer(ProfileUiState state, List items, Function1 onItemClick, Function0 onRetry, Function1 onSelect) {
      this.state = state;
      this.items = items;
      this.onItemClick = onItemClick;
      this.onRetry = onRetry;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // The second argument is false only when bits 0x11 equal 16, that is, bit 4 set and bit 0
      // clear: changed 16 gives false, while 17 and 0 give true. When shouldExecute returns false,
      // the group is skipped to its end.
      if(composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         ProfileUiState state = this.state;
         String selectedSortId = state.selectedSortId;
         boolean showFilterBadge = state.showFilterBadge;
         // The bar is disabled while a refresh fetch is running.
         boolean enabled = !state.isFetchingRefresh;
         UserClosetComposables.FilterBar(selectedSortId, this.items, showFilterBadge, this.onItemClick, this.onRetry, this.onSelect, null, enabled, composer, 0, 64);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
