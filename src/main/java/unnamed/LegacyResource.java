/*
 * Base for Glide load listeners that also report whether they are still valid.
 */
package unnamed;

@Deprecated
public abstract class LegacyResource<ResourceT> implements GlideLoadListener<ResourceT> {
    public abstract boolean isValid();
}
