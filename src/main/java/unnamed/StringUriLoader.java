/*
 * Adapts a URI-based loader to string models. buildLoadData turns the string into a URI and
 * forwards it to the wrapped loader when that loader handles the URI. Each of the three nested
 * factories builds one adapter, for asset descriptors, parcel descriptors or streams.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements DataLoader {
    public final DataLoader<Uri, Data> delegate;

    public StringUriLoader(DataLoader<Uri, Data> dataLoader) {
        this.delegate = dataLoader;
    }

    @Override // unnamed.DataLoader
    public final DataLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        String str = (String) obj;
        Uri uri = null;
        // A null or empty string yields no URI, and so null load data.
        if (!TextUtils.isEmpty(str)) {
            // absolute paths and scheme-less strings are treated as files
            if (str.charAt(0) == '/') {
                uri = Uri.fromFile(new File(str));
            } else {
                uri = Uri.parse(str);
                if (uri.getScheme() == null) {
                    uri = Uri.fromFile(new File(str));
                }
            }
        }
        if (uri != null && this.delegate.handles(uri)) {
            return this.delegate.buildLoadData(uri, i, i2, options);
        }
        return null;
    }

    @Override // unnamed.DataLoader
    public final boolean handles(Object obj) {
        String str = (String) obj;
        return true;
    }

    /**
     * Each factory asks the multi-loader factory for a URI loader of its data type and wraps that
     * loader.
     */
    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<String, AssetFileDescriptor> {
        @Override // unnamed.DataLoaderFactory
        public final DataLoader<String, AssetFileDescriptor> build(MultiLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements DataLoaderFactory<String, ParcelFileDescriptor> {
        @Override // unnamed.DataLoaderFactory
        public final DataLoader<String, ParcelFileDescriptor> build(MultiLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements DataLoaderFactory<String, InputStream> {
        @Override // unnamed.DataLoaderFactory
        public final DataLoader<String, InputStream> build(MultiLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }
}
