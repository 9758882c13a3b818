/*
 * Stateless 128-bit hash function object whose toString reports murmur3_128 with seed 0; the
 * nested accumulator mixes input 16 bytes at a time into two 64-bit lanes.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class Murmur3Hasher128 extends ct1 implements Serializable {
    public static final int DEFAULT_SEED;
    private static final long serialVersionUID = 0;

    static {
        DEFAULT_SEED = 0;
        int ignored = ch8.a;
    }

    public Murmur3Hasher128() {
        super(0);
    }

    public final boolean equals(Object obj) {
        // Every instance equals every other, and hashCode returns the same class-based value for
        // all of them, keeping the two consistent.
        if (obj instanceof Murmur3Hasher128) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Murmur3Hasher128.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }

    public static final class Murmur3Accumulator extends k1o {
        /**
         * Running state: two 64-bit lanes and the count of bytes consumed so far.
         */
        public long h1;
        public long h2;
        public int length;

        @Override // unnamed.k1o
        public final void b(ByteBuffer byteBuffer) {
            long k1 = byteBuffer.getLong();
            long k2 = byteBuffer.getLong();
            long prevH1 = this.h1;
            this.h1 = (Long.rotateLeft(k1 * (-8663945395140668459L), 31) * 5545529020109919103L) ^ prevH1;
            long rotateLeft = Long.rotateLeft(this.h1, 27);
            long prevH2 = this.h2;
            this.h1 = ((rotateLeft + prevH2) * 5) + 1390208809;
            this.h2 = (Long.rotateLeft(k2 * 5545529020109919103L, 33) * (-8663945395140668459L)) ^ prevH2;
            this.h2 = (Long.rotateLeft(this.h2, 31) + this.h1) * 5 + 944331445;
            length += 16;
        }
    }
}
