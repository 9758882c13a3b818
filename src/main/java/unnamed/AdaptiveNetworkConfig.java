/*
 * Reads a property map through ConfigLoader when constructed and turns selected Cronet_* entries
 * into fields: two path sets and two booleans. Comma-separated string values are trimmed, split on
 * commas, and each non-empty piece is kept. Absent keys leave the sets empty and the flags false.
 * When the dev-toast flag is on, a message task is posted to the main looper, and the static
 * toastShown flag stops later instances from posting again. All of this runs inside a trace
 * section that is closed on both normal and exceptional exit.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class AdaptiveNetworkConfig {
  public final HashSet adaptivePaths;
  public static boolean toastShown;
  public final Context appContext;

  public final HashSet fastIdempotentPaths;
  /**
   * Wrapped with synchronizedMap, so each single call on the map is made under the wrapper's lock.
   */
  public final Map cache = Collections.synchronizedMap(new HashMap());
  /**
   * Backed by an IdentityHashMap, so members are compared by reference rather than equals, and
   * each call goes through the synchronized wrapper.
   */
  public final Set activeSet = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap()));
  public final boolean adaptiveForAll;

  public final boolean enableAdaptiveNetwork;

  public AdaptiveNetworkConfig(Context context) {
    new AtomicReference(null);
    Tracing.beginSection("");
    try {
      this.appContext = context.getApplicationContext();
      new org.chromium.net.a(context);
      // The unmodifiable view is read-only, and every lookup below checks containsKey before get,
      // so a missing key never reaches a cast.
      Map propertyMap = Collections.unmodifiableMap(ConfigLoader.load(org.chromium.net.impl.h.n, context).values);
      if (propertyMap.containsKey("Cronet_enable_adaptive_network_hosts")) {
        ((ConfigValue)propertyMap.get("Cronet_enable_adaptive_network_hosts")).asString().trim().split(",");
      }
      this.adaptivePaths = new HashSet();

      if (propertyMap.containsKey("Cronet_enable_adaptive_network_paths")) {
        // trim acts on the whole string, not on each piece, so " a, b " yields "a" and " b" with
        // the inner space kept.
        String[] paths = ((ConfigValue)propertyMap.get("Cronet_enable_adaptive_network_paths")).asString().trim().split(",");
        int count = paths.length;

        for(int index = 0; index < count; ++index) {
          String path = paths[index];
          // Drops empty pieces from doubled or trailing commas: "a,,b," leaves only a and b in the
          // set.
          if (!path.isEmpty()) {
            this.adaptivePaths.add(path);
          }
        }
      }

      if (propertyMap.containsKey("Cronet_adaptive_failover_ms")) {
        ConfigValue config = (ConfigValue)propertyMap.get("Cronet_adaptive_failover_ms");
        config.checkType(1);
        ((Long)config.value).longValue();
      }

      // When the key is absent, enableAdaptiveNetwork is false.
      if (propertyMap.containsKey("Cronet_enable_adaptive_network")) {
        this.enableAdaptiveNetwork = ((ConfigValue)propertyMap.get("Cronet_enable_adaptive_network")).asBoolean();
      } else {
        this.enableAdaptiveNetwork = false;
      }

      if (propertyMap.containsKey("Cronet_enable_adaptive_network_for_all")) {
        this.adaptiveForAll = ((ConfigValue)propertyMap.get("Cronet_enable_adaptive_network_for_all")).asBoolean();
      } else {
        this.adaptiveForAll = false;
      }

      if (propertyMap.containsKey("Cronet_adaptive_network_dev_toast") && ((ConfigValue)propertyMap.get("Cronet_adaptive_network_dev_toast")).asBoolean()) {
        // Uses the main looper so the toast task runs on the UI thread whichever thread builds
        // this object.
        Handler handler = new Handler(Looper.getMainLooper());
        if (!toastShown) {
          String msg = "CRONET[" + this.appContext.getPackageName() + "]: CANS enabled: " + (true != this.enableAdaptiveNetwork ? "" : "") + ", for all: " + (true == this.adaptiveForAll ? "" : "");
          handler.post(new DevToastTask(this, msg));
          // Set right after posting, so any later construction skips the toast.
          toastShown = true;
        }
      }

      // Parsed the same way as adaptivePaths: the whole string is trimmed, split on commas, and
      // empty pieces are skipped.
      this.fastIdempotentPaths = new HashSet();
      if (propertyMap.containsKey("Cronet_fast_idempotent_paths")) {
        String[] paths = ((ConfigValue)propertyMap.get("Cronet_fast_idempotent_paths")).asString().trim().split(",");
        int count = paths.length;

        for(int index = 0; index < count; ++index) {
          String path = paths[index];
          if (!path.isEmpty()) {
            this.fastIdempotentPaths.add(path);
          }
        }
      }
    } catch (Throwable e) {
      try {
        // The trace section is ended before rethrowing. A failure from endSection is attached as
        // suppressed, so the original exception still propagates.
        Trace.endSection();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    // Closes the trace section on the normal path.
    Trace.endSection();
  }
}
