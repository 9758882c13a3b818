/*
 * Captures a semaphore, settings, session metadata, a repository asset and a manager, and passes
 * them to the static a of g0 each time get is called. The call therefore runs only when the
 * supplier is asked for its value.
 */
package unnamed;

import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public final class AssetLoaderSupplier implements Supplier {
    public final Semaphore semaphore;
    public final com.microsoft.clarity.o.c settings;
    public final SessionMetadata sessionMetadata;
    public final RepositoryAsset repositoryAsset;
    public final com.microsoft.clarity.g.g0 manager;

    public AssetLoaderSupplier(Semaphore semaphore, com.microsoft.clarity.o.g settings, SessionMetadata sessionMetadata, RepositoryAsset repositoryAsset, com.microsoft.clarity.g.g0 manager) {
        this.semaphore = semaphore;
        this.settings = settings;
        this.sessionMetadata = sessionMetadata;
        this.repositoryAsset = repositoryAsset;
        this.manager = manager;
    }

    @Override
    public final Object get() {
        RepositoryAsset repositoryAsset = this.repositoryAsset;
        com.microsoft.clarity.g.g0 manager = this.manager;
        // Nothing is cached: every get repeats the call with the same captured values and returns
        // its result unchanged.
        return com.microsoft.clarity.g.g0.a(this.semaphore, this.settings, this.sessionMetadata, repositoryAsset, manager);
    }
}
