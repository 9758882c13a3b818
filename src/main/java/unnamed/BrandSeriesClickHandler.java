/*
 * Handles a click on a brand series by navigating to a product list filtered to that series. The
 * selected type name is read from the shared Compose state at click time, not at construction, so
 * the latest choice is used. When no type is selected, or the selected one has no name, an empty
 * string is passed instead.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.product.list.BrandSeries;
import com.ralverex.popchillapp.data.models.product.list.TypeInfo;
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandSeriesClickHandler implements Function1 {
    public final ProductListComposeFragment fragment;
    public final MutableState selectedType;

    public BrandSeriesClickHandler(ProductListComposeFragment fragment, MutableState selectedType) {
        this.fragment = fragment;
        this.selectedType = selectedType;
    }

    @Override
    public final Object invoke(Object obj) {
        BrandSeries series = (BrandSeries) obj;
        // getClass() makes a null series fail with NullPointerException before any navigation
        // starts.
        series.getClass();
        NavController navController = FragmentKt.findNavController(this.fragment);
        long seriesId = series.getSeriesId();
        TypeInfo typeInfo = (TypeInfo) this.selectedType.getValue();
        String typeName;
        if (typeInfo == null || (typeName = typeInfo.getName()) == null) {
            typeName = "";
        }
        // The series id and the series object are both passed, next to the "series" source and the
        // type name; the remaining arguments are fixed.
        NavigationHelper.INSTANCE.navigate(navController, ProductModelFactory.createProductListAction("series", typeName, 0, "", "", 0, seriesId, series, "", 14647292));
        return Unit.INSTANCE;
    }
}
