package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Builds model data loaders from registered entries, each of which pairs a model class, a data
 * class and a factory. build collects a loader from every entry whose classes accept the requested
 * types: several results are wrapped in a MultiModelDataLoader that shares the pool, and a single
 * result is returned as is. The loading set marks entries whose factory is running, so a factory
 * that calls back into this registry skips its own entry. Every lookup method synchronizes on the
 * registry.
 */
public final class ModelLoaderRegistry {
    public static final Guard EMPTY_GUARD = new Guard();
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();

    /**
     * Iterated in list order, which sets the order of the returned loaders.
     */
    public final ArrayList entries;
    public final ObjectPools.Pool pool;
    /**
     * Entries whose factory is building right now; nested lookups skip them.
     */
    public final HashSet loading;
    public final Guard guard;

    /**
     * Outcome: two or more matches give a combined loader, exactly one is returned directly, none
     * with a skipped in-progress entry gives the empty loader, and none at all throws
     * NoModelLoaderAvailableException. Example: if entry A's factory calls build for the same
     * types, the inner call skips A, sets z and returns EMPTY_LOADER instead of throwing.
     */
    public final synchronized <Model, Data> ModelDataLoader<Model, Data> build(Class<Model> cls, Class<Data> cls2) {
        ArrayList arrayList;
        try {
            boolean z = false;
            arrayList = new ArrayList();
            Iterator it2 = this.entries.iterator();
            while (it2.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it2.next();
                // An entry that is already being built is skipped to avoid endless recursion.
                if (this.loading.contains(loaderEntry)) {
                    z = true;
                } else if (loaderEntry.modelClass.isAssignableFrom(cls) && loaderEntry.dataClass.isAssignableFrom(cls2)) {
                    // The entry is marked before its factory runs and unmarked afterwards, so only
                    // nested calls made during the factory see it as in progress.
                    this.loading.add(loaderEntry);
                    arrayList.add(loaderEntry.factory.build(this));
                    this.loading.remove(loaderEntry);
                }
            }
            if (arrayList.size() > 1) {
                this.guard.getClass();
                return new MultiModelDataLoader(arrayList, this.pool);
            }
            if (arrayList.size() == 1) {
                return (ModelDataLoader) arrayList.get(0);
            }
            if (z) {
                return (ModelDataLoader) EMPTY_LOADER;
            }
            throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + cls + " and data: " + cls2);
        } catch (Throwable th) {
            this.loading.clear();
            throw th;
        }
    }

    /**
     * Matches on model class only and ignores data class. In-progress entries are skipped without
     * setting any flag, and no match returns an empty list instead of throwing.
     */
    public final synchronized ArrayList getAllLoaders(Class cls) {
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            for (LoaderEntry loaderEntry : (ArrayList<LoaderEntry>) this.entries) {
                if (!this.loading.contains(loaderEntry) && loaderEntry.modelClass.isAssignableFrom(cls)) {
                    this.loading.add(loaderEntry);
                    arrayList.add(loaderEntry.factory.build(this));
                    this.loading.remove(loaderEntry);
                }
            }
        } catch (Throwable th) {
            this.loading.clear();
            throw th;
        }
        return arrayList;
    }

    /**
     * Returns the distinct data classes, in first-seen order, of entries whose model class accepts
     * cls. No factory is called, so the loading set is not consulted.
     */
    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it2 = this.entries.iterator();
        while (it2.hasNext()) {
            LoaderEntry loaderEntry = (LoaderEntry) it2.next();
            if (!arrayList.contains(loaderEntry.dataClass) && loaderEntry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(loaderEntry.dataClass);
            }
        }
        return arrayList;
    }

    public ModelLoaderRegistry(ObjectPools.Pool pool) {
        this.entries = new ArrayList();
        this.loading = new HashSet();
        this.pool = pool;
        this.guard = EMPTY_GUARD;
    }

    public static final class Guard {
    }

    /**
     * Handles no model and builds no task; build returns it only when every match was skipped as
     * in progress.
     */
    public static final class EmptyModelLoader implements ModelDataLoader<Object, Object> {
        @Override
        public final ModelDataLoader.LoadTask<Object> buildLoadTask(Object model, int width, int height, Options options) {
            return null;
        }

        @Override
        public final boolean handles(Object model) {
            return false;
        }
    }

    /**
     * An entry matches when modelClass and dataClass are assignable from the requested types, so
     * an entry for Object accepts any model.
     */
    public static final class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelDataLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(Class<Model> cls, Class<Data> cls2, ModelDataLoaderFactory<? extends Model, ? extends Data> loaderFactory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = loaderFactory;
        }
    }
}
