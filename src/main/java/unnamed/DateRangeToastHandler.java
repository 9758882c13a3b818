/*
 * Runs one of two actions chosen by kind and reads target and extra differently for each; the
 * invoke argument is never read.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeToastHandler implements Function1 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public DateRangeToastHandler(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object extra = this.extra;
      Object target = this.target;
      switch(kind) {
      case 0:
         CouponType couponType = (CouponType)target;
         Context context = (Context)extra;
         // Kind 0: target is a CouponType and extra a Context. FANS_GIFT coupons get a different
         // short toast from all other types; Toast length 0 is LENGTH_SHORT.
         if(couponType == CouponType.FANS_GIFT) {
            Toast.makeText(context, "\u958b\u59cb\u9818\u53d6\u65e5\u671f\u9700\u5c0f\u65bc\u6216\u7b49\u65bc\u7d50\u675f\u9818\u53d6\u65e5\u671f", 0).show();
         } else {
            Toast.makeText(context, "\u958b\u59cb\u65e5\u671f\u9700\u5c0f\u65bc\u6216\u7b49\u65bc\u7d50\u675f\u65e5\u671f", 0).show();
         }

         return Unit.INSTANCE;
      default:
         // Any other kind: target is a SaveableRegistryImpl and extra is the key whose entry is
         // removed before a DeferredValueSetter is built for it.
         SaveableRegistryImpl registry = (SaveableRegistryImpl)target;
         registry.entries.remove(extra);
         return new DeferredValueSetter(registry, extra);
      }
   }
}
