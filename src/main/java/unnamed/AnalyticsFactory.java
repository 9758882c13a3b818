/*
 * Builds a ResetPasswordViewModel from two dependencies looked up by class in the given
 * ComposeScope: an AccountRepository2 and an AuthSessionManager.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnalyticsFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        ComponentRegistry registry = (ComponentRegistry) obj2;
        MetadataFactory factory;
        // MetadataProvider.factory is read once, inside the first lookup, and reused for the
        // second lookup; each lookup passes null as its second argument.
        return new ResetPasswordViewModel((AccountRepository2) scope.get((factory = MetadataProvider.factory).classOf(AccountRepository2.class), null), (AuthSessionManager) scope.get(factory.classOf(AuthSessionManager.class), null));
    }
}
