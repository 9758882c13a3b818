/*
 * A Moshi adapter that reads and writes dates as strings through DateFormats2 and maps JSON null
 * to a null Date and back.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.util.Date;

public final class NullableDateAdapter extends JsonAdapter<Date> {
  @Override
  public Date fromJson(JsonReader reader) throws IOException {
    // Both directions lock on the adapter, so conversions through one instance run one at a time.
    synchronized (this) {
      if (reader.peek() != JsonReader.Token.NULL) {
        return DateFormats2.d(reader.nextString());
      }
      // The null token must be consumed, or the reader would still be on it for the next value.
      reader.nextNull();
    }
    return null;
  }

  @Override
  public void toJson(JsonWriter writer, Date value) throws IOException {
    Date date = value;
    synchronized (this) {
      if (date == null) {
        writer.nullValue();
      } else {
        writer.value(DateFormats2.b(date));
      }
    }

  }
}
