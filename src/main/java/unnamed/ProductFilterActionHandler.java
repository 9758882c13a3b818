/*
 * A Function1 whose behaviour is fixed by kind. Kind 0 launches CouponCreatedJob for a
 * CreateCouponResponse in the coupon fragment's scope. Kind 1 passes a string to an item wrapper's
 * callback. Any other kind treats the input as a FilterChip on the product list screen. Chip
 * handling reads the current Filter and then either toggles the coupon filter and restarts paging,
 * or navigates to a brand, category, price or region filter screen. target must match what its
 * kind casts it to.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.coupon.CreateCouponResponse;
import com.ralverex.popchillapp.data.models.product.FilterBrand;
import com.ralverex.popchillapp.data.models.product.ProductListConfig;
import com.ralverex.popchillapp.data.models.product.Region;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.coupon.views.CreateEditCouponFragment;
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ProductFilterActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ProductFilterActionHandler(Object obj, int kind) {
        target = obj;
        this.kind = kind;
    }

    private Object kind0(Object value) {
        CreateEditCouponFragment fragment = (CreateEditCouponFragment)target;
        CreateCouponResponse response = (CreateCouponResponse)value;
        // getClass rejects a null response with NullPointerException before the job is launched.
        response.getClass();
        CoroutineBuildersKt.launch(CouponItemKey.scopeOf(fragment), null, null, new CouponCreatedJob(fragment, response, null), 3);
        return Unit.INSTANCE;
    }

    private Object kind1(Object value) {
        BindingViewHolder7.ItemWrapper wrapper = (BindingViewHolder7.ItemWrapper)this.target;
        String text = (String)value;
        text.getClass();
        wrapper.getClass();
        wrapper.item.invoke(text);
        return Unit.INSTANCE;
    }

    private Object kind2(Object value) {
        ProductListComposeFragment fragment = (ProductListComposeFragment)this.target;
        FilterChip chip = (FilterChip)value;
        chip.getClass();
        // filter may be null. Case 0 copes with that, and the navigation cases pass it on as is.
        Filter filter = (Filter)fragment.getComposeViewModel().filterFlow.state.getValue();
        switch (chip.ordinal()) {
            case 0: {
                // Toggles the coupon-only filter.
                Set<Integer> hasCoupon;
                Integer couponFlag;
                Set couponFilter;
                // The coupon set is toggled. If the value CollectionsKt.R returns for hasCoupon
                // equals 1, the set becomes DeleteParamEntries.EMPTY; otherwise, including when
                // there is no filter or no set, it becomes the one-element set of 1.
                if (filter != null && (hasCoupon = filter.getHasCoupon()) != null
                        && (couponFlag = (Integer)CollectionsKt.R((Iterable)hasCoupon)) != null
                        && couponFlag.intValue() == 1) {
                    couponFilter = DeleteParamEntries.EMPTY;
                } else {
                    couponFilter = SetFactory.of(1);
                }
                // Every other field is copied from the current filter, or is null when there is no
                // filter, so only the coupon set changes.
                Filter updated = new Filter(filter != null ? filter.getCategories() : null,
                        filter != null ? filter.getSizes() : null, filter != null ? filter.getConditions() : null,
                        filter != null ? filter.getBrands() : null, filter != null ? filter.getPriceRange() : null,
                        filter != null ? filter.isFromCategory() : null,
                        filter != null ? filter.isFromSeries() : null, filter != null ? filter.isFromBrand() : null,
                        filter != null ? filter.isFromUserProfile() : null,
                        filter != null ? filter.getCategoryPair() : null, couponFilter,
                        filter != null ? filter.getRegion() : null);
                ProductListViewModel viewModel = fragment.getComposeViewModel();
                viewModel.filterState.setValue(updated);
                // Both paging counters go back to zero before refreshChannel receives Unit.
                viewModel.pageIndex = 0;
                viewModel.pageCount = 0;
                viewModel.refreshChannel.send(Unit.INSTANCE);
                ProductListConfig config = (ProductListConfig)viewModel.configState.getValue();
                // The label job runs only when configState holds a ProductListConfig. LabelBuilder
                // gets true, the view model and that config.
                if (config != null) {
                    CoroutineBuildersKt.launch(FormatUtils.getViewModelScope(viewModel), null, null, new LabelBuilder(true, viewModel, config, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FilterState2 navigation = FragmentKt.findNavController(fragment);
                FilterType type = FilterType.BRAND;
                // The brand, category and region cases copy a flow's current collection into an
                // array, so a null state value throws NullPointerException here. Each array goes
                // into a different slot of CommonFilterNavAction: categories third, regions
                // fourth, brands fifth.
                FilterBrand[] brands = (FilterBrand[])((Collection)fragment.getComposeViewModel().recentFlow.state.getValue())
                        .toArray(new FilterBrand[0]);
                type.getClass();
                CoroutineLauncher.navigate(navigation, new CommonFilterNavAction(type, filter, null, null, brands));
                return Unit.INSTANCE;
            }
            case 2: {
                FilterState2 navigation = FragmentKt.findNavController(fragment);
                FilterType type = FilterType.CATEGORY;
                CategoryDisplay[] displays = (CategoryDisplay[])((Collection)fragment.getComposeViewModel().pendingFlow.state.getValue())
                        .toArray(new CategoryDisplay[0]);
                type.getClass();
                CoroutineLauncher.navigate(navigation, new CommonFilterNavAction(type, filter, displays, null, null));
                return Unit.INSTANCE;
            }
            case 3: {
                FilterState2 navigation = FragmentKt.findNavController(fragment);
                FilterType type = FilterType.PRICE;
                type.getClass();
                // Price needs no list, so only the type and the current filter are passed.
                CoroutineLauncher.navigate(navigation, new CommonFilterNavAction(type, filter, null, null, null));
                return Unit.INSTANCE;
            }
            case 4: {
                FilterState2 navigation = FragmentKt.findNavController(fragment);
                FilterType type = FilterType.REGION;
                Region[] regions = (Region[])((Collection)fragment.getComposeViewModel().historyFlow.state.getValue())
                        .toArray(new Region[0]);
                type.getClass();
                CoroutineLauncher.navigate(navigation, new CommonFilterNavAction(type, filter, null, regions, null));
                return Unit.INSTANCE;
            }
            default:
                // Ordinals above 4 go to Unreachable.raise. The null after it is reached only if
                // raise returns.
                Unreachable.raise();
                return null;
        }
    }

    @Override
    public final Object invoke(Object object) {
        int k = this.kind;
        // Any kind other than 0 or 1, including negative values, takes the chip path.
        return switch (k) {
            case 0 -> kind0(object);
            case 1 -> kind1(object);
            default -> kind2(object);
        };
    }
}
