/*
 * Composable content lambda that draws an image at the stored size, converted with DpFactory.of,
 * or skips its group when the composer says nothing needs to run.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SizedLambda implements Function4 {

	public final float size;

	public SizedLambda(float f) {
		this.size = f;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		ComposerScope composerScope = (ComposerScope) obj;
		LayoutSpec.Scope.Item item = (LayoutSpec.Scope.Item) obj2;
		Composer composer = (Composer) obj3;
		int b = IntHashCombiner.combine(((Integer) obj4).intValue(), composerScope, item);
		// The second flag is false only when bit 0x80 is set and bit 0x1 is clear, for example b =
		// 128.
		if (composer.shouldExecute(b & 1, (b & 0x81) != 128)) {
			ImageComposables.image(SizeModifiers.DEFAULT, null, 100.0f, DpFactory.of(this.size), composer, 390, 2);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
