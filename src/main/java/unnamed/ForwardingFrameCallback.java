/*
 * Reorderer output that passes each sample's long value and bit reader to PacketQueue.consume
 * together with the owner's outputs.
 */
package unnamed;

public final class ForwardingFrameCallback implements PacketReorderer.Output {
    public final MediaSampleOwner owner;

    public ForwardingFrameCallback(MediaSampleOwner mediaSampleOwner) {
        this.owner = mediaSampleOwner;
    }

    @Override
    public void onSample(long j, BitReader bitReader) {
        PacketQueue.consume(j, bitReader, this.owner.outputs);
    }
}
