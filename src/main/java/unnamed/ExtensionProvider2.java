/*
 * Returns a new one-element array holding a fresh SingleTrackExtractor on every call.
 */
package unnamed;

public final class ExtensionProvider2 implements MediaSourceResolver {
    @Override
    public final Extractor[] getSources() {
        return new Extractor[]{new SingleTrackExtractor()};
    }
}
