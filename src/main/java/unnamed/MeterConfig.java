/*
 * Immutable flag holder whose equality, hash and text form depend only on enabled, with a shared
 * ENABLED instance.
 */
package unnamed;

public final class MeterConfig {

    public static final MeterConfig ENABLED = new MeterConfig(true);

    public final boolean enabled;

    static {
        new MeterConfig(false);
    }

    public MeterConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof MeterConfig) {
                MeterConfig other = (MeterConfig) o;
                // Any MeterConfig with the same flag is equal, whether or not it is the same
                // instance.
                if (enabled == other.isEnabled()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two booleans map to 1231 and 1237 before the XOR, so enabled and disabled configs
        // always hash differently.
        return (enabled ? 1231 : 1237) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "MeterConfig{enabled=" + enabled + "}";
    }
}
