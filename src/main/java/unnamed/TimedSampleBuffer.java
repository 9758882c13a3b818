/*
 * Decoder input buffer that passes 1 to its superclass and adds a public timeUs value.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class TimedSampleBuffer extends DecoderInputBuffer {

    public long timeUs;

    public TimedSampleBuffer() {
        super(1);
    }
}
