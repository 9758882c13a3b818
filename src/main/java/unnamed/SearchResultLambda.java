/*
 * Three-argument function whose tag picks one of two roles. Tag 0 handles a save toggle on a
 * picture-search result: when saving is allowed, it updates the matching list entry and the
 * clicked product, refreshes that row and sends the product to the view model. Any other tag is a
 * composable body that draws the stored string as text, or lets the composer skip.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct;
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment;

import java.util.ArrayList;

import kotlin.Unit;

public final class SearchResultLambda implements TriFunction {
    public final int tag;
    public final Object target;

    public SearchResultLambda(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (tag) {
            case 0 -> {
                SearchByPictureResultFragment fragment = (SearchByPictureResultFragment)this.target;
                SearchResultProduct product = (SearchResultProduct)arg1;
                // Unboxing throws NullPointerException if the position or saved flag arrives null.
                int position = (Integer)arg2;
                boolean isSaved = (Boolean)arg3;
                product.getClass();
                if (fragment.getViewModel().canSaveProducts()) {
                    ArrayList items = fragment.getAdapter().getItemSource().items;
                    NullChecks.checkNotNull(items);
                    ((SearchResultProduct)items
                            .stream()
                            .filter(new ProductFilterFunction(product, 1)::invoke)
                            .findAny()
                            .orElse(null)).setSaved(isSaved);

                    // The clicked product is updated separately from the list entry, so the view
                    // model below receives the new saved state.
                    product.setSaved(isSaved);
                    // Rebinds only the row at the position given as the second argument.
                    fragment.getAdapter().notifyItemChanged(position);
                    fragment.getViewModel().updateSavedProduct(product);
                }
                return Unit.INSTANCE;
            }
            default -> {
                String text = (String)this.target;
                WeightModifiers modifier = (WeightModifiers)arg1;
                Composer composer = (Composer)arg2;
                int changed = (Integer)arg3;
                // Only a null check; the modifier is not applied to the text.
                modifier.getClass();
                // The first argument is bit 0 of changed, and the second is false only when bits 0
                // and 4 together equal 16. For example, changed 16 gives o(0, false) and 17 gives
                // o(1, true). When o returns false, D runs instead of the text.
                if (composer.o(1 & changed, (changed & 17) != 16)) {
                    TextComposable.Text(
                            text,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    composer.D();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
