/*
 * Captures a photo and its adapter position when it is created, and hands both to the holder's
 * onPhotoPositionClick function on each click.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.data.models.product.Photo;

/**
 * Click listener for a photo item; reports the position and photo to the holder's callback.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners holder;
    public final int position;
    public final Photo photo;

    public PhotoClickListener(SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners photoClickListeners, int position, Photo photo) {
        this.holder = photoClickListeners;
        this.position = position;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        SelectedPhotosAdapter.PhotoViewHolder.PhotoClickListeners holder = this.holder;
        // These getClass() calls only make a null holder or photo throw a NullPointerException
        // before the callback is reached.
        holder.getClass();
        Photo photo = this.photo;
        photo.getClass();
        holder.getOnPhotoPositionClick().invoke(Integer.valueOf(this.position), photo);
    }
}
