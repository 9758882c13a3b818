/*
 * One callback class handles two jobs, chosen by kind. Kind 0 places the target placeable at
 * offset (0, 0) in the given placement scope; any other kind navigates the target fragment to the
 * main tab.
 */
package unnamed;

import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {

	public final int kind;

	public final Object target;

	public DispatchingCallback(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				PlaceableBase.PlacementScope.place((PlaceableBase.PlacementScope) obj, (PlaceableBase) this.target, 0, 0);
				return Unit.INSTANCE;
			default:
				ProductList2Fragment productList2Fragment = (ProductList2Fragment) this.target;
				Long l = (Long) obj;
				// A null id is passed on as -1.
				productList2Fragment.navigateToMainTab(l != null ? l.longValue() : -1L);
				return Unit.INSTANCE;
		}
	}
}
