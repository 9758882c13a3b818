/*
 * Function1 that does one job per kind. Kind 1 places the receiver Placeable in the given
 * placement scope. Kind 2 logs a photo delete and removes the photo through the listing fragment's
 * view model. Kind 3 shows an order detail's amount in a subtitle. Any other kind recomputes a
 * photo view model's button state from its photo groups.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import com.ralverex.popchillapp.data.models.Block;
import com.ralverex.popchillapp.data.models.checkout.OrderDetail;
import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.data.models.product.list.Photos;
import com.ralverex.popchillapp.ui.listing.ListProductFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by five callbacks. kind picks the branch and also the types that receiver
 * and argument are cast to. (Kind 0, a toggle snapshot, stands in MultiActionCallback2.2.java.)
 */
public final class MultiActionCallback2 implements Function1 {
    public final Object receiver;
    public final int kind;

    public MultiActionCallback2(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("kind " + this.kind + " stands in MultiActionCallback2.2.java");
            // The receiver must be a Placeable and the argument a PlacementScope; it is placed
            // with x, y and z-index all 0.
            case 1:
                ((Placeable.PlacementScope) obj).placeRelative((Placeable) this.receiver, 0, 0, 0f);
                return Unit.INSTANCE;
            case 2:
                Photo photo = (Photo) obj;
                // The click is logged with the photo's image id before the photo is removed.
                Analytics.INSTANCE.logSelectItemClick("deletePhoto", photo.getImageId());
                ((ListProductFragment) this.receiver).getViewModel().removePhoto(photo);
                return Unit.INSTANCE;
            case 3:
                OrderDetail orderDetail = (OrderDetail) obj;
                // A null order detail skips both the log and the text update, but Unit is still
                // returned.
                if (orderDetail != null) {
                    AppLogger.getLogger().log("sellerCoupon: " + orderDetail);
                    // The binding is cast to ActionScreenBase to reach section7's subtitleText;
                    // the amount and its currency both come from orderDetail.
                    TextViews.setSignedAmount(((ActionScreenBase) ((OrderDetailsFragment) this.receiver).getBinding()).section7.subtitleText, orderDetail.getValue(), false, orderDetail.getCurrency());
                }
                return Unit.INSTANCE;
            default:
                // The receiver here must be a ProductPhotosViewModel, whose photo groups are read
                // once for the emptiness test and again for the per-group loop.
                Collection collection = (Collection) ((ProductPhotosViewModel) this.receiver).getPhotoGroups().getValue();
                // Enabled only when there are photo groups and each one holds at least its minimum number of photos
                boolean enabled = collection != null && !collection.isEmpty();
                Iterable photoGroups = (List) ((ProductPhotosViewModel) this.receiver).getPhotoGroups().getValue();
                if (photoGroups != null) {
                    Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(photoGroups, 10));
                    for (Photos photos : (Iterable<Photos>) photoGroups) {
                        List groupPhotos = photos.getPhotos();
                        // A group with null photos counts as 0 photos, and a null block gives a
                        // minimum of 0. Such a group cannot disable the button by itself; for
                        // example, 2 photos against a minimum of 3 does disable it.
                        int size = groupPhotos != null ? groupPhotos.size() : 0;
                        Block block = photos.getBlock();
                        if (size < (block != null ? block.getMin() : 0)) {
                            enabled = false;
                        }
                        results.add(Unit.INSTANCE);
                    }
                }
                ((ProductPhotosViewModel) this.receiver).getStockStatus().setValue(enabled ? ButtonState.DEFAULT : ButtonState.DISABLED);
                return Unit.INSTANCE;
        }
    }
}
