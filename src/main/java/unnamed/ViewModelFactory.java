/*
 * Builds a BargainViewModel from two dependencies looked up by class in the given ComposeScope: a
 * BargainRepository and the Application.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function2;

public final class ViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        ComponentRegistry registry = (ComponentRegistry) obj2;
        MetadataFactory factory;
        // MetadataProvider.factory is read once, inside the first lookup, and reused for the
        // second lookup; each lookup passes null as its second argument.
        return new BargainViewModel((BargainRepository) scope.get((factory = MetadataProvider.factory).classOf(BargainRepository.class), null), (Application) scope.get(factory.classOf(Application.class), null));
    }
}
