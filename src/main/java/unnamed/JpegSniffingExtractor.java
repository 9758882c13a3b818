/*
 * Forwards every extractor call to one delegate picked once in the constructor from a flag bit. If
 * the lowest bit is set it uses a MagicNumberExtractor built with a fixed two-byte value and the
 * "image/jpeg" type; otherwise it uses a DefaultExtractor.
 */
package unnamed;

import java.io.IOException;

public final class JpegSniffingExtractor implements Extractor {
    public final Extractor delegate;

    public JpegSniffingExtractor(int flag) {
        // The lowest bit selects the JPEG magic-number extractor
        if ((flag & 1) != 0) {
            delegate = new MagicNumberExtractor(65496, 2, "image/jpeg");
        } else {
            // An even flag, zero included, leads here, and the other bits are never looked at.
            delegate = new DefaultExtractor();
        }
    }

    @Override
    public final int readSample(ExtractorInput input, TimestampHolder holder) throws IOException {
        // Each method passes its arguments through unchanged and returns the delegate's result, so
        // sniffing and reading always go through the same chosen extractor.
        return delegate.readSample(input, holder);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    @Override
    public final void seek(long position, long time) {
        delegate.seek(position, time);
    }

    @Override
    public final void init(ViewCallbacks callbacks) {
        delegate.init(callbacks);
    }

    @Override
    public final void release() {
        delegate.release();
    }
}
