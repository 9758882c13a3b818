/*
 * Handles an image-pick result for one of two fragments, chosen by kind: 0 serves the product
 * listing and any other value serves the defect-photo upload. For each picked image it chooses a
 * source URI (the crop file, then the item's URI, then its path), copies that source into a cache
 * file through CropFileUtils and wraps the copy in a Photo. Images with no source, or whose copy
 * fails, are dropped. The listing branch hands the list straight to its view model. The defect
 * branch also tags each photo with the selected block and passes the list, the slot index and the
 * slot's earlier photo count to an async action.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.ralverex.popchillapp.data.models.Block;
import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.data.models.product.list.Photos;
import com.ralverex.popchillapp.ui.listing.ListProductFragment;
import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PhotoPickResultHandler implements ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult, and so fixes which fragment type host must be; a pair
     * that does not match fails on the cast.
     */
    public final int kind;
    public final BaseBindingFragment host;

    public PhotoPickResultHandler(BaseBindingFragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                ListProductFragment listProductFragment = (ListProductFragment) this.host;
                PhotoIndex.Output output = (PhotoIndex.Output) obj;
                // A null result leaves the view model untouched.
                if (output != null) {
                    ArrayList<ImageItem> images = ImageResultExtractor.extractImages(output);
                    ListProductViewModel listProductViewModel = listProductFragment.getViewModel();
                    ArrayList<Photo> photoList = new ArrayList<>();
                    for (ImageItem image : images) {
                        Uri uri = null;
                        // The crop path is used only when it is non-empty and both kotlin.text.b.n
                        // checks, with "Exception:" and with "Error:", return false; otherwise the
                        // next source is tried.
                        if (image.getCropUrl() != null && image.getCropUrl().length() != 0) {
                            String imageUrl = image.getCropUrl();
                            imageUrl.getClass();
                            if (!kotlin.text.b.n(imageUrl, "Exception:", false)) {
                                String imagePath = image.getCropUrl();
                                imagePath.getClass();
                                if (!kotlin.text.b.n(imagePath, "Error:", false)) {
                                    uri = Uri.fromFile(new File(image.getCropUrl()));
                                }
                            }
                        }
                        // Each fallback runs only while uri is still null, so the crop file wins,
                        // then the item's own URI, then a non-empty path.
                        if (uri == null && image.getUri() != null) {
                            uri = image.getUri();
                        }
                        if (uri == null && image.path != null && image.path.length() != 0) {
                            uri = Uri.fromFile(new File(image.path));
                        }

                        Photo item = null;
                        if (uri != null) {
                            // The id is the path's hash when a path exists, else the URI's hash.
                            // The Photo's numeric id below follows the same rule, so the file name
                            // and the id agree.
                            String id = image.path != null ? Integer.toString(image.path.hashCode()) : Integer.toString(uri.hashCode());
                            try {
                                // The millisecond timestamp gives picks made at different times
                                // different names, in the form "product_<millis>_<hash>.jpg".
                                String fileName = "product_" + System.currentTimeMillis() + "_" + id + ".jpg";
                                Context context = listProductFragment.requireContext();
                                context.getClass();
                                File cacheFile = CropFileUtils.getCacheFile(context, fileName);
                                Context context1 = listProductFragment.requireContext();
                                context1.getClass();
                                CropFileUtils.copyUriToFile(context1, uri, cacheFile);
                                // The Photo stores the cache copy's absolute path, not the source
                                // URI, so it is built only after the copy returns without
                                // throwing.
                                item = new Photo(image.path != null ? image.path.hashCode() : uri.hashCode(), cacheFile.getAbsolutePath(), null, false, null, false, null, null, 252, null);
                            } catch (Exception e) {
                                // Any exception from the cache lookup or the copy is logged and
                                // leaves item null, so only this image is skipped.
                                AppLogger3.logger.error(LogMessageBuilder.build(uri, "Failed to copy file from URI: "), e);
                            }
                        }
                        if (item != null) {
                            photoList.add(item);
                        }
                    }

                    // This runs even when every image was skipped, in which case the list is
                    // empty.
                    listProductViewModel.setPhotoList(photoList);
                }
                return;
            }
            // Every kind other than 0 lands here.
            default: {
                UploadDefectPhotoFragment uploadDefectPhotoFragment = (UploadDefectPhotoFragment) this.host;
                PhotoIndex.Output output2 = (PhotoIndex.Output) obj;
                if (output2 != null) {
                    int index2 = output2.index;
                    ArrayList<ImageItem> images2 = ImageResultExtractor.extractImages(output2);
                    DefectViewModel defectViewModel = uploadDefectPhotoFragment.getDefectViewModel();

                    // Convert ImageItems to Photo objects backed by persistent file copies
                    ArrayList<Photo> photoList = new ArrayList<>();
                    for (ImageItem image : images2) {
                        Uri uri = null;
                        List selectedBlocks = uploadDefectPhotoFragment.selectedBlocks;
                        // blockId depends only on index2, so all photos from one result share it.
                        // It stays null when no blocks are selected.
                        Integer blockId = selectedBlocks != null ? Integer.valueOf(((Block) selectedBlocks.get(index2)).getId()) : null;
                        // Priority: use crop URL if available, otherwise fall back to original URI or path
                        boolean isCropAvailable = image.getCropUrl() != null && image.getCropUrl().length() != 0 && !kotlin.text.b.n(image.getCropUrl(), "Exception:", false) && !kotlin.text.b.n(image.getCropUrl(), "Error:", false);
                        if (isCropAvailable) {
                            AppLogger3.logger.info("Using crop URL: " + image.getCropUrl());
                            uri = Uri.fromFile(new File(image.getCropUrl()));
                        } else if (image.getUri() != null) {
                            AppLogger3.logger.info("Using URI: " + image.getUri());
                            uri = image.getUri();
                        } else if (image.path != null && image.path.length() != 0) {
                            AppLogger3.logger.info("Using path as URI: " + image.path);
                            uri = Uri.fromFile(new File(image.path));
                        } else {
                            AppLogger3.logger.warn("No valid source for image");
                        }

                        Photo item = null;
                        if (uri == null) {
                            // Skip this image if we couldn't get a valid URI
                            AppLogger3.logger.warn("Failed to get source URI for image");
                            item = null;
                        } else {
                            // Logs only when a crop URL existed but failed the checks above.
                            if (!isCropAvailable) {
                                String cropUrl = image.getCropUrl();
                                if (cropUrl != null && cropUrl.length() != 0) {
                                    AppLogger3.logger.debug("Crop failed, using fallback: " + image.getCropUrl());
                                }
                            }
                            File persistentFile;
                            try {
                                // Uses the same naming rule as the listing branch, with an
                                // upload_defect_ prefix.
                                String fileName = "upload_defect_" + System.currentTimeMillis() + "_" + (image.path != null ? image.path.hashCode() : uri.hashCode()) + ".jpg";
                                Context context = uploadDefectPhotoFragment.requireContext();
                                context.getClass();
                                persistentFile = CropFileUtils.getCacheFile(context, fileName);
                                Context context1 = uploadDefectPhotoFragment.requireContext();
                                context1.getClass();
                                CropFileUtils.copyUriToFile(context1, uri, persistentFile);
                                AppLogger3.logger.info("File copied to persistent location: " + persistentFile.getAbsolutePath() + ", size: " + persistentFile.length());
                            } catch (Exception e) {
                                AppLogger3.logger.error(LogMessageBuilder.build(uri, "Failed to copy file from URI: "), e);
                                // A null file means no Photo is made for this image, and the loop
                                // moves on.
                                persistentFile = null;
                            }
                            if (persistentFile != null) {
                                // Unlike the listing branch, this Photo carries blockId.
                                item = new Photo(image.path != null ? image.path.hashCode() : uri.hashCode(), persistentFile.getAbsolutePath(), null, false, null, false, null, blockId, 124, null);
                            }
                        }
                        if (item != null) {
                            photoList.add(item);
                        }
                    }

                    // Count of photos already selected at this index
                    List<Photos> currentList = defectViewModel.photosLiveData.getValue();
                    // The count stays 0 when the list, its entry at index2 or that entry's photos
                    // are null.
                    int previousSelectedCount = 0;
                    if (currentList != null) {
                        Photos previous = currentList.get(index2);
                        if (previous != null) {
                            List<Photo> previousPhotos = previous.getPhotos();
                            if (previousPhotos != null) {
                                previousSelectedCount = previousPhotos.size();
                            }
                        }
                    }
                    AppLogger3.logger.info(CountMessageBuilder.build(previousSelectedCount, "prev selected: "));
                    // Update the selected photos in the view model's scope
                    AsyncUtilsKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(defectViewModel), null, null, new SetPhotoListAction(defectViewModel, index2, previousSelectedCount, photoList, null), 3);
                }
                return;
            }
        }
    }
}
