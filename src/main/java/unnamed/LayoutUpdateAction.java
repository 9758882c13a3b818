package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutUpdateAction implements Function0 {
	public final LayoutHolder holder;
	public final LayoutScope scope;

	public LayoutUpdateAction(LayoutHolder layoutHolder, LayoutScope layoutScope) {
		this.holder = layoutHolder;
		this.scope = layoutScope;
	}

	@Override
	public Object invoke() {
		LayoutHolder layoutHolder = holder;
		TextStyleSpec textStyleSpec = layoutHolder.textStyle;
		LayoutScope layoutScope = scope;
		// Recomputes the resolved style from the scope's bounds and layout direction; it must run
		// again when either changes.
		layoutHolder.resolved = textStyleSpec.resolve(layoutScope.source.getBounds(), layoutScope.getLayoutDirection(), layoutScope);
		return Unit.INSTANCE;
	}
}
