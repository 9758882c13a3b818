/*
 * Immutable holder that pairs a RequestConfig with a CategoryFilterFragment, stored in the field
 * named tokenConfig.
 */
package unnamed;

public final class IntegrityRequestPair {
    public final RequestConfig requestConfig;
    public final CategoryFilterFragment tokenConfig;

    public IntegrityRequestPair(RequestConfig requestConfig, CategoryFilterFragment categoryFilterFragment) {
        this.requestConfig = requestConfig;
        this.tokenConfig = categoryFilterFragment;
    }
}
