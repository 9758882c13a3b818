/*
 * Maps an order price response to OrderPrice, copying its id, amounts and currency, and passes
 * null or false for every other field.
 */
package unnamed;

public final class ModelMapper implements ModelConverter {
    @Override
    public final OrderPrice map(OrderPriceResponse orderPrice) {
        return new OrderPrice(orderPrice.id, null, false, orderPrice.subtotal, orderPrice.shippingFee, orderPrice.discount, orderPrice.couponDiscount, orderPrice.total, orderPrice.currency, null, null);
    }
}
