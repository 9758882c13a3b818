/*
 * Type adapter that reads and writes a LocalDateTime as a JSON object with separate date and time
 * members, handing each half to the adapter passed in.
 */
package unnamed;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class LocalDateTimeAdapter extends NullableTypeAdapter {

    public final NullableTypeAdapter dateAdapter;
    public final NullableTypeAdapter timeAdapter;

    public LocalDateTimeAdapter(NullableTypeAdapter dateAdapter,
                                NullableTypeAdapter timeAdapter) {
        this.dateAdapter = dateAdapter;
        this.timeAdapter = timeAdapter;
    }

    @Override
    public final LocalDateTime read(JsonReader2 reader) throws IOException {
        reader.beginObject();
        LocalDate date = null;
        LocalTime time = null;

        // Members may come in any order. Unknown names are skipped, and a repeated date or time
        // keeps the last value read.
        while (reader.peek() != ReaderToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "date":
                    date = (LocalDate) dateAdapter.read(reader);
                    break;
                case "time":
                    time = (LocalTime) timeAdapter.read(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // These checks run only after the whole object is consumed, so a missing member is
        // reported to checkNotNull with its name and the reader.
        JsonChecks.checkNotNull(date, "date", reader);
        JsonChecks.checkNotNull(time, "time", reader);

        return LocalDateTime.of(date, time);
    }

    @Override
    public final void write(JsonWriter2 writer, Object object) throws IOException {
        LocalDateTime dateTime = (LocalDateTime) object;
        writer.beginObject();

        // Always writes date before time, while read accepts either order.
        writer.name("date");
        dateAdapter.write(writer, dateTime.toLocalDate());

        writer.name("time");
        timeAdapter.write(writer, dateTime.toLocalTime());

        writer.endObject();
    }
}
