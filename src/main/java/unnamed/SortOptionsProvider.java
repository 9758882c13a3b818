/*
 * Lazy value provider whose kind picks the job. Kind 0 builds the sort choices for a SortFragment.
 * Any other kind navigates up through the fragment's NavController and returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.search.product.SortOption;
import com.ralverex.popchillapp.ui.search.products.sort.SortFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortOptionsProvider<T> implements Function0<T> {
    public final int kind;
    public final Fragment fragment;

    public SortOptionsProvider(Fragment fragment, int kind) {
        this.kind        = kind;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        // The result is cast unchecked, so the caller's T must be a list for kind 0 and Unit for
        // other kinds; otherwise a cast fails where the value is used.
        int  kind   = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                SortFragment sortFragment = (SortFragment) fragment;
                // Five options are built in a fixed order: rec, hot, new, price_asc, price_desc.
                // Only rec gets true as its third argument, and a null label makes requireNonNull
                // throw.
                return (T) kotlin.collections.CollectionsKt.listOf(new SortOption[]{new SortOption("rec", Objects.requireNonNull(sortFragment.getString(R.string.search_sort_rec)), true), new SortOption("hot", Objects.requireNonNull(sortFragment.getString(R.string.search_sort_hot)), false), new SortOption("new", Objects.requireNonNull(
                        sortFragment.getString(R.string.search_sort_new)), false), new SortOption("price_asc", Objects.requireNonNull(sortFragment.getString(R.string.search_sort_price_asc)), false), new SortOption("price_desc", Objects.requireNonNull(
                        sortFragment.getString(R.string.search_sort_price_desc)), false)});
            }
            default: {
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host.
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigateUp();
                return (T) Unit.INSTANCE;
            }
        }
    }
}
