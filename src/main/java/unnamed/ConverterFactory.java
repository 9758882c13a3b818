/*
 * Supplies built-in converters for an HTTP client. A request type of RequestBody2 or a subtype is
 * passed through unchanged. A response body becomes a fully buffered copy, the live stream, null
 * or Unit, depending on the declared type and the annotations. Each converter is a stateless
 * singleton, so the factory hands out shared instances, and any type it does not recognise gets
 * null from both lookup methods. The only mutable state is checkForUnit, which switches itself off
 * once kotlin.Unit cannot be loaded.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

public final class ConverterFactory extends Converter.Factory {
    /**
     * Unit types are matched only while this is true; it starts false unless set from outside, and
     * it is cleared after a NoClassDefFoundError so that the lookup is not tried again.
     */
    public boolean checkForUnit;

    /**
     * Reads the whole body into memory and returns it as a CachedRequestResult that carries the
     * original content type and length, so the result stays usable after the reader is closed.
     */
    public static final class BufferResponseConverter implements Converter {
        public static final BufferResponseConverter INSTANCE = new BufferResponseConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ResponseBodyReader responseBodyReader2 = (ResponseBodyReader) obj;
            try {
                Buffer2 buffer2 = new Buffer2();
                // Copies the entire body into buffer2 before the finally block closes the reader.
                responseBodyReader2.source().readAll(buffer2);
                ContentType contentType = responseBodyReader2.contentType();
                long contentLength = responseBodyReader2.contentLength();
                CachedRequestResult defaultResult = ResponseBodyReader.DEFAULT;
                return new CachedRequestResult(contentType, contentLength, buffer2);
            } finally {
                // Closing in finally releases the reader even when reading throws, for example
                // when the connection drops partway through.
                responseBodyReader2.close();
            }
        }
    }

    // Passes a response body through unbuffered.
    public static final class StreamingConverter implements Converter {
        public static final StreamingConverter INSTANCE = new StreamingConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            // The reader is returned open, so whoever receives it owns it and is responsible for
            // closing it.
            return (ResponseBodyReader) obj;
        }
    }

    /**
     * Identity converter for request bodies that are already RequestBody2 instances.
     */
    public static final class RequestBody implements Converter {
        public static final RequestBody INSTANCE = new RequestBody();

        @Override
        public final Object convert(Object obj) throws IOException {
            return (RequestBody2) obj;
        }
    }

    /**
     * Used for Unit return types: the body is discarded by closing it, and Unit.INSTANCE is
     * returned as the result.
     */
    public static final class UnitConverter implements Converter {
        public static final UnitConverter INSTANCE = new UnitConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ((ResponseBodyReader) obj).close();
            return Unit.INSTANCE;
        }
    }

    /**
     * Converts any object to its toString text.
     */
    public static final class ToStringConverter implements Converter {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            return obj.toString();
        }
    }

    /**
     * Used for Void return types: closes the body unread and yields null.
     */
    public static final class VoidConverter implements Converter {
        public static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            ((ResponseBodyReader) obj).close();
            return null;
        }
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr) {
        // Matches subtypes too: any declared type whose raw class is RequestBody2, or a class that
        // extends it, gets the identity converter.
        if (RequestBody2.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestBody.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter<ResponseBodyReader, ?> responseBodyConverter(Type type, Annotation[] annotationArr, ApiClient client) {
        // This is an exact comparison, so only a declared type of ResponseBodyReader itself gets
        // the buffering or streaming converter; subclasses and parameterised types fall through to
        // the checks below.
        if (type == ResponseBodyReader.class) {
            // A Streaming annotation among the given annotations keeps the body unbuffered;
            // without it the body is read fully.
            if (TypeUtils.isAnnotationPresent(annotationArr, Streaming.class)) {
                return StreamingConverter.INSTANCE;
            }
            return BufferResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (this.checkForUnit) {
            // Referencing Unit.class can throw NoClassDefFoundError when the Kotlin standard
            // library is absent at runtime; catching it turns the check off, so later calls skip
            // it.
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError unused) {
                this.checkForUnit = false;
            }
        }
        return null;
    }
}
