/*
 * Implementers are bound to a source, receive formats that may raise ParserException, handle seeks
 * and flushes, and can be enabled or disabled.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface MediaSampleSink {
    void bindSource(ViewCallbacks callbacks, PayloadReaders.IdSource trackSelector);

    void flush();

    void onFormat(BitReader format) throws ParserException;

    void onSeek(int position, long delayUs);

    void setEnabled(boolean enabled);
}
