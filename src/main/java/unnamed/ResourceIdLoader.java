/*
 * Loads Android resources by integer ID through the ModelLoader and DataFetcher interfaces. Each
 * factory builds a ResourceIdLoader with itself as the ResourceOpener, so one type decides how a
 * resource is opened (raw file descriptor, raw stream or drawable) and how it is closed.
 * buildLoadData picks the requested theme's Resources, or the application's when no theme is set.
 * It hands them with the ID to a ResourceFetcher, which opens the data in loadData and closes it
 * in cleanup.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceIdLoader<DataT> implements ModelLoader {
    /**
     * Only the application context taken from the given context is kept. It supplies the Resources
     * when no theme option is present.
     */
    public final Context appContext;
    public final ResourceOpener<DataT> fetcherFactory;

    public ResourceIdLoader(Context context, ResourceOpener<DataT> opener) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.fetcherFactory = opener;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Integer num = (Integer) obj;
        Resources.Theme theme = options.get(ThemeOption.THEME);
        // A themed load uses the theme's own Resources. Without a theme, the application's
        // Resources are used.
        Resources resources = theme != null ? theme.getResources() : this.appContext.getResources();
        // The key is built from the ID alone, and the theme goes only to the fetcher.
        return new ModelLoader.LoadData<>(new ResourceKey(num), new ResourceFetcher(theme, resources, this.fetcherFactory, num.intValue()));
    }

    @Override
    public final boolean handles(Object obj) {
        Integer num = (Integer) obj;
        // Every Integer is accepted. A model of any other type fails with ClassCastException at
        // the cast.
        return true;
    }

    /**
     * Opens the ID as a raw asset file descriptor and closes that descriptor in closeData.
     */
    public static final class FileDescriptorLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener<AssetFileDescriptor> {
        public final Context context;

        public FileDescriptorLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @Override
        public final void closeData(AssetFileDescriptor assetFileDescriptor) throws IOException {
            assetFileDescriptor.close();
        }

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public final AssetFileDescriptor openResource(int i, Resources.Theme theme, Resources resources) {
            // A missing ID makes openRawResourceFd throw Resources.NotFoundException, which
            // loadData reports through onLoadFailed.
            return resources.openRawResourceFd(i);
        }
    }

    /**
     * Opens the ID as a raw InputStream and closes that stream in closeData.
     */
    public static final class RawStreamLoaderFactory implements ModelLoaderFactory<Integer, InputStream>, ResourceOpener<InputStream> {
        public final Context context;

        public RawStreamLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final void closeData(InputStream inputStream) throws IOException {
            inputStream.close();
        }

        @Override
        public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public final InputStream openResource(int i, Resources.Theme theme, Resources resources) {
            return resources.openRawResource(i);
        }
    }

    /**
     * Opens one resource on demand and keeps it in data so that cleanup can close it later.
     */
    public static final class ResourceFetcher<DataT> implements DataFetcher<DataT> {
        /**
         * Stays null until loadData succeeds.
         */
        public DataT data;
        public final Resources.Theme theme;
        public final Resources resources;
        public final ResourceOpener<DataT> opener;
        public final int resourceId;

        public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener<DataT> opener, int i) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = i;
        }

        @Override
        public final Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final void cleanup() {
            // Nothing is closed if loading never succeeded, and an IOException from closing is
            // swallowed so cleanup cannot throw one.
            DataT data = this.data;
            if (data != null) {
                try {
                    this.opener.closeData(data);
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Opening happens synchronously inside loadData, so nothing is left running to cancel.
         */
        @Override
        public final void cancel() {
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super DataT> callback) {
            // Only Resources.NotFoundException is reported as a failure. Other runtime exceptions
            // propagate to the caller.
            try {
                DataT dataOpenResource = this.opener.openResource(this.resourceId, this.theme, this.resources);
                this.data = dataOpenResource;
                callback.onDataReady(dataOpenResource);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public final DataSource getDataSource() {
            // Resources ship inside the app, so the data is reported as local.
            return DataSource.LOCAL;
        }
    }

    public static final class DrawableLoaderFactory implements ModelLoaderFactory<Integer, Drawable>, ResourceOpener<Drawable> {
        public final Context context;

        public DrawableLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        /**
         * A Drawable has no stream to release, so closing does nothing.
         */
        @Override
        public final void closeData(Drawable drawable) throws IOException {
        }

        @Override
        public final ModelLoader<Integer, Drawable> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ResourceIdLoader<>(this.context, this);
        }

        @Override
        public final Drawable openResource(int i, Resources.Theme theme, Resources resources) {
            // The context is passed twice and the theme is used. The resources argument is not
            // used on this path.
            Context context = this.context;
            return DrawableResolver.resolve(context, context, i, theme);
        }
    }

    /**
     * Each factory implements this interface to fix the data type and the way that data is opened
     * and closed.
     */
    public interface ResourceOpener<DataT> {
        Class<DataT> getDataClass();

        void closeData(DataT data) throws IOException;

        DataT openResource(int i, Resources.Theme theme, Resources resources);
    }
}
