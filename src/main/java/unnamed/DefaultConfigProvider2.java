/*
 * Supplies ComponentDefaults.DEFAULT as the default config unless an implementer overrides
 * getDefaultConfig.
 */
package unnamed;

public interface DefaultConfigProvider2 {

    default ComponentProvider getDefaultConfig() {
        return ComponentDefaults.DEFAULT;
    }
}
