/*
 * Serializes one batch of timed cues into a sample on the owner's output. Each cue becomes a
 * Bundle, and the list plus the batch duration go into one Bundle. That Bundle is marshalled
 * through a Parcel into bytes. The bytes are loaded into the owner's buffer and written as sample
 * data. The sample's metadata then gets a time built from the cue start, the format's offset and
 * baseTime.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class PacketWriter implements ResultConsumer {
    public final SubtitleSampleWriter owner;
    public final int flags;
    public final long baseTime;

    public PacketWriter(SubtitleSampleWriter writer, long j2, int i2) {
        this.owner = writer;
        this.baseTime = j2;
        this.flags = i2;
    }

    @Override
    public final void accept(Object obj) {
        TimedCues timedCues = (TimedCues) obj;
        SubtitleSampleWriter writer = this.owner;
        // The owner's format must already be set, since its timeOffset is read below.
        InternalChecks.checkNotNull(writer.format);
        // Sized to the cue count, so the list never grows while bundling.
        ArrayList arrayList = new ArrayList(timedCues.cues.size());
        CueBundler bundler = new CueBundler();
        for (Object cue : timedCues.cues) {
            arrayList.add((Bundle) bundler.apply(cue));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", timedCues.duration);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] marshall = obtain.marshall();
        // marshall returns its own byte array, so the Parcel can be recycled before the bytes are
        // used.
        obtain.recycle();
        BitReader bitReader = writer.buffer;
        bitReader.reset(marshall.length, marshall);
        // Sample data is written before its metadata, and both use the same marshall.length.
        writer.output.writeSampleData(marshall.length, writer.buffer);
        long startTime = timedCues.startTime;
        ActionPayload actionPayload = writer.format;
        long sampleTime = this.baseTime;
        // With this sentinel start time, the check requires the offset to be Long.MAX_VALUE, and
        // the sample time stays at baseTime.
        if (startTime == -9223372036854775807L) {
            InternalChecks.checkState(actionPayload.timeOffset == Long.MAX_VALUE);
        } else if (actionPayload.timeOffset == Long.MAX_VALUE) {
            sampleTime += startTime;
        } else {
            sampleTime = startTime + actionPayload.timeOffset;
        }
        // Bit 1 is added to the captured flags for every sample.
        writer.output.writeSampleMetadata(sampleTime, this.flags | 1, marshall.length, 0, null);
    }
}
