/*
 * Shows a short toast saying the end date must be on or after the start date. Fan-gift coupons use
 * the wording about the end and start of the claim period instead.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeErrorToast implements Function1 {
  public final CouponType giftType;
  public final Context context;

  public DateRangeErrorToast(CouponType giftType, Context context) {
    this.giftType = giftType;
    this.context = (Context)context;
  }

  @Override
  public Object invoke(Object p1) {
    String message;
    if (this.giftType == CouponType.FANS_GIFT) {
      message = "結束領取日期需大於或等於開始領取日期";
    } else {
      message = "結束日期需大於或等於開始日期";
    }

    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.context, (CharSequence)message, 0).show();
    return Unit.INSTANCE;
  }
}
