/*
 * Returns the platform PccSandboxManager class object from a static method.
 */
package unnamed;

import android.app.privatecompute.PccSandboxManager;

public final class PccSandboxClassHolder {
   public static Class getPccSandboxClass() {
      return PccSandboxManager.class;
   }
}
