/*
 * Handles the selection of a search term. A non-blank title is saved asynchronously in the view
 * model's scope, and the title is then passed to the callback in every case.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchTerm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SearchTermSelector implements Function1 {
   public final SearchTermViewModel viewModel;
   public final Function1 onTitleSelected;

   public SearchTermSelector(SearchTermViewModel viewModel, Function1 onTitleSelected) {
      this.viewModel = viewModel;
      this.onTitleSelected = onTitleSelected;
   }

   @Override
   public final Object invoke(Object p1) {
      SearchTerm term = (SearchTerm)p1;
      String title = term.getTitle();
      SearchTermViewModel viewModel = this.viewModel;
      // Only non-blank titles are saved.
      if (!StringsKt.I(title)) {
         // The save is launched and not awaited, so the callback below runs before the save has
         // finished.
         CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new SearchTermSaveAction(title, viewModel, null), 3);
      }

      // The title is read again from the term, not reused from the earlier local.
      String selectedTitle = term.getTitle();
      this.onTitleSelected.invoke(selectedTitle);
      return Unit.INSTANCE;
   }
}
