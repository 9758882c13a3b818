/*
 * Reads and writes java.sql.Timestamp by delegating to the mapper's Date adapter. The factory
 * builds an adapter only when the raw type is exactly Timestamp and returns null for any other
 * type. Reading converts a Date to a Timestamp through its millisecond time, and a null Date gives
 * null.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends NullableTypeAdapter {
    public static final SqlTypeFactory FACTORY = new SqlTypeFactory() {
        @Override
        public final <T> NullableTypeAdapter<T> create(JsonMapper jsonMapper, TypeReference<T> typeReference) {
            if (typeReference.getRawType() == Timestamp.class) {
                NullableTypeAdapter nullableTypeAdapter = jsonMapper.getAdapter(Date.class);
                return (NullableTypeAdapter<T>) new TimestampTypeAdapter(nullableTypeAdapter);
            }
            return null;
        }
    };

    public final NullableTypeAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(NullableTypeAdapter nullableTypeAdapter) {
        this.dateAdapter = nullableTypeAdapter;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        Date date = this.dateAdapter.read(jsonReader2);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        // Timestamp extends Date, so the Date adapter is handed the value directly without
        // conversion.
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
