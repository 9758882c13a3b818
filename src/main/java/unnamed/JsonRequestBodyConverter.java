/*
 * Turns a value into a JSON request body: the adapter writes the value into an in-memory buffer,
 * and the buffer's full contents become the body's bytes under a media type parsed once.
 */
package unnamed;

import java.io.IOException;

import kotlin.text.Regex;

public final class JsonRequestBodyConverter<T> implements BodyConverter {
   public static final PatternParser MEDIA_TYPE;
   public final JsonValueAdapter<T> adapter;

   static {
      Regex pattern = PatternParser.PATTERN;
      MEDIA_TYPE = PatternParser.Companion.parse("application/json; charset=UTF-8");
   }

   public JsonRequestBodyConverter(JsonValueAdapter<T> adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object convert(Object value) throws IOException {
      Buffer2 buffer = new Buffer2();
      JsonBufferWriter jsonWriter = new JsonBufferWriter(buffer);
      this.adapter.toJson(jsonWriter, (T)value);
      // Reading buffer.size bytes takes everything the JSON writer produced.
      ByteStringValue content = buffer.readByteString(buffer.size);
      int flags = BinaryRequestBody.DEFAULT_FLAGS;
      return new ByteStringRequestBody(MEDIA_TYPE, content);
   }
}
