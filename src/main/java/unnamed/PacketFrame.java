/*
 * Immutable value pairing a packet with a JPEG quality. Equality and hashing cover both fields, so
 * any PacketProcessor.In with the same two values compares equal.
 */
package unnamed;

public final class PacketFrame extends PacketProcessor.In {
    public final Packet packet;
    public final int jpegQuality;

    public PacketFrame(Packet packet, int jpegQuality) {
        // A null packet is rejected here, so equals and hashCode can dereference it with no
        // checks.
        if (packet == null) {
            ExceptionHelper.throwNullPointer("Null packet");
            throw null;
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final Packet packet() {
        return this.packet;
    }

    @Override
    public final int jpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PacketProcessor.In)) {
            return false;
        }
        PacketProcessor.In that = (PacketProcessor.In) o;
        // Compares through the accessors rather than fields, so other PacketProcessor.In
        // implementations compare correctly.
        return this.packet.equals(that.packet())
                && this.jpegQuality == that.jpegQuality();
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each field is mixed by multiplying by 1000003 and then XOR-ing, so swapping the field
        // order would change the hash.
        h *= 1000003;
        h ^= this.packet.hashCode();
        h *= 1000003;
        h ^= this.jpegQuality;
        return h;
    }
}
