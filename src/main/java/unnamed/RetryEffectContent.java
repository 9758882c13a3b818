/*
 * Composable content that shows a button. The button runs a remembered action built from the retry
 * holder, the error key and the scope, and the action is rebuilt when either the holder or the key
 * changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryEffectContent implements Function2 {
    
    public final FeeConfig retryCallbackHolder;
    
    
    public final String errorKey;
    
    public final MutableState3 scope;

    public RetryEffectContent(FeeConfig retryCallbackHolder, String errorKey, MutableState3 scope) {
        this.retryCallbackHolder = retryCallbackHolder;
        this.errorKey = errorKey;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        ComposeContext composer = (ComposeContext) object;
        int intValue = (Integer) flags;
        // Flags 2 give (0, false) as the arguments; when shouldExecute returns false, the whole
        // group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.changed(retryCallbackHolder);
            String str = errorKey;
            // Uses | rather than || so that both changed() calls run on every composition.
            boolean changedKey = changed | composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            // The action is also built on first composition, when nothing is remembered yet.
            if (changedKey || rememberedValue == ComposeContext.Companion.EMPTY) {
                rememberedValue = new OpenSmartLinkAction(retryCallbackHolder, str, scope);
                composer.updateRememberedValue(rememberedValue);
            }
            Button2.button((Function0) rememberedValue, null, false, null, null, null, ComposableSingletons.buttonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
