/*
 * Chooses one MetadataProvider when the class loads and uses it to turn a Java Class into
 * ClassMetadata. The static block tries to build an rch reflectively. On any caught failure it
 * falls back to a plain MetadataProvider, so provider is non-null once initialisation ends.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ClassDescriptors {

    public static final MetadataProvider provider;

    public static final k5a[] emptyClasses;

    static {
        MetadataProvider metadataProvider = null;
        try {
            // lets ClassNotFoundException be caught below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // A failed cast or instantiation lands in the catch and leaves metadataProvider null
            // for the fallback below.
            metadataProvider = (MetadataProvider) rch.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException unused) {
        }
        if (metadataProvider == null) {
            metadataProvider = new MetadataProvider();
        }
        provider = metadataProvider;

        emptyClasses = new k5a[0];
    }

    /**
     * Works in two steps with the shared provider: classFor maps the Class to a k5a, then
     * metadataOf builds the result from it.
     */
    public static ClassMetadata describe(Class type) {
        k5a kotlinClass = provider.classFor(type);
        List emptyList = Collections.EMPTY_LIST;
        return provider.metadataOf(kotlinClass);
    }
}
