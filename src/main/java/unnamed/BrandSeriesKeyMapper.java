/*
 * Turns a list position into an item key built from the label "brand_series", the position and the
 * series id stored at that position in the captured list.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.list.BrandSeries;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BrandSeriesKeyMapper implements Function1 {
	public final List brandSeries;

	public BrandSeriesKeyMapper(final List brandSeries) {
		this.brandSeries = brandSeries;
	}

	@Override
	public Object invoke(final Object o) {
		int index = (Integer) o;
		return ItemKeys.of("brand_series", index, ((BrandSeries) this.brandSeries.get(index)).getSeriesId());
	}
}
