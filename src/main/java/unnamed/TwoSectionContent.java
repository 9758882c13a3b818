/*
 * Composable row content that renders the primary action button and then the secondary one, each
 * with its own content from DescriptorRegistry, or skips the group when the composer reports no
 * change.
 */
package unnamed;

import kotlin.Unit;

public final class TwoSectionContent implements TriFunction {

	public final MyProductsSecondaryAction secondary;

	public final MyProductsAction2 primary;

	public TwoSectionContent(MyProductsAction2 myProductsAction2, MyProductsSecondaryAction secondaryAction) {
		this.primary = myProductsAction2;
		this.secondary = secondaryAction;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		WeightModifiers weightModifiers = (WeightModifiers) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		weightModifiers.getClass();
		// The second flag is false only when bit 16 is set and bit 1 is clear, for example
		// intValue 16.
		if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
			ButtonComposable.render(this.primary, null, false, null, null, DescriptorRegistry.firstContent, composer, 196608, 30);
			ButtonComposable.render(this.secondary, null, false, null, null, DescriptorRegistry.secondContent, composer, 196608, 30);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
