/*
 * Provides a base decoder in which each typed element read ignores its descriptor and index and
 * falls through to the matching untyped decode method. String, enum, float, double, boolean and
 * char reads throw a SerializationException unless a subclass overrides them. beginStructure and
 * decodeInline return this same object, so one instance decodes every nesting level. The class
 * also carries index navigation over the abstract findIndex and findPrevIndex, an SQL insert built
 * from createQuery and bindValues, and a string hash that needs the runtime object to be a
 * DigestHashFunction.
 */
package unnamed;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.InputEvent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;

import kotlinx.serialization.SerializationException;

public abstract class AbstractTaggedDecoder
        implements ItemProviderBase, SourceMarker, IndexNavigator {
    public static volatile SharedHolder sharedHolder;

    public AbstractTaggedDecoder() {
    }

    public AbstractTaggedDecoder(int i) {
    }

    @Override
    public Object decodeSerializableElement(TypeDescriptor descriptor, int index, ValueSource2 loader,
            Object previousValue) {
        // Descriptor, index and previousValue are not used; the loader resolves the value against
        // this decoder, as in decodeSerializableValue.
        return decodeSerializableValue(loader);
    }

    @Override
    public String decodeString() {
        // throwUntypedValues always throws, so the throw null after it is never reached and only
        // ends the method without a return value; decodeEnum, decodeFloat, decodeDouble,
        // decodeBoolean and decodeChar follow the same pattern.
        throwUntypedValues();
        throw null;
    }

    @Override
    public int decodeEnum(TypeDescriptor enumDescriptor) {
        throwUntypedValues();
        throw null;
    }

    @Override
    public int nextValidIndex(int index) {
        // An index counts as valid only if findIndex maps it and also maps the result; for example
        // findIndex(5) = 7 with findIndex(7) = -1 gives -1, while findIndex(7) = 9 gives 7.
        int treeIndex = findIndex(index);
        if (treeIndex == -1) {
            return -1;
        }
        if (findIndex(treeIndex) == -1) {
            return -1;
        }
        return treeIndex;
    }

    @Override
    public boolean isNullableSupported() {
        return true;
    }

    @Override
    public boolean decodeBooleanElement(TypeDescriptor descriptor, int i) {
        return decodeBoolean();
    }

    public void throwUntypedValues() {
        StringBuilder sb = new StringBuilder();
        // The message starts with the class description from ClassDescriptors.provider, so the
        // error names the concrete subclass that lacks the typed override.
        sb.append(ClassDescriptors.provider.describe(getClass()));
        sb.append(" can't retrieve untyped values");
        throw new SerializationException(sb.toString());
    }

    public void insert(SqlConnection connection, Object entity) {
        // A null entity returns before any statement is prepared, so nothing is written and
        // nothing needs closing.
        if (entity == null) {
            return;
        }
        // The SQL text comes from the subclass's createQuery and the parameters from bindValues,
        // so the two must agree on placeholder count and order.
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bindValues(statement, entity);
            statement.step();
        } catch (Throwable e) {
            // On failure the exception is rethrown and closeFinally receives it in the finally
            // block; on success the statement is closed with null, so each path closes the
            // statement once.
            try {
                throw e;
            } finally {
                ResourceCloser.closeFinally(statement, e);
            }
        }
        ResourceCloser.closeFinally(statement, null);
        // Reads the number of rows changed by the insert
        SqlStatement changesStatement = connection.prepare("SELECT changes()");
        try {
            changesStatement.step();
            changesStatement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceCloser.closeFinally(changesStatement, e);
            }
        }
        ResourceCloser.closeFinally(changesStatement, null);
    }

    @Override
    public ItemProviderBase decodeInlineElement(ArrayTypeDescriptor descriptor, int i) {
        return decodeInline(descriptor.getElementDescriptor(i));
    }

    @Override
    public Object decodeSerializableValue(ValueSource2 deserializer) {
        return deserializer.resolve(this);
    }

    @Override
    public char decodeCharElement(ArrayTypeDescriptor typeDescriptor, int i) {
        return decodeChar();
    }

    public void addAll(KFunctionLike mutableCollection, Collection collection) {
        mutableCollection.addAll(collection);
    }

    @Override
    public float decodeFloatElement(ArrayTypeDescriptor typeDescriptor, int i) {
        return decodeFloat();
    }

    public HashValue hashString(String s) {
        Charset charset = StandardCharsets.UTF_8;
        // The cast makes this method usable only on DigestHashFunction instances; any other
        // subclass gets a ClassCastException.
        DigestHashFunction function = (DigestHashFunction) this;
        boolean supportsClone = function.supportsClone;
        int hashLength = function.bytes;
        MessageDigest prototype = function.prototype;
        DigestHasher hasher;
        created: {
            // Cloning reuses the prototype digest; when cloning is unsupported or throws
            // CloneNotSupportedException, a new MessageDigest for the same algorithm name is
            // created instead.
            if (supportsClone) {
                try {
                    MessageDigest digest = (MessageDigest) prototype.clone();
                    hasher = new DigestHasher(digest, hashLength);
                    break created;
                } catch (CloneNotSupportedException e) {
                    // falls back to a fresh instance of the same algorithm
                }
            }
            String algorithm = prototype.getAlgorithm();
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance(algorithm);
            } catch (NoSuchAlgorithmException e) {
                // Errors.rethrow receives the missing-algorithm exception; null is returned only
                // if that call returns.
                Errors.rethrow(e);
                return null;
            }
            hasher = new DigestHasher(instance, hashLength);
        }
        byte[] bytes = s.toString().getBytes(charset);
        int length = bytes.length;
        Checks.checkState(!hasher.done, "Cannot re-use a Hasher after calling hash() on it");
        MessageDigest digest = hasher.digest;
        digest.update(bytes, 0, length);
        Checks.checkState(!hasher.done, "Cannot re-use a Hasher after calling hash() on it");
        // Marking the hasher done blocks any further use of it; since a new hasher is made per
        // call, each call hashes independently.
        hasher.done = true;
        int digestLength = digest.getDigestLength();
        int outputLength = hasher.bytes;
        BytesHashValue hashValue;
        // The full digest is kept when the requested length equals the digest length; otherwise
        // Arrays.copyOf trims it, so a 32-byte digest with bytes = 20 keeps its first 20 bytes.
        if (outputLength == digestLength) {
            byte[] result = digest.digest();
            hashValue = new BytesHashValue(result);
        } else {
            byte[] result = Arrays.copyOf(digest.digest(), outputLength);
            hashValue = new BytesHashValue(result);
        }
        return hashValue;
    }

    @Override
    public byte decodeByteElement(ArrayTypeDescriptor typeDescriptor, int i) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(TypeDescriptor descriptor, int i) {
        return decodeString();
    }

    @Override
    public void endStructure(TypeDescriptor descriptor) {
    }

    @Override
    public ItemProviderBase decodeInline(TypeDescriptor descriptor) {
        return this;
    }

    @Override
    public int decodeIntElement(TypeDescriptor descriptor, int i) {
        return decodeInt();
    }

    @Override
    public SourceMarker beginStructure(TypeDescriptor descriptor) {
        return this;
    }

    @Override
    public Object decodeNullableSerializableElement(TypeDescriptor descriptor, int index, ValueSource2 loader,
            Object previousValue) {
        // The value is skipped only when the target descriptor is not nullable and
        // isNullableSupported is false; with this class's isNullableSupported returning true, the
        // loader always runs.
        if (!loader.getDescriptor().isNullable() && !isNullableSupported()) {
            return null;
        }
        return decodeSerializableValue(loader);
    }

    @Override
    public int prevValidIndex(int i) {
        // Mirrors nextValidIndex using findPrevIndex: the result must itself map through
        // findPrevIndex to something other than -1, otherwise -1 is returned.
        int rawIndex = findPrevIndex(i);
        if (rawIndex == -1) {
            return -1;
        }
        if (findPrevIndex(rawIndex) == -1) {
            return -1;
        }
        return rawIndex;
    }

    @Override
    public int getTreeIndex(int position) {
        return findIndex(position);
    }

    @Override
    public int getRawIndex(int raw) {
        return findPrevIndex(raw);
    }

    @Override
    public float decodeFloat() {
        throwUntypedValues();
        throw null;
    }

    @Override
    public long decodeLongElement(TypeDescriptor descriptor, int i) {
        return decodeLong();
    }

    @Override
    public double decodeDouble() {
        throwUntypedValues();
        throw null;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedValues();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntypedValues();
        throw null;
    }

    @Override
    public double decodeDoubleElement(ArrayTypeDescriptor typeDescriptor, int i) {
        return decodeDouble();
    }

    @Override
    public short decodeShortElement(ArrayTypeDescriptor typeDescriptor, int i) {
        return decodeShort();
    }

    @Override
    public abstract byte decodeByte();

    public abstract void encodeTo(KFunctionLike mutableCollection);

    public abstract void bindValues(SqlStatement statement, Object obj);

    public abstract void mergeInto(KFunctionLike mutableCollection, KFunctionLike mutableCollection2);

    public abstract boolean matchesFilter(LazyProvider packageManager);

    public abstract String createQuery();

    public abstract Object decodeAny();

    public abstract Object load(Continuation2 continuation);

    public abstract int findPrevIndex(int i);

    public abstract void setCursor(int mark);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract void onStart();

    public abstract void onStop();

    public abstract CopyableBuilder createView(ViewContext viewContext);

    public abstract int findIndex(int i);

    public abstract AttributeContainer wrapValue(AttributeContainer attributeContainer);

    public abstract Object decodeInput(InputSource factory, Continuation2 continuation);

    public abstract Object handleInput(Uri uri, InputEvent inputEvent, Continuation2 continuation);

    public abstract Object loadUri(Uri uri, Continuation2 continuation);

    public abstract void writeBytes(byte[] bArr, int offset, int length) throws IOException;

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract short decodeShort();
}
