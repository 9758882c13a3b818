/*
 * Validates a discount string. It returns null for empty input or for a parsed rate within 0.5 to
 * 0.95, and a fixed error message otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * 折數區間驗證器
 *
 * <p>空字串視為有效；否則折數須介於 0.5 與 0.95 之間
 */
public final class DiscountRangeValidator implements Function1 {

    @Override
    public final Object invoke(Object discountStr) {
        if (((String) discountStr).length() != 0) {
            double discount = DiscountFormKt.parseDiscountRate((String) discountStr);
            // For example, a rate parsed as 0.4 fails the lower bound, so the message is returned.
            if (discount == 0.0 || discount < 0.5 || discount > 0.95) {
                return "\u6298\u6578\u9700\u5728 5\u6298 \u5230 95\u6298 \u4e4b\u9593";
            }
        }
        return null;
    }
}
