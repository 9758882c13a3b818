/*
 * Function1 called with a Photo. It first logs a "deletePhoto" select-item event with the photo's
 * image id. It then passes the photo, and the position captured at construction, to the callback's
 * block.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeletePhotoAction implements Function1 {

    public final PhotoAdapter.ResultProducer callback;
    public final int position;

    public DeletePhotoAction(PhotoAdapter.ResultProducer resultProducer, int i) {
        this.callback = resultProducer;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Photo photo = (Photo) obj;
        Analytics.INSTANCE.logSelectItemClick("deletePhoto", photo.getImageId());
        PhotoAdapter.ResultProducer resultProducer = this.callback;
        // getClass serves as a null check, failing before block is read if callback is null.
        resultProducer.getClass();
        int pos = this.position;
        resultProducer.block.invoke(photo, pos);
        return Unit.INSTANCE;
    }
}
