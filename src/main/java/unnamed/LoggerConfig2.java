/*
 * Immutable value type holding a single enabled flag, with a shared ENABLED instance and equality,
 * hashing and text based only on that flag.
 */
package unnamed;

public final class LoggerConfig2 {
    public static final LoggerConfig2 ENABLED = new LoggerConfig2(true);
    public final boolean enabled;

    static {
        new LoggerConfig2(false);
    }

    public LoggerConfig2(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoggerConfig2) {
            // Any LoggerConfig2 with the same flag is equal, read through the other instance's
            // getEnabled.
            return this.enabled == ((LoggerConfig2) o).getEnabled();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (this.enabled) {
            i = 1231;
        } else {
            i = 1237;
        }
        // 1231 and 1237 are the hash values Boolean uses for true and false, XORed with 1000003;
        // for example, ENABLED hashes as 1231 ^ 1000003.
        return i ^ 1000003;
    }

    @Override
    public final String toString() {
        return "LoggerConfig{enabled=" + this.enabled + "}";
    }
}
