/*
 * Compose lambda that builds the product search results screen for one fragment. It remembers
 * eight callbacks, one by one. For each, a new callback bound to the fragment is created and
 * stored if the fragment changed since the last composition or no value has been stored yet;
 * otherwise the stored one is reused. The fragment's view model and the eight callbacks are then
 * passed positionally to SearchProductScreen. When the composer allows skipping, the whole body is
 * bypassed.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the product search results; remembers the fragment's
 * callbacks and passes them to the search product screen.
 */
public final class SearchProductScreenContent implements Function2 {

    public final SearchProductResultsFragment fragment;

    public SearchProductScreenContent(SearchProductResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bit 0 of the flags and whether the low two bits differ from 2 decide whether the body
        // runs; flags 2 pass (0, false) and flags 3 pass (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SearchProductResultsFragment searchProductResultsFragment = this.fragment;
            SearchProductsViewModel viewModel = searchProductResultsFragment.getViewModel();
            // EMPTY marks a remembered slot that was never written, so an identity check against
            // it detects the first composition.
            Composer.Companion.Empty emptyMarker = Composer.Companion.EMPTY;
            // Each block calls changed() and rememberedValue() in the same order on every
            // composition, and the composer matches stored values by that order. Adding, removing
            // or reordering a block shifts every later slot.
            boolean zChanged = composer.changed(searchProductResultsFragment);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == emptyMarker) {
                // Each callback holds the fragment, so it is rebuilt whenever changed() reports a
                // different fragment; a stored callback never keeps pointing at an earlier
                // fragment.
                objRememberedValue = new RetryLambda(searchProductResultsFragment, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            boolean zChanged2 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ShareLambda(searchProductResultsFragment, 3);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            boolean zChanged3 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new SearchResultClickListener(searchProductResultsFragment);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function1 = (Function1) objRememberedValue3;
            boolean zChanged4 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new ActivityLazyAction(searchProductResultsFragment, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function03 = (Function0) objRememberedValue4;
            boolean zChanged5 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = new ReloadLambda(searchProductResultsFragment, 1);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function0 function04 = (Function0) objRememberedValue5;
            boolean zChanged6 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged6 || objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = new FilterClickHandler(searchProductResultsFragment, 1);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 function12 = (Function1) objRememberedValue6;
            boolean zChanged7 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue7 == emptyMarker) {
                objRememberedValue7 = new FragmentActionHandler(searchProductResultsFragment, 1);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function1 function13 = (Function1) objRememberedValue7;
            boolean zChanged8 = composer.changed(searchProductResultsFragment);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue8 == emptyMarker) {
                objRememberedValue8 = new SearchResultsLambda(searchProductResultsFragment, 1);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Callbacks are passed positionally in the order they were remembered; several share
            // the type Function0 or Function1, so swapping two would still compile.
            SearchProductScreenKt.SearchProductScreen(viewModel, function0, function02, function1, function03, function04, function12, function13, (Function0) objRememberedValue8, null, composer, 0);
        } else {
            // Skip path: no callbacks are created and SearchProductScreen is not called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
