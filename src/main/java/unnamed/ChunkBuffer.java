/*
 * Keeps a pool of 65536-byte chunks and trims that pool whenever the target byte size is lowered;
 * every method that changes its state is synchronized on the instance.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkBuffer {
    public int targetBytes;
    public int reservedBytes;
    public final boolean allowGrowth;
    public final int chunkSize;
    public int availableCount;
    public Chunk[] availableChunks;

    public ChunkBuffer() {
        this.allowGrowth = true;
        this.chunkSize = 65536;
        this.availableCount = 0;
        this.availableChunks = new Chunk[100];
    }

    public final synchronized void setTargetBytes(int i) {
        // Trimming runs only when the target shrinks; raising it or setting the same value changes
        // nothing else.
        boolean z = i < this.targetBytes;
        this.targetBytes = i;
        if (z) {
            trimToTarget();
        }
    }

    // Drops pooled chunks beyond what the target size still needs.
    public final synchronized void trimToTarget() {
        // The number of chunks to keep is ceilDiv of targetBytes by chunkSize, minus
        // reservedBytes, with zero as the floor. If that comes to 3 while 5 chunks are pooled,
        // slots 3 and 4 are set to null and availableCount becomes 3.
        int max = Math.max(0, MathUtils.ceilDiv(this.targetBytes, this.chunkSize) - this.reservedBytes);
        int count = this.availableCount;
        if (max >= count) {
            return;
        }
        Arrays.fill(this.availableChunks, max, count, null);
        this.availableCount = max;
    }
}
