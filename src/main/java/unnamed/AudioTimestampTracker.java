/*
 * Holds polling state for an AudioTrack's timestamps. The constructor wraps the track in a
 * TimestampHolder and resets to state 0. setState then picks a sleep interval in microseconds for
 * each state. State 0 also clears the stored positions and stamps the current time.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker
{
    public final TimestampHolder timestamp;
    public int state;
    public long lastTimestampSampleTimeUs;
    public long sleepIntervalUs;
    public long lastTimestampPositionUs;
    public long initialTimestampPositionUs;

    public AudioTimestampTracker(final AudioTrack track) {
        this.timestamp = new TimestampHolder(track);
        // Runs after the holder is assigned, so the null check in reset passes and the initial
        // state is 0.
        this.reset();
    }

    public final void reset() {
        if (this.timestamp != null) {
            this.setState(0);
        }
    }

    /**
     * The field is written before validation. States 0 and 1 give 10,000 µs (10 ms), 2 and 3 give
     * 10,000,000 µs (10 s), and 4 gives 500,000 µs (0.5 s). Any other value reaches
     * Checks.unexpected with the state already stored.
     */
    public final void setState(final int state) {
        this.state = state;
        if (state != 0) {
            if (state != 1) {
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        Checks.unexpected();
                    }
                    else {
                        this.sleepIntervalUs = 500000L;
                    }
                }
                else {
                    this.sleepIntervalUs = 10000000L;
                }
            }
            else {
                this.sleepIntervalUs = 10000L;
            }
        }
        else {
            this.lastTimestampPositionUs = 0L;
            // -1 rather than 0, so a recorded position of 0 stays distinct from the reset value.
            this.initialTimestampPositionUs = -1L;
            // nanoTime divided by 1000 gives microseconds, matching the other Us fields. For
            // example, 5,000,000,000 ns becomes 5,000,000 µs.
            this.lastTimestampSampleTimeUs = System.nanoTime() / 1000L;
            this.sleepIntervalUs = 10000L;
        }
    }

    /**
     * Pairs the track with one AudioTimestamp created once in the constructor. The counters and
     * flag start at zero and false.
     */
    public static final class TimestampHolder
    {
        public final AudioTrack track;
        public final AudioTimestamp audioTimestamp;
        public long sampleCount;
        public long lastTimeUs;
        public long lastPositionUs;
        public boolean isValid;
        public long accumulatedPosition;

        public TimestampHolder(final AudioTrack track) {
            this.track = track;
            this.audioTimestamp = new AudioTimestamp();
        }
    }
}
