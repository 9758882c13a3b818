/*
 * Gives one audio recording reading value semantics. equals compares state, amplitude, byte count
 * and error cause field by field, and hashCode mixes the same four fields so equal objects hash
 * alike. toString prints every field. RETRYABLE_CODES is a fixed constant shared by all instances.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable snapshot of audio recording state: state code, amplitude,
 * recorded byte count and an optional error cause.
 */
public final class AudioStats {
    /**
     * Unmodifiable set of the boxed Integers 2, 3 and 4, so contains(2) is true but contains(2L)
     * is false.
     */
    public static final Set RETRYABLE_CODES = Collections.unmodifiableSet(new HashSet(Arrays.asList(2, 3, 4)));
    public final int audioState;
    public final double audioAmplitude;
    public final long audioBytesRecorded;
    public final Throwable errorCause;

    public AudioStats(int audioState, double audioAmplitude, long audioBytesRecorded, Throwable errorCause) {
        this.audioState = audioState;
        this.audioAmplitude = audioAmplitude;
        this.audioBytesRecorded = audioBytesRecorded;
        this.errorCause = errorCause;
    }

    public final Throwable getErrorCause() {
        return this.errorCause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioStats)) {
            return false;
        }
        AudioStats audioStats = (AudioStats) obj;
        // Amplitudes are compared by bit pattern, matching hashCode, so NaN equals NaN while 0.0
        // and -0.0 differ.
        if (this.audioState == audioStats.audioState && Double.doubleToLongBits(this.audioAmplitude) == Double.doubleToLongBits(audioStats.audioAmplitude) && this.audioBytesRecorded == audioStats.audioBytesRecorded) {
            Throwable th = this.errorCause;
            if (th == null ? audioStats.getErrorCause() == null : th.equals(audioStats.getErrorCause())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, and fields are combined
        // by multiplying with 1000003 and XOR-ing; the state enters as (audioState ^ 1000003) *
        // 1000003.
        long jDoubleToLongBits = (Double.doubleToLongBits(this.audioAmplitude) ^ (Double.doubleToLongBits(this.audioAmplitude) >>> 32)) ^ ((this.audioState ^ 1000003) * 1000003);
        long j = this.audioBytesRecorded;
        long j2 = j ^ (j >>> 32);
        Throwable th = this.errorCause;
        // A null errorCause contributes 0; otherwise the cause's own hashCode is used, consistent
        // with equals delegating to the cause's equals.
        return ((((int) j2) ^ (((int) jDoubleToLongBits) * 1000003)) * 1000003) ^ (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioStats{audioState=" + this.audioState + ", audioAmplitudeInternal=" + this.audioAmplitude + ", audioBytesRecorded=" + this.audioBytesRecorded + ", errorCause=" + this.errorCause + "}";
    }
}
