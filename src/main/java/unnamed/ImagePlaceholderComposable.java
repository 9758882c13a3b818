/*
 * Compose block that either draws a fixed drawable in ImageIconBox at SizeModifiers.defaultSize or
 * calls composer2.D, depending on what composer2.o returns.
 */
package unnamed;

import kotlin.Unit;

public final class ImagePlaceholderComposable implements ComposableBlock {
    @Override
    public final Object invoke(Object scope, Object holder, Object composer, Object changed) {
        ComposerScope composerScope = (ComposerScope)scope;
        ImageSlot.Content.ComposeKeyHolder keyHolder = (ImageSlot.Content.ComposeKeyHolder)holder;
        Composer composer2 = (Composer)composer;
        Integer cvt = (Integer)changed;
        int flags = ComposeStateHelper.changedFlags(cvt, composerScope, keyHolder);
        // The second argument is false only when bits 0x81 of flags equal 128. For example, flags
        // 0x80 gives false, while 0x81 or 0 gives true.
        if (composer2.o(1 & flags, (flags & 0x81) != 128)) {
            ImageIconBox.show(PainterResources.load(2131231261, 0, composer2), null, SizeModifiers.defaultSize, null, null, 0.0f, null, composer2, 440, 120);
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
