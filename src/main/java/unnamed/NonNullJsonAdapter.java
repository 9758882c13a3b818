package unnamed;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

/**
 * A {@link JsonAdapter} that fails when encountering {@code null}. This throws a {@link
 * JsonDataException} for both reading and writing {@code null}.
 */
public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
  public final JsonAdapter<T> delegate;

  public NonNullJsonAdapter(JsonAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final T fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      throw new JsonDataException("Unexpected null at ".concat(reader.getPath()));
    }
    return delegate.fromJson(reader);
  }

  @Override
  public final void toJson(JsonWriter writer, T value) throws IOException {
    // Writing null fails as well, so the delegate only ever receives non-null values.
    if (value == null) {
      throw new JsonDataException("Unexpected null at ".concat(writer.getPath()));
    }
    delegate.toJson(writer, value);
  }

  @Override
  public final String toString() {
    return delegate + ".nonNull()";
  }
}
