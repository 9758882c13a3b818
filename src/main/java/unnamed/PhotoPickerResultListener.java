/*
 * Turns a photo-picker result into Photo objects for the slot at result.position and hands them to
 * ProductPhotosViewModel. For each ImageItem it picks a source URI, copies that into a cache file
 * and builds a Photo tagged with the block id at that position. Items whose source or copy fails
 * are dropped. It then counts the photos already in that group and starts SetPhotoListCoroutine
 * with the position, that count and the new list. A null result does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;

import com.ralverex.popchillapp.data.models.Block;
import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.data.models.product.list.Photos;
import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotoPickerResultListener implements ActivityResultCallback {
    public final UploadPhotoFragment fragment;

    public PhotoPickerResultListener(UploadPhotoFragment uploadPhotoFragment) {
        this.fragment = uploadPhotoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri;
        PhotoPickerContract.Output result = (PhotoPickerContract.Output) obj;
        if (result != null) {
            // position indexes both fragment.blocks and the view model's photo groups, so it must
            // be a valid index into whichever of those lists is non-null.
            int i = result.position;
            ArrayList<ImageItem> images = ImageResultParser.parse(result);
            UploadPhotoFragment uploadPhotoFragment = this.fragment;
            ProductPhotosViewModel photoViewModel = uploadPhotoFragment.getPhotoViewModel();
            ArrayList newPhotos = new ArrayList();
            Iterator<ImageItem> iterator = images.iterator();
            while (iterator.hasNext()) {
                Photo photo = null;
                ImageItem item = iterator.next();
                List<Block> list = uploadPhotoFragment.blocks;
                // blockId is null when the fragment has no block list.
                Integer blockId = list != null ? Integer.valueOf(list.get(i).getId()) : null;
                int useCropUrl;
                // A crop URL carrying an error marker means cropping failed
                if (item.getCropUrl() == null || item.getCropUrl().length() == 0 || kotlin.text.b.n(item.getCropUrl(), "Exception:", false) || kotlin.text.b.n(item.getCropUrl(), "Error:", false)) {
                    // useCropUrl is 0 when the crop URL is null or empty or either marker check
                    // passes; otherwise it is 1.
                    useCropUrl = 0;
                } else {
                    useCropUrl = 1;
                }
                // Sources are tried in this order: the crop file, then the item's URI, then a file
                // URI built from path. With none available, uri stays null and the item adds no
                // Photo.
                if (useCropUrl != 0) {
                    AppLogger3.a.a("Using crop URL: " + item.getCropUrl());
                    uri = Uri.fromFile(new File(item.getCropUrl()));
                } else if (item.getUri() != null) {
                    AppLogger3.a.a("Using URI: " + item.getUri());
                    uri = item.getUri();
                } else if (item.path != null && item.path.length() != 0) {
                    AppLogger3.a.a("Using path as URI: " + item.path);
                    uri = Uri.fromFile(new File(item.path));
                } else {
                    AppLogger3.a.d("No valid source for image");
                    uri = null;
                }
                if (uri == null) {
                    AppLogger3.a.d("Failed to get source URI for image");
                } else {
                    // Logged only when a non-empty crop URL was rejected by the marker checks.
                    if (useCropUrl == 0 && item.getCropUrl() != null && item.getCropUrl().length() != 0) {
                        AppLogger3.a.g("Crop failed, using fallback: " + item.getCropUrl());
                    }
                    File file;
                    try {
                        // The cache file name is built from the current time and a hash of path,
                        // or of the URI when path is null. For example, time 1000 and hash 42 give
                        // "upload_1000_42.jpg".
                        StringBuilder sb = new StringBuilder("upload_");
                        sb.append(System.currentTimeMillis());
                        sb.append('_');
                        String str = item.path;
                        if (str != null) {
                            sb.append(str.hashCode());
                        } else {
                            sb.append(uri.hashCode());
                        }
                        sb.append(".jpg");
                        String fileName = sb.toString();
                        Context requireContext = uploadPhotoFragment.requireContext();
                        requireContext.getClass();
                        // The chosen source is copied into this cache file. An exception from
                        // either step is logged and leaves file null, so this item yields no
                        // Photo.
                        file = CropFileUtils.getCacheFile(requireContext, fileName);
                        Context requireContext2 = uploadPhotoFragment.requireContext();
                        requireContext2.getClass();
                        CropFileUtils.copyUriToFile(requireContext2, uri, file);
                        AppLogger3.a.a("File copied to persistent location: " + file.getAbsolutePath() + ", size: " + file.length());
                    } catch (Exception e) {
                        AppLogger3.a.c(LogMessageBuilder.build(uri, "Failed to copy file from URI: "), e);
                        file = null;
                    }
                    if (file != null) {
                        // The Photo id uses the same hash as the file name, so two picks of the
                        // same path get the same id.
                        photo = new Photo(item.path != null ? item.path.hashCode() : uri.hashCode(), file.getAbsolutePath(), null, false, null, false, null, blockId, 124, null);
                    }
                }
                if (photo != null) {
                    newPhotos.add(photo);
                }
            }
            photoViewModel.getClass();
            List<Photos> list2 = (List<Photos>) photoViewModel.photoGroups.d();
            Photos photos;
            List<Photo> photoList;
            int size;
            // size is 0 when there are no groups, the group at position is null, or its photo list
            // is null.
            if (list2 != null && (photos = list2.get(i)) != null && (photoList = photos.getPhotos()) != null) {
                size = photoList.size();
            } else {
                size = 0;
            }
            AppLogger3.a.a("prev selected: " + size);
            // The new photos go to SetPhotoListCoroutine together with the previous count for this
            // position.
            CoroutineBuildersKt.startAsyncWithDefaults$default(FormatUtils.i(photoViewModel), null, null, new SetPhotoListCoroutine(photoViewModel, i, size, newPhotos, null), 3);
        }
    }
}
