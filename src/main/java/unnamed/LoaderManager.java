/*
 * Abstract loader API with callbacks to create a loader by id, receive its data and react to a
 * reset. Its static factory builds a ViewModel-backed implementation.
 */
package unnamed;

import android.os.Bundle;

public abstract class LoaderManager {

    public interface LoaderCallbacks<D> {
        DataLoader<D> onCreateLoader(int loaderId, Bundle args);

        void onLoadFinished(DataLoader<D> loader, D data);

        void onLoaderReset(DataLoader<D> loader);
    }

    public abstract void destroyLoader(int loaderId);

    public abstract DataLoader initLoader(int id,
                                          LoaderCallbacks callback);

    public static ViewModelLoaderManager fromViewModelOwner(LifecycleOwner viewModelOwner) {
        // The cast throws ClassCastException when the lifecycle owner is not also a
        // ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelOwner;
        return new ViewModelLoaderManager(viewModelOwner, owner.getViewModelStore());
    }
}
