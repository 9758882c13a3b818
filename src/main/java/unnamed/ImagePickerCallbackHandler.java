/*
 * One callback object serves four unrelated hooks, each of which casts target to its own type, so
 * an instance only works through the interface matching the object it wraps. receive stores a
 * handle on a CameraRecorder, invoke forwards a player state to a listener, onActivityResult
 * copies picked images into cache files and hands them to the listing view model as Photo entries,
 * and onMenuItemClick starts sharing of search results.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResultsFragment;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public final class ImagePickerCallbackHandler implements ListenerSet.Event2, ActivityResultCallback, ResultCallbacks.Receiver, Toolbar.OnMenuItemClickListener {
    public final Object target;

    public ImagePickerCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void receive(ResultCallbacks.Handle u) {
        ((CameraRecorder) target).handle = u;
    }

    @Override
    public void invoke(Object p0) {
        // Passes field P of the enclosing object to the listener's onStateChanged.
        androidx.media3.exoplayer.d.a outer = (androidx.media3.exoplayer.d.a) target;
        ((PlayerListeners.Listener) p0).onStateChanged(outer.this$0.P);
    }

    @Override
    public void onActivityResult(Object object) {
        ListProductStep1Fragment tmp = (ListProductStep1Fragment) target;
        PhotoIndex.Output result = (PhotoIndex.Output) object;
        // A null result leaves the view model's photo list unchanged.
        if (result != null) {
            ArrayList list = PickerResultUtils.toImageItems(result);
            AppLogger3.INSTANCE.debug("notifyImageItemsCallBack: " + list);
            ListProductViewModel vm = tmp.getViewModel();
            ArrayList<Photo> mutablePhotos = new ArrayList<>();
            for (ImageItem imageItem : (ArrayList<ImageItem>) list) {
                Photo photo = null;
                String cropPath = imageItem.getCropUrl();
                // Source order: the crop path as a file, unless it is empty or kotlin.text.b.n
                // matches it with "Exception:" or "Error:"; then the item's Uri; then a file built
                // from path; otherwise null, and the item is dropped.
                Uri srcUri = (cropPath == null || cropPath.length() == 0 || kotlin.text.b.n(imageItem.getCropUrl(), "Exception:", false) || kotlin.text.b.n(imageItem.getCropUrl(), "Error:", false)) ? imageItem.getUri() != null ? imageItem.getUri() : (imageItem.path == null || imageItem.path.length() == 0) ? null : Uri.fromFile(new File(imageItem.path)) : Uri.fromFile(new File(imageItem.getCropUrl()));
                if (srcUri != null) {
                    try {
                        long uri = System.currentTimeMillis();
                        // The path's hash, or the Uri's hash when path is null, names the cache
                        // file and becomes the Photo id, e.g. product_<millis>_<hash>.jpg.
                        int itemHashCode = imageItem.path != null ? imageItem.path.hashCode() : srcUri.hashCode();
                        String string = "product_" + uri + '_' + itemHashCode + ".jpg";
                        Context requireContext = tmp.requireContext();
                        File fileName = CropFileUtils.getCacheFile(requireContext, string);
                        Context requireContext2 = tmp.requireContext();
                        CropFileUtils.copyUriToFile(requireContext2, srcUri, fileName);
                        File cacheFile = fileName;
                        File cacheFile2 = cacheFile;
                        Photo photo2 = new Photo(itemHashCode, cacheFile2.getAbsolutePath(), null, false, null, false, null, null, 252, null);
                        photo = photo2;
                    } catch (Exception copyException) {
                        AppLogger3.INSTANCE.error(LogMessageBuilder.concat(srcUri, "Failed to copy file from URI: "), copyException);
                    }
                }
                if (photo != null) {
                    mutablePhotos.add(photo);
                }
            }
            vm.setPhotoList(mutablePhotos);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SearchProductsResultsFragment thisRef = (SearchProductsResultsFragment) target;
        // Only this item id triggers sharing; false is returned either way.
        if (item.getItemId() == 2131363282) {
            thisRef.shareSearchResults();
        }
        return false;
    }
}
