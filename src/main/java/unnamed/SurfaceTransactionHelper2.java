/*
 * Two static helpers. One maps the contentInsetRight attribute to an inspector property id, and
 * the other returns a new SurfaceControl transaction.
 */
package unnamed;

import android.view.SurfaceControl;
import android.view.inspector.PropertyMapper;

public final class SurfaceTransactionHelper2 {
   public static int mapContentInsetRight(PropertyMapper propertyMapper) {
      return propertyMapper.mapInt("contentInsetRight", R.attr.contentInsetRight);
   }

   public static SurfaceControl.Transaction createTransaction() {
      return new SurfaceControl.Transaction();
   }
}
