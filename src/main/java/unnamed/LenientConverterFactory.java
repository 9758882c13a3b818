/*
 * Converter factory that builds Moshi JSON adapters from a Type plus its qualifier annotations
 * and, when lenient is set, switches them to lenient parsing. responseConverter wraps the adapter
 * in a JsonRequestBodyConverter, and requestConverter wraps it in a BomSkippingJsonAdapter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LenientConverterFactory extends Converter.Factory {
    public final boolean lenient;
    public final Moshi moshi;

    public LenientConverterFactory(Moshi moshi, boolean z) {
        this.moshi = moshi;
        this.lenient = z;
    }

    public static Set<? extends Annotation> filterQualifiers(Annotation[] annotationArr) {
        Set linkedHashSet = null;
        // Only annotations whose own type carries @JsonQualifier are kept, in their original
        // order. The set is created on the first match, and no match gives the shared empty set.
        // For example, a qualifier annotation next to a plain one yields a set holding just the
        // qualifier.
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        if (linkedHashSet != null) {
            return Collections.unmodifiableSet(linkedHashSet);
        }
        return Collections.EMPTY_SET;
    }

    @Override
    public final Converter responseConverter(Type type, Annotation[] annotations) {
        JsonAdapter adapter = this.moshi.adapter(type, filterQualifiers(annotations), null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public final Converter<ResponseBodyReader, ?> requestConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = this.moshi.adapter(type, filterQualifiers(annotations), null);
        if (this.lenient) {
            adapter = adapter.lenient();
        }
        return new BomSkippingJsonAdapter<>(adapter);
    }
}
