/*
 * Abstract base that bundles several unrelated contracts: reading temporal fields, turning values
 * into bytes and back through JSON, writing to SQL, and many abstract hooks that subclasses
 * implement. On the byte path, encodeValue builds a JSON tree with toJsonTree, and encodeBytes
 * stamps a version field, writes it as UTF-8, encodes it as Base64 and XORs each byte with its
 * index masked to 8 bits. parseBytes reverses those steps, and decodeBytes passes the resulting
 * object to the subclass's fromJson. The typeTag set at construction decides only whether toString
 * prints getValue().
 */
package unnamed;

import android.graphics.Path;
import android.util.Base64;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class BaseCodec implements CodecConverterSource, TemporalReadable {
    /**
     * Only the value 12 changes behaviour, in toString.
     */
    public final int typeTag;

    /**
     * The boolean argument is ignored, and typeTag is always set to 8.
     */
    public BaseCodec(boolean z) {
        typeTag = 8;
    }

    public BaseCodec(int i) {
        typeTag = i;
    }

    /**
     * Reads the raw value with getLong and lets the range from getValueRange accept or reject it
     * as an int for that field.
     */
    @Override
    public int getFieldValue(TemporalFieldType temporalFieldType) {
        return getValueRange(temporalFieldType).checkValidInt(getLong(temporalFieldType), temporalFieldType);
    }
    /**
     * A null value is skipped without touching the database. Otherwise the statement for getKey()
     * is prepared, filled by writeTo and stepped once. It is closed on both paths, and a failure
     * is handed to closeFinally before it is rethrown.
     */
    public void writeValue(DatabaseBase databaseBase, Object obj) {
        if (obj == null) {
            return;
        }
        SqlStatement statement = databaseBase.prepare(getKey());
        try {
            writeTo(statement, obj);
            statement.step();
        } catch (Throwable e) {
            AutoCloseableUtils.closeFinally(statement, e);
            throw e;
        }
        AutoCloseableUtils.closeFinally(statement, null);
    }
    public abstract void writeTo(SqlStatement sqlStatement, Object obj);
    public abstract String getKey();
    public byte[] encodeValue(Object obj) {
        return encodeBytes(toJsonTree(obj));
    }
    public abstract JsonObject toJsonTree(Object obj);
    /**
     * Mutates the given object by adding a "version" property before it is serialized. Flag 0 is
     * Base64.DEFAULT, so the line breaks it inserts are XORed as well. Example: in 300 encoded
     * bytes, byte 255 is XORed with 255 and byte 256 with 0 again.
     */
    public static byte[] encodeBytes(JsonObject jsonObject) {
        jsonObject.addProperty("version", BuildInfo.version);
        String string = jsonObject.toString();
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        byte[] bArrEncode = Base64.encode(bytes, 0);
        // Each Base64 byte is XORed with its index.
        ArrayList arrayList = new ArrayList(bArrEncode.length);
        int i = 0;
        for (int i2 : bArrEncode) {
            arrayList.add(Byte.valueOf((byte) ((byte) (i2 ^ (i & 255)))));
            i++;
        }
        return CollectionsKt.toByteArray(arrayList);
    }
    /**
     * Fields that are not FieldEnum compute their own range against this object. A FieldEnum field
     * uses its fixed range only when isSupported accepts it, and otherwise
     * UnsupportedTemporalTypeException is thrown.
     */
    @Override
    public FieldRange getValueRange(TemporalFieldType temporalFieldType) {
        if (!(temporalFieldType instanceof FieldEnum)) {
            return temporalFieldType.rangeRefinedBy(this);
        }
        if (isSupported(temporalFieldType)) {
            return ((FieldEnum) temporalFieldType).range;
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + temporalFieldType);
    }
    /**
     * Zone, chronology and precision queries answer null here, and every other query is handed
     * back to the transformer to evaluate against this object.
     */
    @Override
    public Object query(Transformer transformer) {
        if (transformer == StandardQueries.ZONE_ID || transformer == StandardQueries.CHRONOLOGY || transformer == StandardQueries.PRECISION) {
            return null;
        }
        return transformer.queryFrom(this);
    }
    /**
     * Returns null when the bytes are null or cannot be parsed, so fromJson is only called with a
     * parsed object.
     */
    public static Object decodeBytes(BaseCodec codec, byte[] bArr) {
        JsonObject jsonObjectParseBytes = parseBytes(bArr);
        if (jsonObjectParseBytes != null) {
            return codec.fromJson(jsonObjectParseBytes);
        }
        return null;
    }
    /**
     * Bad Base64 (IllegalArgumentException), malformed JSON and any other exception are logged and
     * turn into null, so callers learn of a failure only through the null result.
     */
    public static JsonObject parseBytes(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        try {
            // Undo the index XOR before Base64 decoding.
            ArrayList arrayList = new ArrayList(bArr.length);
            int i = 0;
            for (byte b : bArr) {
                arrayList.add(Byte.valueOf((byte) ((byte) (i & 255) ^ b)));
                i++;
            }
            byte[] bArrDecode = Base64.decode(CollectionsKt.toByteArray(arrayList), 0);
            // The "version" property added by encodeBytes is not removed, so fromJson receives it
            // along with the value's own fields.
            return JsonTextParser.parse(new String(bArrDecode, Charsets.UTF_8)).asObject();
        } catch (IllegalArgumentException e) {
            Logger2.logError(e);
            return null;
        } catch (JsonSyntaxException e2) {
            Logger2.logError(e2);
            return null;
        } catch (Exception e3) {
            Logger2.logError(e3);
            return null;
        }
    }
    public abstract Object getValue();
    public abstract Object fromJson(JsonObject jsonObject);
    public String getSummary() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public abstract boolean supportsFlag();
    /**
     * The buffer must be at position 0 and backed by an accessible array starting at offset 0, so
     * that decodeTo can treat the backing array as starting at the data. Any other buffer is
     * rejected by checkArgument.
     */
    public AitPolicy decodeDirect(InputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        InternalChecks.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeTo(inputBuffer, byteBuffer);
    }
    public abstract AitPolicy decodeTo(InputBuffer inputBuffer, ByteBuffer byteBuffer);

    /**
     * For typeTag 12, getValue() must not return null, or this throws.
     */
    @Override
    public String toString() {
        switch (this.typeTag) {
            case 12:
                return getValue().toString();
            default:
                return super.toString();
        }
    }

    /**
     * None of the abstract members from here down is called anywhere in this class; each is a
     * separate contract that a subclass fills in.
     */
    public abstract void setup(SetupTarget setupTarget);

    public abstract ListResolution resolveList(ResolveContext resolveContext, List list);

    public abstract Path getPath(float startX, float startY, float endX, float endY);

    public abstract NamedResolution resolveNamed(ResolveContext resolveContext, String name);

    public abstract ValueResolution resolveValue(ResolveContext resolveContext, Object value);

    public abstract float getFloatValue(AnimatedObject animatedObject);

    public abstract Object newInstance() throws InvocationTargetException, IllegalAccessException, InstantiationException;

    public abstract void onClosing(SocketConnection socketConnection, int code, String reason);

    public abstract void onFailure(SocketConnection socketConnection, Exception exception, SocketResponse socketResponse);

    public abstract void onBinaryMessage(SocketConnection socketConnection, ByteChunk byteChunk);

    public abstract void onTextMessage(SocketConnection socketConnection, String text);

    public abstract void onOpen(OpenedSocket openedSocket, SocketResponse socketResponse);

    public abstract AdaptResult adapt(AdaptSource adaptSource);

    public abstract void setFloatValue(AnimatedObject animatedObject, float value);

    public abstract void write(byte[] buffer, int offset, int length) throws IOException;

    public abstract Snapshot snapshot();

    public abstract Object call() throws Exception;

    public abstract List cleanChain(String hostname, List chain) throws SSLPeerUnverifiedException;
}
