/*
 * Describes one navigation to the order-payment destination, carrying a locale and a tab type. The
 * navigation layer reads actionId and arguments, while equals and hashCode compare both strings so
 * that equal requests match.
 */
package unnamed

import android.os.Bundle

class ActionToOrderPayment(
    val locale: String,
    val tabType: String
) : NavDirections {

    override val actionId: Int = R.id.action_toOrderPayment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read under the keys "locale" and "tabType", so no
            // caller shares one.
            val result = Bundle()
            result.putString("locale", this.locale)
            result.putString("tabType", this.tabType)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToOrderPayment) return false

        if (locale != other.locale) return false
        if (tabType != other.tabType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locale.hashCode()
        result = 31 * result + tabType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToOrderPayment(locale=$locale, tabType=$tabType)"
    }
}
