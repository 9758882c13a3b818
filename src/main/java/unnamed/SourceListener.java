/*
 * Implements the k.a interface and only stores a MediaSourceResolver reference.
 */
package unnamed;

public final class SourceListener implements androidx.media3.exoplayer.source.k.a {
    public final MediaSourceResolver source;

    public SourceListener(MediaSourceResolver mediaSourceResolver) {
        this.source = mediaSourceResolver;
    }
}
