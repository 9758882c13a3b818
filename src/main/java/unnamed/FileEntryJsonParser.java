/*
 * Reads one JSON object into a NamedFileContents, taking a Base64 "contents" field and a
 * "filename" field and skipping every other key. Both fields are required; if either is absent,
 * the missing names are reported and null is returned.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

public final class FileEntryJsonParser implements ReportJsonTransform.JsonParser {
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        byte[] file = null;
        String fileName = null;
        reader.beginObject();
        // If a key repeats, its later value replaces the earlier one.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "contents" -> {
                    file = Base64.decode(reader.nextString(), 2);
                    if (file == null) {
                        Assertions.fail("Null contents");
                        return null;
                    }
                }
                case "filename" -> {
                    fileName = reader.nextString();
                    if (fileName == null) {
                        Assertions.fail("Null filename");
                        return null;
                    }
                }
                default -> reader.skipValue();
            }
        }
        reader.endObject();
        if (fileName != null && file != null) {
            return new NamedFileContents(fileName, file);
        }
        // Example: an object with only "filename" reports "Missing required properties: contents";
        // with neither field, " filename contents" is appended in that order.
        StringBuilder sb = new StringBuilder();
        if (fileName == null) {
            sb.append(" filename");
        }
        if (file == null) {
            sb.append(" contents");
        }
        CoroutineErrors.report("Missing required properties:" + sb);
        return null;
    }
}
