/*
 * Wraps one ContentSource, kept in a final delegate field.
 */
package unnamed;

public final class ContentHolder {
    public final ContentSource delegate;

    public ContentHolder(ContentSource delegate) {
        this.delegate = delegate;
    }
}
