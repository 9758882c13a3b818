/*
 * Pairs two `OutConfigValue` instances as the first and second members of an `OutConfigPair`, and
 * gives the pair value-based equality. Two pairs are equal when their first and second members are
 * equal in order, for any `OutConfigPair` implementation.
 */
package unnamed;

public final class DualOutConfigValue extends OutConfigPair {
    public final OutConfigValue primaryOutConfig;
    public final OutConfigValue secondaryOutConfig;

    @Override
    public final OutputConfig getFirst() {
        return this.primaryOutConfig;
    }

    @Override
    public final OutputConfig getSecond() {
        return this.secondaryOutConfig;
    }

    public DualOutConfigValue(OutConfigValue outConfig, OutConfigValue next) {
        this.primaryOutConfig = outConfig;
        this.secondaryOutConfig = next;
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any `OutConfigPair` can compare equal, not only a `DualOutConfigValue`, because members
        // are read through `getFirst` and `getSecond`.
        if (!(object instanceof OutConfigPair)) {
            return false;
        }
        OutConfigPair next = (OutConfigPair) object;
        if (!this.primaryOutConfig.equals(next.getFirst()) || !this.secondaryOutConfig.equals(next.getSecond())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both member hashes with the multiplier 1000003 in int arithmetic, which overflows.
        // For example, two members that both hash to 0 give -721379959.
        return this.secondaryOutConfig.hashCode() ^ ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003);
    }
}
