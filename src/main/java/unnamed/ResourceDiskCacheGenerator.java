/*
 * Looks for an already transformed resource in the disk cache and starts fetching it.
 * tryToStartNextLoader first works out which resource classes can come from the model type and
 * lead to the requested type, caching the result in the registry. It then walks each pair of
 * source key and resource class, building a disk cache key for each pair until a cached file turns
 * up, and tries that file's model loaders in order. Progress lives in fields, so a later call
 * resumes where the previous one stopped. The started fetcher reports through onDataReady or
 * onLoadFailed, which forward to the listener.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceDiskCacheGenerator implements FetcherGenerator, Fetcher.Callback<Object> {
   public int sourceIndex;
   public DigestUpdatable currentSourceId;
   public List<ResourceModelLoader<File, ?>> modelLoaders;
   public int modelLoaderIndex;
   public volatile ResourceModelLoader.LoadData<?> loadData;
   public File cacheFile;
   public ResourceDiskKey cacheKey;
   /**
    * Starts at -1 so the first increment in tryToStartNextLoader selects resource class 0.
    */
   public int sourceIdIndex = -1;
   public final DecodeSpec<?> request;
   public final FetcherReadyCallback listener;

   public ResourceDiskCacheGenerator(DecodeSpec request, FetcherReadyCallback listener) {
      this.request = request;
      this.listener = listener;
   }

   @Override
   public final boolean tryToStartNextLoader() {
      ArrayList sourceIds = this.request.sourceKeys();
      boolean found = false;

      // With no source keys nothing is tried, and the method returns false.
      if (!sourceIds.isEmpty()) {
         DecodeSpec<?> request = this.request;
         Registry registry = request.glideContext.registry();
         Class registeredResourceClasses = request.model.getClass();
         Class<?> resourceClass = request.resourceClass;
         Class<?> transcodeClass = request.transcodeClass;
         ProviderRegistry providerRegistry = registry.h;

         // One TypeKey is borrowed from the pending slot and refilled, so no new key is allocated
         // per lookup. It goes back to the slot after the lookup, which is why the insert below
         // stores a fresh TypeKey instead of the shared one that later lookups will change.
         TypeKey exchanged = providerRegistry.pending.getAndSet(null);
         if(exchanged == null) {
            exchanged = new TypeKey(registeredResourceClasses, resourceClass, transcodeClass);
         } else {
            exchanged.first = registeredResourceClasses;
            exchanged.second = resourceClass;
            exchanged.third = transcodeClass;
         }
         List registeredResourceClass;
         synchronized (providerRegistry.classesByType) {
            registeredResourceClass = providerRegistry.classesByType.get(exchanged);
         }
         providerRegistry.pending.set(exchanged);
         // On a cache miss, each class returned by resourceClasses for a data class of the model
         // is kept once, if transcodeClasses finds a match for it. The list is stored unmodifiable
         // under a new key.
         if(registeredResourceClass == null) {
            ArrayList registeredResourceClass1 = new ArrayList<>();
            registeredResourceClass = registeredResourceClass1;
            LoaderRegistry loaderRegistry = registry.a;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
               dataClasses = loaderRegistry.factory.dataClasses(registeredResourceClasses);
            }
            for (Class resourceClasse : (ArrayList<Class>) dataClasses) {
               for (Class transcodeClass_ : (ArrayList<Class>) registry.c.resourceClasses(resourceClasse, resourceClass)) {
                  if (!registry.f.transcodeClasses(transcodeClass_, transcodeClass).isEmpty()) {
                     if (!registeredResourceClass1.contains(transcodeClass_)) {
                        registeredResourceClass1.add(transcodeClass_);
                     }
                  }
               }
            }
            ProviderRegistry classCache = registry.h;
            List classesByType = Collections.unmodifiableList(registeredResourceClass);
            ClassListMap registeredResourceClasses1 = classCache.classesByType;
            synchronized (registeredResourceClasses1) {
               classCache.classesByType.put(new TypeKey(registeredResourceClasses, resourceClass, transcodeClass), classesByType);
            }
         }

         if (!registeredResourceClass.isEmpty()) {
            // Walk source keys and resource classes until a cached file has a loader able to fetch it.
            while (true) {
               List<ResourceModelLoader<File, ?>> loaders = this.modelLoaders;
               // Loaders left from an earlier call are tried first. The method returns after this
               // list: true only when a loader produced load data whose fetcher data class has a
               // load path, so fetching has started.
               if(loaders != null && this.modelLoaderIndex < loaders.size()) {
                  this.loadData = null;

                  while (!found && this.modelLoaderIndex < this.modelLoaders.size()) {
                     // The index advances before the attempt, so a loader that yields nothing is
                     // not tried again on the next call.
                     ResourceModelLoader<File, ?> modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
                     File cacheWorkFile_ = this.cacheFile;
                     DecodeSpec<?> request_ = this.request;
                     this.loadData = modelLoader.buildLoadData(cacheWorkFile_, request_.width, request_.height, request_.options);
                     if(this.loadData != null && this.request.loadPath(this.loadData.fetcher.dataClass()) != null) {
                        this.loadData.fetcher.loadData(this.request.priority, this);
                        found = true;
                     }
                  }

                  return found;
               }
               // The inner index runs over resource classes and the outer over source keys. With 2
               // classes and 3 keys, the pairs (source, class) go (0,0), (0,1), (1,0) up to (2,1),
               // and the step after that returns false.
               if(++this.sourceIdIndex >= registeredResourceClass.size()) {
                  if(++this.sourceIndex >= sourceIds.size()) {
                     return false;
                  }

                  this.sourceIdIndex = 0;
               }

               DigestUpdatable sourceId = (DigestUpdatable)sourceIds.get(this.sourceIndex);
               Class resourceClass_ = (Class)registeredResourceClass.get(this.sourceIdIndex);
               ImageTransformation transformation = this.request.transformation(resourceClass_);
               DecodeSpec<?> request_ = this.request;
               cacheKey = new ResourceDiskKey(request_.glideContext.arrayPool, sourceId, request_.signature, request_.width, request_.height, transformation, resourceClass_, request_.options);
               File cacheFile_ = ((CacheEngine.DiskCacheSource)request_.diskCacheProvider).diskCache().get(this.cacheKey);
               this.cacheFile = cacheFile_;

               // A null file means this key has no cached entry, so the loop moves to the next
               // pair and keeps the old loader list and index.
               if(cacheFile_ != null) {
                  this.currentSourceId = sourceId;
                  this.modelLoaders = this.request.glideContext.registry().f(cacheFile_);
                  this.modelLoaderIndex = 0;
               }
            }
         }

         // Reached only when no resource class qualifies, because the loop above exits only by
         // returning. That case is an error unless the requested transcode class is File.
         if(!File.class.equals(this.request.transcodeClass)) {
            throw new IllegalStateException("Failed to find any load path from "
                    + String.valueOf(this.request.model.getClass()) + " to " + this.request.transcodeClass);
         }
      }

      return false;
   }

   @Override
   public final void onDataReady(Object data) {
      // Reports the key and fetcher of the loader last started, so a later call that changes them
      // must not happen before this callback arrives.
      this.listener.onFetcherReady(this.currentSourceId, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.cacheKey);
   }

   @Override
   public final void onLoadFailed(Exception e) {
      this.listener.onFetcherFailed(this.cacheKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
   }

   @Override
   public final void cancel() {
      // The volatile field is copied first, so the null check and the cancel see the same value
      // even if the field is replaced in between.
      ResourceModelLoader.LoadData<?> loadData = this.loadData;
      if(loadData != null) {
         loadData.fetcher.cancel();
      }

   }
}
