/*
 * Observer that acts only for variant 0, reacting to a ProductSize on listing step 1. An empty
 * size list just logs a size-type edit event, and a non-empty one starts a ProductSizeCoroutine
 * for the fragment and that size. Any other variant throws IllegalStateException naming the
 * variant, so callers must pass 0. The fragment must be a ListProductStep1Fragment and the target
 * a ListingEventLogger, or the casts fail.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.ralverex.popchillapp.data.models.product.ProductSize;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 handles a ProductSize for listing step 1, with target being an event logger. (Any other
 * variant, the order details' dispute event, stands in ProductSizeOrOrderObserver.java.)
 */
public final class ProductSizeOrOrderObserver implements Function1 {
    public final int variant;
    public final AppFragment fragment;
    public final Object target;

    public ProductSizeOrOrderObserver(AppFragment appFragment, Object obj, int i) {
        this.variant = i;
        this.fragment = appFragment;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ListProductStep1Fragment listProductStep1Fragment = (ListProductStep1Fragment) this.fragment;
                ListingEventLogger eventLogger = (ListingEventLogger) this.target;
                ProductSize productSize = (ProductSize) obj;
                // The ProductSize is dereferenced without a null check, so a null value throws
                // NullPointerException here.
                if (productSize.getSizes().isEmpty()) {
                    eventLogger.log("product size type edit");
                    return Unit.INSTANCE;
                }
                // The coroutine scope comes from the view lifecycle owner, not from the fragment
                // itself, so it is tied to the fragment's view.
                LifecycleOwner viewLifecycleOwner = listProductStep1Fragment.getViewLifecycleOwner();
                CoroutineLauncher.launch(CouponItemKey.getLifecycleScope(viewLifecycleOwner), null, null, new ProductSizeCoroutine(listProductStep1Fragment, productSize, null), 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("variant " + this.variant + " stands in ProductSizeOrOrderObserver.java");
        }
    }
}
