/*
 * Lays consecutive tables into one buffer. Each slot in offsets records where a block starts, and
 * the filler writes each block using the shared size and sizes.
 */
package unnamed;

public final class OffsetTable {
    public int size;
    public int[] sizes;
    public int[] offsets;

    public static void computeOffsets(OffsetTable offsetTable, TableSource source) {
        int posY = 0;
        int n = offsetTable.offsets.length;
        for (int i = 0; i < n; ++i) {
            // With three offsets the starts come out as 0, 1080 and 2160.
            offsetTable.offsets[i] = posY;
            TableFiller.fill( offsetTable.size,  offsetTable.sizes, posY, source);
            // each table occupies a fixed block of 1080 entries
            posY += 1080;
        }
    }
}
