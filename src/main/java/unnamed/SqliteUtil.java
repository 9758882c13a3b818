/*
 * Static helpers for column lookup on a SQL statement, for finding a metadata table inside a
 * memory-mapped binary, and for joining byte arrays. Column lookup tries the exact name, then the
 * name in backticks, then, on API 25 and lower, a suffix match; getColumnIndexOrThrow wraps that
 * lookup and reports the available columns on failure. readMetadata walks a big-endian table
 * directory to a tagged record and returns a reader positioned on a little-endian entry inside it.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SqliteUtil {
    public static final int getColumnIndexOrThrow(SqlStatement statement, String columnName) {
        // getClass() forces a NullPointerException on a null statement before any lookup.
        statement.getClass();
        int columnIndex = findColumnIndex(statement, columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Lists every column name, in order, so the failure message shows what was available.
        int n = statement.getColumnCount();
        ArrayList<String> arrayList = new ArrayList<String>(n);
        for (int i = 0; i < n; ++i) {
            arrayList.add(statement.getColumnName(i));
        }
        MessageBuilder.fail(93, "Column '", columnName, "' does not exist. Available columns: [",
                CollectionsKt.V(arrayList, null, null, null, null, 63));
        // Returned only when fail returns normally instead of throwing.
        return 0;
    }

    public static TableReader readMetadata(MappedByteBuffer buffer) throws IOException {
        ByteBuffer bb;

        // byte order of the buffer must be big-endian
        bb = buffer.duplicate();
        bb.order(ByteOrder.BIG_ENDIAN);

        // Skips a 4-byte field before reading the table count.
        bb.position(bb.position() + 4);

        int j = 0xFFFF & bb.getShort(); // get table number
        TableReader reader;

        // A count above 100 is treated as unreadable.
        if (j > 100) {
            MetadataError.raise("Cannot read metadata.");
            return null;
        }

        int offset;
        long recordStart = -1;
        int typeId;

        // Skips 6 more bytes so the loop starts at the first directory entry.
        bb.position(bb.position() + 6);
        for (int id = 0; id < j; id++)
        {
            // Each directory entry is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset
            // and 4 more skipped bytes.
            typeId = bb.getInt();

            bb.position(bb.position() + 4);
            // Masking with 0xFFFFFFFFL reads the offset as unsigned, so 0xFFFFFFFF becomes
            // 4294967295 rather than -1.
            recordStart = 0xFFFFFFFFL & bb.getInt();

            bb.position(bb.position() + 4);

            if (1835365473 == typeId)
            {  //get metadata
                break;
            }
            // Reset on each non-matching entry, so a scan with no matching tag ends at -1, the
            // not-found marker.
            recordStart = -1;
        }

        if (recordStart == -1)
        { //invalid offset or no metadata
            MetadataError.raise("Cannot read metadata.");
            return null;
        }

        //start of metadata record
        int move_length = (int) (recordStart - bb.position());

        // Moves from the current position to recordStart; at position 60 with recordStart 200 the
        // move is 140, landing on 200.
        bb.position(move_length + bb.position());

        // Skips 12 bytes of the record header to reach the entry count.
        bb.position(bb.position() + 0xc);
        long name_len = 0xFFFFFFFFL & bb.getInt();

        // Each entry is 12 bytes: a tag, an unsigned offset relative to recordStart, and a skipped
        // int; entries with other tags are passed over.
        for (int k = 0; k < name_len; k++)
        {
            typeId = bb.getInt();
            long entryOffset = 0xFFFFFFFFL & bb.getInt();
            bb.getInt();

            if (1164798569 != typeId && 1701669481 != typeId)
            {
                continue;
            }

            //metadata
            bb.position((int) (entryOffset + recordStart));

            // Only the first entry carrying either accepted tag becomes a reader.
            reader = new TableReader(1);

            // Data inside the entry is little-endian, unlike the directory read above.
            bb.order(ByteOrder.LITTLE_ENDIAN);

            // Absolute getInt leaves the position unchanged; an entry at 300 holding 16 puts dpos
            // at 316.
            offset = bb.getInt(bb.position());

            int dpos = bb.position() + offset;

            reader.buffer = bb;
            reader.position = dpos;

            // The int stored at dpos is subtracted from dpos to find the table start, and the
            // short there gives the table size.
            reader.tableStart = dpos - bb.getInt(dpos);

            reader.tableSize = (bb.getShort(reader.tableStart));

            return reader;
        }

        // Reached when no entry carries an accepted tag.
        MetadataError.raise("Cannot read metadata.");
        return null;
    }


    public static final int findColumnIndex(SqlStatement statement, String columnName) {
        statement.getClass();
        int columnIndex = findColumnIndexExact(statement, columnName);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Retries with the name in backticks, so "id" is looked up as "`id`".
        columnIndex = findColumnIndexExact(statement, '`' + columnName + '`');
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // On API 25 and lower, a column also matches when its name ends in "." plus the name, or
        // starts with a backtick and ends in "." plus the name plus a backtick; an empty name
        // skips this step.
        if (Build.VERSION.SDK_INT <= 25 && columnName.length() != 0) {
            int n = statement.getColumnCount();
            String string = "." + columnName;
            String quotedSuffix = "." + columnName + '`';
            for (int i = 0; i < n; ++i) {
                String name = statement.getColumnName(i);
                // A match needs at least one prefix character and the dot, so for "id" a column
                // name needs four or more characters, such as "t.id".
                if (name.length() < columnName.length() + 2) {
                    continue;
                }
                if (StringsKt.endsWith(name, string, false)) {
                    return i;
                }

                if (name.charAt(0) == '`' && StringsKt.endsWith(name, quotedSuffix, false)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static final int findColumnIndexExact(SqlStatement statement, String columnName) {
        statement.getClass();
        if (statement instanceof StatementWrapper) {
            throw null;
        }
        int n = statement.getColumnCount();
        // The first exact match wins, so with duplicate names the lowest index is returned.
        for (int i = 0; i < n; ++i) {
            if (columnName.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static byte[] concat(byte[] ... arrays) throws GeneralSecurityException {
        // Joins every array in arrays, in order.
        int count = arrays.length;
        int sum = 0;
        for (int i = 0; i < count; ++i) {
            int n;

            // A null element throws NullPointerException here.
            n = arrays[i].length;
            // Checked before adding so the sum never overflows int; a total past Integer.MAX_VALUE
            // raises an error instead of wrapping negative.
            if (sum > Integer.MAX_VALUE - n) {
                ProviderNames.throwUnchecked("exceeded size limit");
                return null;
            }
            sum += n;
        }

        // Empty input gives a zero-length array.
        byte[] result = new byte[sum];

        int result_index = 0;
        for (int i = 0; i < count; ++i) {
            byte[] v = arrays[i];
            System.arraycopy(v, 0, result, result_index, v.length);
            result_index += v.length;
        }
        return (byte[]) result;
    }

}
