package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.checkout.OrderDetail;
import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.data.models.product.list.Photos;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin lambda shared by two call sites. kind picks the body, and first/second are cast to that
 * body's captured objects.
 */
public final class OrderDetailsRenderer implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public OrderDetailsRenderer(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View inflate;
        // kind 0 renders order detail rows. Any other kind handles the photo upload flag.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.first;
                // A null list leaves the existing rows as they are. An empty list clears them and
                // adds nothing.
                if (list != null) {
                    OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) this.second;
                    AppLogger appLogger = AppLogger.logger;
                    String str = "list: " + list;
                    appLogger.log(str);
                    x7m binding = orderDetailsFragment.binding;
                    binding.getClass();
                    ((OrderDetailsBinding) binding).section7.itemsContainer.removeAllViews();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        OrderDetail orderDetail = (OrderDetail) it.next();
                        // Entries with a null value get no row at all.
                        if (orderDetail.getValue() != null) {
                            LayoutInflater from = LayoutInflater.from(orderDetailsFragment.requireContext());
                            // The row is inflated without a parent and only attached by addView
                            // below, once its key styling is applied.
                            inflate = from.inflate(R.layout.order_detail_row_item, null);
                            TextView textView = (TextView) inflate.findViewById(R.id.title);
                            textView.setText(orderDetail.getTitle());
                            TextView textView2 = (TextView) inflate.findViewById(R.id.value_text);
                            textView2.getClass();
                            BindingAdapters.setAmountDefaultSign(textView2, orderDetail.getValue(), null, 14);
                            // Keys not listed here get a plain row with default styling.
                            switch (orderDetail.getKey()) {
                                case "product_amount_with_extra_fee_neweb_long_installment":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_16, 0);
                                    // 6dp gap between the title and the help icon, converted to
                                    // pixels for the device density.
                                    textView.setCompoundDrawablePadding((int) UiHelper.dpToPx(textView.getContext(), 6.0f));
                                    textView.setOnClickListener(new InstallmentFeeClickListener(orderDetailsFragment, textView));
                                    break;
                                case "transaction_fee":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_16, 0);
                                    textView.setCompoundDrawablePadding((int) UiHelper.dpToPx(textView.getContext(), 6.0f));
                                    textView.setOnClickListener(new TransactionFeeClickListener(orderDetailsFragment, textView));
                                    break;
                                case "earned":
                                    // Style 1 is Typeface.BOLD. The earned row is bold and
                                    // tomato-coloured in both title and value.
                                    textView.setTypeface(null, 1);
                                    textView.setTextColor(orderDetailsFragment.requireContext().getColor(R.color.tomato_T));
                                    textView2.setTypeface(null, 1);
                                    textView2.setTextColor(orderDetailsFragment.requireContext().getColor(R.color.tomato_T));
                                    break;
                                case "amount":
                                    // The amount row also forwards its value to pendingCount. The
                                    // value cannot be null here because of the check above.
                                    Integer value = orderDetail.getValue();
                                    value.getClass();
                                    orderDetailsViewModel.pendingCount.i(value);
                                    break;
                                case "revenue":
                                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_16, 0);
                                    textView.setCompoundDrawablePadding((int) UiHelper.dpToPx(textView.getContext(), 6.0f));
                                    textView.setOnClickListener(new FragmentActionClickListener(orderDetailsFragment, 2));
                                    break;
                            }
                            x7m binding2 = orderDetailsFragment.binding;
                            binding2.getClass();
                            ((OrderDetailsBinding) binding2).section7.itemsContainer.addView(inflate);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Only true acts. false leaves selection and loading state untouched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ProductPhotosViewModel productPhotosViewModel = (ProductPhotosViewModel) this.first;
                zhb selectedBlockId = productPhotosViewModel.selectedBlockId;
                UploadPhotoFragment uploadPhotoFragment = (UploadPhotoFragment) this.second;
                if (booleanValue) {
                    // With no selected block, no upload starts, but loading and selection are
                    // still reset below.
                    Integer num = (Integer) selectedBlockId.d();
                    if (num != null) {
                        int intValue = num.intValue();
                        ((UploadPhotoAdapter) uploadPhotoFragment.photoAdapter.getValue()).notifyItemChanged(intValue);
                        List<Photos> list2 = (List<Photos>) productPhotosViewModel.photoGroups.d();
                        Photos group;
                        // photos is null when there are no groups or the group at that index is
                        // null. get() throws if the index is outside the list.
                        List<Photo> photos = (list2 == null || (group = list2.get(intValue)) == null) ? null : group.getPhotos();
                        Context requireContext = uploadPhotoFragment.requireContext();
                        requireContext.getClass();
                        // The launched job is kept in pendingUpload.
                        productPhotosViewModel.pendingUpload = cp1.c(i9m.i(productPhotosViewModel), null, null, new PhotoUploadTask(productPhotosViewModel, photos, intValue, requireContext, null), 3);
                    }
                    // Loading is cleared and the selection dropped whether or not an upload was
                    // launched.
                    productPhotosViewModel.isLoading.k(Boolean.FALSE);
                    selectedBlockId.k(null);
                }
                return Unit.INSTANCE;
        }
    }
}
