/*
 * Click handler for a product in a home-screen section. It receives the product number and the
 * section position, logs a home-block click with the section block, the section index, the product
 * id and the product's position in that section, then navigates to the product detail screen with
 * the source "home". The position is found by walking the section's products from the home view
 * model's current data and stops at the first product whose number matches.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.Section;
import com.ralverex.popchillapp.data.models.product.BaseProduct;
import com.ralverex.popchillapp.ui.home.NewHomeFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.fragment.FragmentKt;

import directions.ActionToProductDetail;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SectionProductClickHandler implements Function2 {
    public final NewHomeFragment fragment;

    public SectionProductClickHandler(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing means a null product number throws here.
        long productNo = (Long) obj;
        Integer sectionPosition = (Integer) obj2;
        Analytics.INSTANCE.getClass();
        NewHomeFragment newHomeFragment = this.fragment;
        String sectionBlock = newHomeFragment.getHomeViewModel().getSectionBlock(sectionPosition);
        // String.valueOf on a null Integer gives "null", so the log shows that when sectionPosition
        // is absent.
        String sectionIndex = String.valueOf(sectionPosition);
        String productId = String.valueOf(productNo);
        HomeViewModel viewModel = newHomeFragment.getHomeViewModel();
        viewModel.getClass();
        // Stays empty if sectionPosition, the section list, the section or its products are null,
        // or the product is not found.
        String position = "";
        if (sectionPosition != null) {
            List<Section> sections = viewModel.getData().getValue();
            if (sections != null) {
                // get throws if sectionPosition is outside the section list.
                Section section = sections.get(sectionPosition.intValue());
                if (section != null) {
                    Iterable listProducts = section.getListProducts();
                    if (listProducts != null) {
                        // The results list only collects one Unit per product passed before the
                        // match and is not read afterwards.
                        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listProducts, 10));
                        int index = 0;
                        for (Object product : listProducts) {
                            // Guards against the int index wrapping negative on an extremely long
                            // product list.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (((BaseProduct) product).getNo() == productNo) {
                                // Zero-based, e.g. a match in the third product gives "2".
                                position = String.valueOf(index);
                                break;
                            }
                            results.add(Unit.INSTANCE);
                            index++;
                        }
                    }
                }
            }
        }
        // The fifth analytics argument is always an empty string here.
        Analytics.INSTANCE.logHomeBlocksClick(sectionBlock, sectionIndex, productId, position, "");
        // Navigation happens after logging, so the click is recorded even if navigation throws.
        NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(newHomeFragment), new ActionToProductDetail(productNo, "", -1L, null, "home", null, null));
        return Unit.INSTANCE;
    }
}
