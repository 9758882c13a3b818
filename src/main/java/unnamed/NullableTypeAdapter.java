/*
 * Base JSON type adapter. nullSafe wraps an adapter so that JSON null is handled before the
 * wrapped read or write runs. The inner wrapper is tied to its outer adapter and delegates every
 * non-null value to it.
 */
package unnamed;

import java.io.IOException;

public abstract class NullableTypeAdapter<T> {

    // Wraps this adapter so that null values are read and written as JSON null.
    public final NullSafeAdapter nullSafe() {
        // An adapter that is already a wrapper returns itself, so calling nullSafe twice does not
        // nest wrappers.
        if (!(this instanceof NullSafeAdapter)) {
            return new NullSafeAdapter();
        }
        return (NullSafeAdapter) this;
    }

    public abstract T read(JsonReader2 jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T value) throws IOException;

    public final class NullSafeAdapter extends NullableTypeAdapter<T> {
        @Override // unnamed.NullableTypeAdapter
        public final T read(JsonReader2 jsonReader) throws IOException {
            // The null token is consumed before returning, so the reader advances past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            return NullableTypeAdapter.this.read(jsonReader);
        }

        @Override // unnamed.NullableTypeAdapter
        public final void write(JsonWriter jsonWriter, T value) throws IOException {
            // A null value writes JSON null without ever reaching the outer write.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            NullableTypeAdapter.this.write(jsonWriter, value);
        }

        @Override
        public final String toString() {
            // For example, the text reads "NullSafeTypeAdapter[" plus the outer adapter's own
            // toString, then "]".
            return "NullSafeTypeAdapter[" + NullableTypeAdapter.this + "]";
        }
    }
}
