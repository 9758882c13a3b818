/*
 * Composable lambda for a container slot that draws an image placeholder with the value 147 and a
 * shape rounded by 6, or skips when the composer permits.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SizedIconContent implements Function4 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ComposerScope containerScope = (ComposerScope) o;
        ContainerSpec.Layout.Slot shape = (ContainerSpec.Layout.Slot) o1;
        Composer composer = (Composer) o2;
        // The change flags come from checkedFlags together with the scope and the slot, and only
        // bits 0 and 7 (mask 129) feed the skip test below.
        int changed = ComposeArgs.checkedFlags((Integer) o3, containerScope, shape);
        int imageByte = changed & 129;
        
        if(composer.shouldExecute(changed & 1, imageByte != 128)) {
            ImageComposables.placeholder(SizeModifiers.defaultModifier, null, 147.0F, DpFactory.rounded(6.0F), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
