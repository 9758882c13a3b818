/*
 * Casts an object to PccSandboxManager, throwing ClassCastException for other types; null passes
 * through.
 */
package unnamed;

import android.app.privatecompute.PccSandboxManager;

public final class PccSandboxCasts {
  public static PccSandboxManager asSandboxManager(Object object) {
    return (PccSandboxManager) object;
  }
}
