/*
 * An immutable set of media output options: file size limit, duration limit in milliseconds,
 * content resolver, collection URI and content values, read through the accessors a() to f() from
 * h5c.a. No location is kept: c() always returns null, and equality, hashing and toString all
 * treat the location as null. The nested Builder only declares holders for the same five values.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.location.Location;
import android.net.Uri;

public final class MediaStoreOutputOptions2 extends h5c.a {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final ContentResolver contentResolver;
    public final Uri collectionUri;
    public final ContentValues contentValues;

    public MediaStoreOutputOptions2(long fileSizeLimit, long durationLimitMillis, ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }

    /**
     * The accessor letters don't follow field order: a() returns the duration limit and b() the
     * file size limit.
     */
    @Override
    public final long a() {
        return this.durationLimitMillis;
    }

    @Override
    public final long b() {
        return this.fileSizeLimit;
    }

    @Override
    public final Location c() {
        return null;
    }

    @Override
    public final Uri d() {
        return this.collectionUri;
    }

    @Override
    public final ContentResolver e() {
        return this.contentResolver;
    }

    @Override
    public final ContentValues f() {
        return this.contentValues;
    }

    public String toString() {
        return "MediaStoreOutputOptionsInternal{fileSizeLimit=" + this.fileSizeLimit + ", durationLimitMillis=" + this.durationLimitMillis + ", location=" + ((String) null) + ", contentResolver=" + this.contentResolver + ", collectionUri=" + this.collectionUri + ", contentValues=" + this.contentValues + "}";
    }

    /**
     * Accepts any h5c.a, not just this class, and compares through its accessors. An object whose
     * c() is non-null is therefore never equal. The resolver, URI and content values are
     * dereferenced here, so they must not be null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof h5c.a)) {
            return false;
        }
        h5c.a that = (h5c.a) o;
        if (this.fileSizeLimit != that.b() || this.durationLimitMillis != that.a() || that.c() != null || !this.contentResolver.equals(that.e()) || !this.collectionUri.equals(that.d()) || !this.contentValues.equals(that.f())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same 1000003 multiply-and-XOR chain as FileStorageConfiguration. The ^ 1000003
        // on the first term equals seeding with 1 and multiplying. The location position
        // contributes 0, which matches c() always returning null.
        long j = this.fileSizeLimit;
        long j2 = this.durationLimitMillis;
        return ((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ 0) * 1000003) ^ this.contentResolver.hashCode()) * 1000003) ^ this.collectionUri.hashCode()) * 1000003) ^ this.contentValues.hashCode();
    }

    /**
     * The fields are boxed types, so each can hold null while it has not been set.
     */
    public static final class Builder extends h5c.a.a_2 {
        public Long fileSizeLimit;
        public Long durationLimitMillis;
        public ContentResolver contentResolver;
        public Uri collectionUri;
        public ContentValues contentValues;
    }
}
