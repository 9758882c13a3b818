/*
 * Turns an element into a value of T, throwing JsonParseException when it cannot.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ValueDeserializer<T> {
    T deserialize(AnnotatedPart jsonElement, Type type, JsonContext jsonDeserializationContext) throws JsonParseException;
}
