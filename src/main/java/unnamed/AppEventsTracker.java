/*
 * When enabled is true, this schedules a DeferredInitTask on the FacebookSdk executor, unless
 * CrashShield already lists DeferredInitializer among its crashing classes. A false value, or a
 * listed class, does nothing, and release has an empty body.
 */
package unnamed;

import com.facebook.FacebookSdk;

public final class AppEventsTracker implements FeatureCheck.Callback, androidx.media3.exoplayer.drm.b.b_2 {
  @Override public void onForegroundChanged(boolean enabled) {
    if (enabled)
    {
      DeferredInitializer instance = DeferredInitializer.INSTANCE;
      if (!CrashShield.crashingClasses.contains(DeferredInitializer.class))
      {
        // An Exception thrown while scheduling is only logged under DeferredInitializer.TAG. Any
        // other Throwable is passed to CrashShield against DeferredInitializer.
        try
        {
          try
          {
            FacebookSdk.getExecutor().execute(new DeferredInitTask());
            return;
          }
          catch (Exception e)
          {
            LogUtil.logd(DeferredInitializer.TAG, e);
            return;
          }
        }
        catch (Throwable e)
        {
          CrashShield.handleThrowable(DeferredInitializer.class, e);
        }
      }
    }
  }

  @Override public void release() {
  }
}
