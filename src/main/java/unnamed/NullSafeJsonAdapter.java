/*
 * Wraps a delegate JsonAdapter so JSON null reads as Java null and Java null writes as JSON null.
 * All other values go to the delegate, which therefore never sees null.
 */
package unnamed;

import java.io.IOException;

public final class NullSafeJsonAdapter<T>
extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final T fromJson(JsonReader2 jsonReader) throws IOException {
        if (jsonReader.peek() == JsonReader2.Token.NULL) {
            // The null token is consumed, so the reader moves past it before returning.
            jsonReader.skipValue();
            return null;
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, T t) throws IOException {
        if (t == null) {
            jsonWriter.nullValue();
            return;
        }
        this.delegate.toJson(jsonWriter, t);
    }

    @Override
    public final String toString() {
        // For example, a delegate printing as Foo gives Foo.nullSafe().
        return this.delegate + ".nullSafe()";
    }
}
