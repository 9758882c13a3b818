/*
 * Decodes a binary container of length-prefixed chunks into a list of mesh part groups, returning
 * null as soon as any check fails rather than returning partial results. A header chooses whether
 * the payload is read as it is or first inflated from raw deflate data into a second BitReader.
 * Each mesh-type chunk is unpacked in three stages: a float table, five-component records whose
 * components index that table, and parts whose index streams pick records and split them into
 * positions and texture coordinates. Chunks of other types are passed over by jumping to their
 * end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class CompressedChunkParser {

    public static ArrayList<MeshModel.PartGroup> parseEntries(BitReader bitReader) {
        BitReader bitReader2 = bitReader;
        // The first byte must be zero; the next seven bytes are ignored before the encoding tag is
        // read.
        if (bitReader.readUnsignedByte() != 0) {
            return null;
        }
        bitReader.skipBytes(7);
        int encoding = bitReader.readInt();
        if (encoding == 1684433976) {
            // Deflate-compressed payload: inflate it into a fresh reader.
            bitReader2 = new BitReader();
            // Passing true makes the Inflater expect raw deflate data with no zlib header, and
            // end() in the finally block frees its native memory on every path.
            Inflater inflater = new Inflater(true);
            try {
                if (!MathUtils.inflate(bitReader, bitReader2, inflater)) {
                    return null;
                }
            } finally {
                inflater.end();
            }
        } else if (encoding != 1918990112) {
            return null;
        }
        ArrayList<MeshModel.PartGroup> arrayList = new ArrayList<>();
        int chunkStart = bitReader2.position;
        int limit = bitReader2.limit;
        while (chunkStart < limit) {
            // The length counts from the chunk's own start, so it includes the length field; a
            // zero or negative length would loop forever and one past the limit would overrun, so
            // both abort.
            int chunkEnd = bitReader2.readInt() + chunkStart;
            if (chunkEnd <= chunkStart || chunkEnd > limit) {
                return null;
            }
            if (bitReader2.readInt() == 1835365224) {
                int vertexCount = bitReader2.readInt();
                MeshModel.PartGroup group = null;
                parse:
                if (vertexCount >= 0 && vertexCount <= 10000) {
                    float[] vertices = new float[vertexCount];
                    for (int v = 0; v < vertexCount; v++) {
                        vertices[v] = Float.intBitsToFloat(bitReader2.readInt());
                    }
                    int coordinateCount = bitReader2.readInt();
                    if (coordinateCount < 0 || coordinateCount > 32000) {
                        break parse;
                    }
                    double log2 = Math.log(2.0d);
                    // Bits per index are ceil(log2(2 * vertexCount)), leaving room for the zigzag
                    // sign; 100 vertices give ceil(log2 200) = 8 bits.
                    int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0d) / log2);
                    byte[] data = bitReader2.data;
                    BitCursor cursor = new BitCursor(data.length, data);
                    // A separate bit cursor starts at the reader's current byte, so bitReader2's
                    // position stays behind until setPosition moves it to the chunk end.
                    cursor.seekBits(bitReader2.position * 8);
                    float[] coordinates = new float[coordinateCount * 5];
                    int[] lastIndices = new int[5];
                    int out = 0;
                    for (int c = 0; c < coordinateCount; c++) {
                        for (int k = 0; k < 5; k++) {
                            int delta = cursor.readBits(vertexIndexBits);
                            // Zigzag-encoded delta against the previous index of this component.
                            int index = (delta >> 1 ^ -(delta & 1)) + lastIndices[k];
                            // For example a delta of 5 decodes to -3 and a delta of 4 to +2; an
                            // index outside the float table abandons the whole parse.
                            if (index >= vertexCount || index < 0) {
                                break parse;
                            }
                            coordinates[out] = vertices[index];
                            lastIndices[k] = index;
                            out++;
                        }
                    }
                    // Align to the next byte boundary.
                    cursor.seekBits(cursor.bitPosition() + 7 & ~7);
                    // Alignment turns a bit position of 13 into 16 before this 32-bit count is
                    // read.
                    int partCount = cursor.readBits(32);
                    // Each part header takes at least 48 bits of the remaining data.
                    long remainingBits = (long) limit * 8 - cursor.bitPosition();
                    // A count larger than the remaining bits could hold is rejected before the
                    // array is allocated.
                    if (partCount < 0 || partCount > remainingBits / 48) {
                        break parse;
                    }
                    MeshModel.Part[] parts = new MeshModel.Part[partCount];
                    for (int p = 0; p < partCount; p++) {
                        int textureId = cursor.readBits(8);
                        int mode = cursor.readBits(8);
                        int indexCount = cursor.readBits(32);
                        if (indexCount < 0 || indexCount > 128000) {
                            break parse;
                        }
                        // Derived like vertexIndexBits; 300 records give ceil(log2 600) = 10 bits.
                        int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0d) / log2);
                        float[] positions = new float[indexCount * 3];
                        float[] textureCoordinates = new float[indexCount * 2];
                        // Unlike the per-component record indices, this running index restarts at
                        // zero for each part and accumulates over that part's deltas.
                        int index = 0;
                        for (int n = 0; n < indexCount; n++) {
                            int delta = cursor.readBits(coordinateIndexBits);
                            index = (delta >> 1 ^ -(delta & 1)) + index;
                            if (index < 0 || index >= coordinateCount) {
                                break parse;
                            }
                            int positionOffset = n * 3;
                            int coordinateOffset = index * 5;
                            // The first three values of the record become the position and the
                            // last two the texture coordinate.
                            positions[positionOffset] = coordinates[coordinateOffset];
                            positions[positionOffset + 1] = coordinates[coordinateOffset + 1];
                            positions[positionOffset + 2] = coordinates[coordinateOffset + 2];
                            int textureOffset = n * 2;
                            textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3];
                            textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4];
                        }
                        parts[p] = new MeshModel.Part(textureId, mode, positions, textureCoordinates);
                    }
                    group = new MeshModel.PartGroup(parts);
                }
                // Any bound check that broke out of the labelled block leaves group null, which
                // discards the entire result.
                if (group == null) {
                    return null;
                }
                arrayList.add(group);
            }
            // Moves to the declared chunk end regardless of how far the bit cursor read.
            bitReader2.setPosition(chunkEnd);
            chunkStart = chunkEnd;
        }
        return arrayList;
    }
}
