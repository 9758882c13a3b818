/*
 * Adapts a sized bitmap resource so it can be handed out as a BitmapDrawable bound to the given
 * Resources. Size, recycling and initialization pass straight to the wrapped resource;
 * initialization passes only when that resource also implements Initializable. Each get wraps the
 * bitmap in a new drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements SizedResource, Initializable {
   public final SizedResource<Bitmap> bitmapResource;
   public final Resources resources;

   public BitmapDrawableResource(Resources resources, SizedResource<Bitmap> bitmapResource) {
      super();
      // Both arguments are checked before they are stored, so a null fails at construction rather
      // than on the first get.
      Preconditions.checkNotNull(resources, "Argument must not be null");
      this.resources = resources;
      Preconditions.checkNotNull(bitmapResource, "Argument must not be null");
      this.bitmapResource = bitmapResource;
   }

   @Override
   public final int getSize() {
      return this.bitmapResource.getSize();
   }

   @Override
   public final void initialize() {
      SizedResource<Bitmap> resource = this.bitmapResource;
      // Resources that cannot be initialized are skipped without error.
      if (resource instanceof Initializable) {
         ((Initializable)resource).initialize();
      }

   }

   @Override
   public final void recycle() {
      this.bitmapResource.recycle();
   }

   @Override
   public final Class<BitmapDrawable> getResourceClass() {
      return BitmapDrawable.class;
   }

   @Override
   public final Object get() {
      // A new BitmapDrawable is made on every call, around whatever the wrapped resource returns
      // at that moment.
      Bitmap bitmap = (Bitmap)this.bitmapResource.get();
      Resources resources = this.resources;
      return new BitmapDrawable(resources, bitmap);
   }
}
