/*
 * Function1 that reacts to a Boolean upload flag on the product photo screen. When the flag is
 * true and selectedBlockId.d() gives an index, it refreshes that adapter item, looks up the photo
 * group at that index, and starts a PhotoUploadTask coroutine on the view model's scope, keeping
 * the job in pendingUpload. Every true flag then passes FALSE to isLoading and null to
 * selectedBlockId. A false flag changes nothing.
 */
package unnamed;

import android.content.Context;

import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.data.models.product.list.Photos;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // (kind 0, which renders order detail rows, stands in OrderDetailsRenderer.java.) Any other
        // kind handles the photo upload flag.
        switch (this.kind) {
            default:
                // Unboxing throws NullPointerException if the flag is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ProductPhotosViewModel productPhotosViewModel = (ProductPhotosViewModel) this.first;
                zhb selectedBlockId = productPhotosViewModel.selectedBlockId;
                UploadPhotoFragment uploadPhotoFragment = (UploadPhotoFragment) this.second;
                if (booleanValue) {
                    Integer num = (Integer) selectedBlockId.d();
                    if (num != null) {
                        int intValue = num.intValue();
                        ((UploadPhotoAdapter) uploadPhotoFragment.photoAdapter.getValue()).notifyItemChanged(intValue);
                        List<Photos> list2 = (List<Photos>) productPhotosViewModel.photoGroups.d();
                        Photos group;
                        // photos is null when photoGroups holds no list or the entry is null. An
                        // index past the list's end throws IndexOutOfBoundsException from get.
                        List<Photo> photos = (list2 == null || (group = list2.get(intValue)) == null) ? null : group.getPhotos();
                        Context requireContext = uploadPhotoFragment.requireContext();
                        requireContext.getClass();
                        // The job is kept in pendingUpload so the view model holds a handle to the
                        // running upload.
                        productPhotosViewModel.pendingUpload = cp1.c(i9m.i(productPhotosViewModel), null, null, new PhotoUploadTask(productPhotosViewModel, photos, intValue, requireContext, null), 3);
                    }
                    // These two resets also run when no index was selected.
                    productPhotosViewModel.isLoading.k(Boolean.FALSE);
                    selectedBlockId.k(null);
                }
                return Unit.INSTANCE;
        }
    }
}
