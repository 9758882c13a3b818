/*
 * Type adapter factory that excludes whole classes from JSON writing or reading. create asks
 * isExcluded about each direction. If neither excludes the type it returns null. Otherwise it
 * returns an adapter that skips the value on an excluded read or writes null on an excluded write,
 * and for the other direction it fetches the delegate adapter from gson on first use, passing this
 * factory.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExcluderTypeAdapterFactory implements SqlTypeFactory, Cloneable {
    // Shared default instance whose rule lists are both empty.
    public static final ExcluderTypeAdapterFactory instance = new ExcluderTypeAdapterFactory();
    public List<ExclusionRule> serializationStrategies;
    // The chained assignment points both lists at the same empty list.
    public List<ExclusionRule> deserializationStrategies = serializationStrategies = Collections.EMPTY_LIST;

    @Override
    public final <T> NullableTypeAdapter<T> create(final GsonSerializer gson, final TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        final boolean excludeSerialize = isExcluded(rawType, true);
        final boolean excludeDeserialize = isExcluded(rawType, false);
        if (excludeSerialize || excludeDeserialize) {
            return new NullableTypeAdapter<T>() {
                // Volatile, so a delegate cached by one thread is seen by other threads. Two
                // threads that race here each look it up once.
                public volatile NullableTypeAdapter<T> delegate;

                @Override
                public final T read(JsonReader2 jsonReader2) throws IOException {
                    if (excludeDeserialize) {
                        // skipValue consumes the whole value, nested content included, so the
                        // reader is left at the next token; the caller gets null.
                        jsonReader2.skipValue();
                        return null;
                    }
                    NullableTypeAdapter<T> nullableTypeAdapter = this.delegate;
                    if (nullableTypeAdapter == null) {
                        nullableTypeAdapter = gson.getDelegateAdapter(ExcluderTypeAdapterFactory.this, typeToken);
                        this.delegate = nullableTypeAdapter;
                    }
                    return nullableTypeAdapter.read(jsonReader2);
                }

                @Override
                public final void write(JsonWriter jsonWriter, T t) throws IOException {
                    if (excludeSerialize) {
                        // An excluded object is written as a JSON null in its place.
                        jsonWriter.nullValue();
                        return;
                    }
                    NullableTypeAdapter<T> nullableTypeAdapter = this.delegate;
                    if (nullableTypeAdapter == null) {
                        nullableTypeAdapter = gson.getDelegateAdapter(ExcluderTypeAdapterFactory.this, typeToken);
                        this.delegate = nullableTypeAdapter;
                    }
                    nullableTypeAdapter.write(jsonWriter, t);
                }
            };
        }
        return null;
    }

    @Override
    public final ExcluderTypeAdapterFactory clone() {
        try {
            return (ExcluderTypeAdapterFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch reports the exception and returns
            // null rather than throwing.
            ErrorReporter.report(e);
            return null;
        }
    }

    // z picks the direction: true for serialization and false for deserialization. On reads, a
    // non-enum class that is non-static and anonymous or local is excluded before any rule is
    // checked. After that, any rule in the chosen list whose shouldSkipClass accepts the class
    // excludes it. Example: with empty lists, an anonymous Runnable class is excluded for reading
    // but not for writing.
    public final boolean isExcluded(Class<?> cls, boolean z) {
        if (!z && !Enum.class.isAssignableFrom(cls)) {
            ReflectionSupport.Accessor accessor = ReflectionSupport.INSTANCE;
            if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass())) {
                return true;
            }
        }
        for (ExclusionRule rule : z ? this.serializationStrategies : this.deserializationStrategies) {
            if (rule.shouldSkipClass(cls)) {
                return true;
            }
        }
        return false;
    }
}
