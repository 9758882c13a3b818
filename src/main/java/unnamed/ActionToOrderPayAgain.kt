/*
 * Navigation directions for the pay-again action. Each read of arguments turns the constructor
 * values into a Bundle, together with fixed entries that every instance carries: isAddOn set to
 * true and five string keys set to null. equals, hashCode and toString are written by hand over
 * the constructor values, so instances compare by value.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToOrderPayAgain(
  val orderNo: Long, val paymentValue: String,
  val paymentUrl: String, val deadLine: String, val currency: String,
  val productPrice: Float, val totalPrice: Float,
  val isCreditCard: Boolean,
  val productNo: String, val productName:String?
) : NavDirections {
  override val actionId = R.id.actionToOrderPayAgain

  /**
   * Returns a new Bundle on every read, so changing it does not affect later reads. productName
   * may be null and is then stored as a null string.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putLong("orderNo", this.orderNo)
      result.putBoolean("isAddOn", true)
      result.putBoolean("isCreditCard", this.isCreditCard)
      result.putString("paymentValue", this.paymentValue)
      result.putString("paymentUrl", this.paymentUrl)
      result.putString("deadLine", this.deadLine)
      result.putString("productNo", this.productNo)
      result.putString("productName", this.productName)
      result.putString("currency", this.currency)
      result.putFloat("productPrice", this.productPrice)
      result.putFloat("totalPrice", this.totalPrice)
      result.putString("selectShipmentMethod", null)
      result.putString("couponId", null)
      result.putString("coupon", null)
      result.putString("itemBrand", null)
      result.putString("itemCategory", null)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionToOrderPayAgain) return false
    // Float fields are compared with compareTo, so NaN equals NaN while 0.0f and -0.0f differ.
    // This matches Float.hashCode, which is based on the bit pattern.
    return orderNo == other.orderNo && paymentValue == other.paymentValue && paymentUrl == other.paymentUrl &&
      deadLine == other.deadLine && currency == other.currency &&
      productPrice.compareTo(other.productPrice) == 0 && totalPrice.compareTo(other.totalPrice) == 0 &&
      isCreditCard == other.isCreditCard && productNo == other.productNo && productName == other.productName
  }

  override fun hashCode(): Int {
    var result = orderNo.hashCode()
    result = 31 * result + paymentValue.hashCode()
    result = 31 * result + paymentUrl.hashCode()
    result = 31 * result + deadLine.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + productPrice.hashCode()
    result = 31 * result + totalPrice.hashCode()
    // Mixes in the constant isAddOn value, so it shifts every hash the same way and never
    // separates two instances.
    result = 31 * result + true.hashCode()
    result = 31 * result + isCreditCard.hashCode()
    result = 31 * result + productNo.hashCode()
    result = 31 * result + (productName?.hashCode() ?: 0)
    // the five always-null arguments only add the factor 31^5
    return result * 28629151
  }

  /**
   * Prints the fixed isAddOn and null entries as literals alongside the constructor values.
   */
  override fun toString(): String {
    return "ActionToOrderPayAgain(orderNo=$orderNo, paymentValue=$paymentValue, paymentUrl=$paymentUrl, " +
      "deadLine=$deadLine, currency=$currency, productPrice=$productPrice, totalPrice=$totalPrice, " +
      "isAddOn=true, isCreditCard=$isCreditCard, productNo=$productNo, productName=$productName, " +
      "selectShipmentMethod=null, couponId=null, coupon=null, itemBrand=null, itemCategory=null)"
  }
}
