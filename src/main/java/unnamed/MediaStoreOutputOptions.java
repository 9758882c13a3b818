/*
 * Output options that keep a set of values giving the content resolver, content values and target
 * URI. Equality, hashing and text all delegate to those values.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions extends OutputOptions {
    /**
     * One shared empty ContentValues instance.
     */
    public static final ContentValues EMPTY_CONTENT_VALUES = new ContentValues();
    public final MediaStoreOutputOptions.OutputOptionsValues options;

    public abstract static class OutputOptionsValues extends OutputOptions.OptionsValues {

        public abstract static class Builder extends OutputOptions.OptionsValues.Builder<MediaStoreOutputOptions.OutputOptionsValues.Builder> {
        }

        public abstract ContentResolver getContentResolver();

        public abstract ContentValues getContentValues();

        public abstract Uri getUri();
    }

    public MediaStoreOutputOptions(MediaStoreOutputOptions.OutputOptionsValues values) {
        super(values);
        this.options = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another MediaStoreOutputOptions whose values are equal, so a different
        // OutputOptions subclass holding the same values is not equal.
        return obj instanceof MediaStoreOutputOptions && this.options.equals(((MediaStoreOutputOptions) obj)
                .options);
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public final String toString() {
        // Only the first occurrence is renamed. For example,
        // "MediaStoreOutputOptionsInternal{uri=x}" becomes "MediaStoreOutputOptions{uri=x}".
        return this.options.toString().replaceFirst("MediaStoreOutputOptionsInternal",
                "MediaStoreOutputOptions");
    }
}
