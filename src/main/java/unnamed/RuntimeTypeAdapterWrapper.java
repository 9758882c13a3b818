/*
 * Gson-style adapter that always reads with its delegate but, when writing, may switch to the
 * adapter for the value's runtime class. The runtime adapter wins unless it is reflective and the
 * declared adapter, followed through its serialization delegates, is not. This keeps a custom
 * declared adapter ahead of a reflective one.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapterWrapper<T> extends NullableTypeAdapter<T> {

	public final GsonSerializer serializer;

	public final Type type;

	public final NullableTypeAdapter<T> delegate;

	public RuntimeTypeAdapterWrapper(GsonSerializer gsonSerializer, NullableTypeAdapter<T> nullableTypeAdapter, Type type) {
		this.serializer = gsonSerializer;
		this.delegate = nullableTypeAdapter;
		this.type = type;
	}

	@Override
	public final void write(JsonWriter jsonWriter, T t) throws IOException {
		Type declaredType = this.type;
		Type type;
		// Only a Class or TypeVariable declared type is widened. For example, declared Object with
		// a String value looks up the String adapter, while a parameterized declared type keeps
		// its own adapter.
		if (t != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
			type = t.getClass();
		} else {
			type = declaredType;
		}
		NullableTypeAdapter nullableTypeAdapter = this.delegate;
		if (type != declaredType) {
			NullableTypeAdapter runtimeAdapter = this.serializer.getAdapter(TypeKey.get(type));
			if (runtimeAdapter instanceof ReflectiveAdapters.Adapter) {
				// Prefer the declared adapter unless it is itself reflective
				NullableTypeAdapter current;
				NullableTypeAdapter next;
				for (current = nullableTypeAdapter; current instanceof DelegatingTypeAdapter; current = next) {
					next = ((DelegatingTypeAdapter) current).getSerializationDelegate();
					// Stops when a delegate returns itself, so a self-delegating adapter cannot
					// loop forever.
					if (next == current) {
						break;
					}
				}
				if (current instanceof ReflectiveAdapters.Adapter) {
					nullableTypeAdapter = runtimeAdapter;
				}
			} else {
				nullableTypeAdapter = runtimeAdapter;
			}
		}
		nullableTypeAdapter.write(jsonWriter, t);
	}

	@Override
	public final T read(JsonReader2 jsonReader2) throws IOException {
		return this.delegate.read(jsonReader2);
	}
}
