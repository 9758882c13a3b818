/*
 * Maps playback times to byte offsets for a stream whose data runs at a fixed bitrate, rounding
 * each position down to a whole frame. The constructor computes the data size and duration once.
 * getSeekPoints converts a time to bytes with bitrate * timeUs / 8,000,000, converts the rounded
 * position back to a time, and returns either one point or a pair that brackets the requested
 * time. The stream is seekable when its size is known or isCbr is set.
 */
package unnamed;

public class ConstantBitrateSeekMap implements SeekMap {
    public final long dataEndPosition;
    public final long dataStartPosition;
    public final long dataSize;
    public final long durationUs;
    public final int bytesPerFrame;
    public final int bitrate;
    public final boolean isCbr;

    public ConstantBitrateSeekMap(long firstFramePosition, long resyncPosition, int bitrate, int bytesPerFrame, boolean isCbr) {
        dataEndPosition = firstFramePosition;
        dataStartPosition = resyncPosition;
        // A frame size of -1 is stored as 1, so rounding to frames leaves positions unchanged.
        this.bytesPerFrame = bytesPerFrame == -1 ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        this.isCbr = isCbr;
        if (firstFramePosition == -1) {
            dataSize = -1;
            // With no end position, the size is unknown and the duration takes a fixed sentinel
            // value.
            durationUs = -9223372036854775807L;
        } else {
            dataSize = firstFramePosition - resyncPosition;
            // Example: 1,600,000 bytes at 128,000 bits/s gives 1,600,000 * 8,000,000 / 128,000 =
            // 100,000,000 us, i.e. 100 s; a negative size gives 0.
            durationUs = Math.max(0L, dataSize) * 8000000L / (long) bitrate;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long streamSize = dataSize;
        long startPosition = dataStartPosition;
        // With an unknown size and no isCbr flag, every request maps to the start of the data at
        // time 0.
        if (streamSize == -1L && !isCbr) {
            SeekPoint startPoint = new SeekPoint(0L, startPosition);
            return new SeekMap.SeekPoints(startPoint, startPoint);
        }
        long packetIndex = bitrate * timeUs / 8000000L;
        long frameSize = this.bytesPerFrame;
        // Example: bitrate 128,000 and timeUs 1,000,000 give 16,000 bytes; with 417-byte frames,
        // 16,000 / 417 = 38, so the offset is 38 * 417 = 15,846.
        packetIndex = (packetIndex / frameSize) * frameSize;
        if (streamSize != -1L) {
            // Keeps the offset at least one frame before the end of the data.
            packetIndex = Math.min(packetIndex, streamSize - frameSize);
        }
        long seekPosition = Math.max(packetIndex, 0L) + startPosition;
        // The time is recomputed from the rounded position, so it can be earlier than timeUs:
        // 15,846 bytes gives 990,375 us for a request of 1,000,000.
        long seekTimeUs = Math.max(0L, seekPosition - startPosition) * 8000000L / bitrate;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // A second point one frame later is added only when the size is known, the first point
        // lands before timeUs, and the next frame starts before dataEndPosition.
        if (streamSize != -1L && seekTimeUs < timeUs) {
            long nextPosition = seekPosition + frameSize;
            if (nextPosition < this.dataEndPosition) {
                long nextTimeUs = Math.max(0L, nextPosition - startPosition) * 8000000L / bitrate;
                SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextPosition);
                return new SeekMap.SeekPoints(seekPoint, nextPoint);
            }
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return dataSize != -1L || isCbr;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
