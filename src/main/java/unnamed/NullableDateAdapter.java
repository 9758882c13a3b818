package unnamed;

import java.io.IOException;
import java.util.Date;

/**
 * JSON null maps to a null Date in both directions. Reads and writes are synchronized on the
 * adapter instance.
 */
public final class NullableDateAdapter extends tz9 {
  @Override
  public Object fromJson(l2a reader) throws IOException {
    synchronized (this) {
      if (reader.J() != l2a.b.NULL) {
        return DateFormats2.d(reader.H());
      }
      // Consumes the null token so the reader moves past it.
      reader.z();
    }
    return null;
  }

  @Override
  public void toJson(j3a writer, Object value) throws IOException {
    Date date = (Date) value;
    synchronized (this) {
      if (date == null) {
        writer.q();
      } else {
        writer.L(DateFormats2.b(date));
      }
    }

  }
}
