/*
 * On each call, returns a new one-element array holding a SubtitleExtractor built with the default
 * SubtitleParser.
 */
package unnamed;

public final class ItemProviders implements MediaSourceResolver {
    @Override
    public final Extractor[] getSources() {
        return new Extractor[]{new SubtitleExtractor(SubtitleParser.Companion.Default, 16)};
    }
}
