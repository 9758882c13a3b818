/*
 * Function1 whose behaviour depends on kind. Kind 0 shows a snackbar on a FeedsFragment for a
 * non-null message. Kind 1 tests whether an item's key is missing from a ListState. Any other kind
 * stores the chosen sort option's id in the current back stack entry and dismisses a SortFragment.
 * target must have the type its kind expects, or the cast throws.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.FragmentKt;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.data.models.search.product.SortOption;
import com.ralverex.popchillapp.ui.feeds.FeedsFragment;
import com.ralverex.popchillapp.ui.search.products.sort.SortFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaFunction1 implements Function1 {
  public final int kind;
  public final Object target;

  public LambdaFunction1(Object target, int id) {
    this.kind = id;
    this.target = target;
  }

  @Override public final Object invoke(Object p1) {
    switch (this.kind)
    {
      case 0:
        FeedsFragment feedsFragment = (FeedsFragment) this.target;
        String str = (String) p1;
        // A null message shows nothing but still returns Unit.
        if (str != null)
        {
          ViewDataBinding binding = feedsFragment.binding;
          binding.getClass();
          CoordinatorLayout rootView = ((FeedsBinding) binding).coordinator;
          rootView.getClass();
          // The string resource is formatted with str as its single argument.
          String string = feedsFragment.getString(2132018236, str);
          string.getClass();
          SnackbarHelper.show(rootView, string, 12);
        }

        return Unit.INSTANCE;
      case 1:
        ListState listState = (ListState) this.target;
        ListItemState itemState = (ListItemState) p1;
        itemState.getClass();
        // Returns a Boolean: true when itemMap has no entry for the item's data key.
        return !listState.itemMap.containsKey(itemState.data.key);
      default:
        SortFragment fragment = (SortFragment) this.target;
        SortOption option = (SortOption) p1;
        option.getClass();
        // The option id is stored only if there is a current back stack entry with a state handle.
        // The fragment is dismissed either way.
        BackStackEntry backStackEntry = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
        if (backStackEntry != null)
        {
          StateHandle handle = backStackEntry.getStateHandle();
          if (handle != null)
          {
            handle.put(option.getId(), "KEY_SEARCH_PRODUCTS_SORT_OPTION");
          }

        }

        fragment.dismiss();
        return Unit.INSTANCE;
    }
  }
}
