/*
 * Composes, inside a box scope, a 24-size icon painted from a drawable resource. It has a content
 * description from a string resource and an unspecified tint colour. When the flag check fails,
 * the composer skips to the group end instead.
 */
package unnamed;

import kotlin.Unit;

public final class IconMessageContent implements TriFunction {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        boxScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Painter painter = PainterResources.painterResource(2131231157, 0, composer);
            String contentDescription = StringResourcesKt.stringResource(2132017307, composer);
            IconKt.iconFromPainter(painter, contentDescription, SizeModifiers.size(Modifier2.ModifierCompanion.instance, 24.0f), Color2.unspecified, composer, 3464, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
