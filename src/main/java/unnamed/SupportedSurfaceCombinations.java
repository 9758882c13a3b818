/*
 * Keeps a cache from camera id to SupportedSurfaceCombination, each built from the context, a
 * camera manager, a CamcorderProfile-backed profile provider and a filter picked by SDK level. The
 * constructor fills it for the given ids; refreshCombinations builds only the ids not yet cached,
 * outside the lock, then replaces the cache under the lock so it holds exactly the requested ids.
 */
package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Build;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraUpdateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SupportedSurfaceCombinations implements CameraFactoryProvider {
   /**
    * Every access to the cache in this class is inside synchronized(lock).
    */
   public final HashMap cache;
   public final CamcorderProfileProvider profileProvider;
   public final Object lock;
   public final Context context;
   public final CameraManagerCompat cameraManager;

   public SupportedSurfaceCombinations(Context context, Object cameraManager, Set<String> cameraIds) throws CameraUnavailableException {
      CamcorderProfileProvider profileProvider = new CamcorderProfileProvider() {
         @Override
         public final CamcorderProfile get(int cameraId, int quality) {
            return CamcorderProfile.get(cameraId, quality);
         }

         @Override
         public final boolean hasProfile(int cameraId, int quality) {
            return CamcorderProfile.hasProfile(cameraId, quality);
         }
      };
      this.lock = new Object();
      this.cache = new HashMap<>();

      this.profileProvider = profileProvider;
      this.context = context;
      // A value that is not a CameraManagerCompat is ignored, and CameraManagerCompat.a with the
      // context and MainHandlerHolder.mainHandler() supplies the manager instead.
      if (cameraManager instanceof CameraManagerCompat) {
         this.cameraManager = (CameraManagerCompat) cameraManager;
      } else {
         this.cameraManager = CameraManagerCompat.a(context, MainHandlerHolder.mainHandler());
      }

      try {
         this.refreshCombinations(new ArrayList<>(cameraIds));
      } catch (CameraUpdateException e) {
         // A CameraUnavailableException cause is rethrown as is; any other cause is wrapped in a
         // new one.
         if (e.getCause() instanceof CameraUnavailableException) {
            throw (CameraUnavailableException) e.getCause();
         }
         throw new CameraUnavailableException(e);
      }
   }

   @Override
   public final void refreshCombinations(List<String> cameraIds) throws CameraUpdateException {
      HashMap<String, SupportedSurfaceCombination> newCombinations = new HashMap<>();
      HashSet<String> missingIds;
      synchronized (this.lock) {
         missingIds = new HashSet<>(cameraIds);
         missingIds.removeAll(this.cache.keySet());
      }

      // Creation runs without the lock; the first failure aborts the refresh before the second
      // locked section, so the cache stays unchanged.
      try {
         for (String cameraId : missingIds) {
            newCombinations.put(cameraId, this.createCombination(cameraId));
         }
      } catch (CameraUnavailableException | RuntimeException e) {
         throw new CameraUpdateException("Failed to create SupportedSurfaceCombination", e);
      }

      synchronized (this.lock) {
         HashMap<String, SupportedSurfaceCombination> updatedCache = new HashMap<>();
         // Ids already cached keep their existing objects, including ones cached by another call
         // since the snapshot; e.g. cache {0,1} and request [1,2] build only 2 and leave {1,2},
         // dropping 0.
         for (String cameraId : cameraIds) {
            if (this.cache.containsKey(cameraId)) {
               updatedCache.put(cameraId, (SupportedSurfaceCombination) this.cache.get(cameraId));
               continue;
            }
            updatedCache.put(cameraId, newCombinations.get(cameraId));
         }

         this.cache.clear();
         this.cache.putAll(updatedCache);
      }
   }

   public final SupportedSurfaceCombination createCombination(String cameraId) throws CameraUnavailableException {
      CouponFilter2 filter;
      // Below SDK 35, REJECT_ALL is the filter for every camera.
      if (Build.VERSION.SDK_INT >= 35) {
         filter = new ViewModelProviderImpl(this.context, cameraId, this.cameraManager);
      } else {
         filter = CouponFilter2.REJECT_ALL;
      }

      CameraManagerCompat cameraManager = this.cameraManager;
      CamcorderProfileProvider profileProvider = this.profileProvider;
      Context context = this.context;
      return new SupportedSurfaceCombination(context, cameraId, cameraManager, profileProvider, filter);
   }
}
