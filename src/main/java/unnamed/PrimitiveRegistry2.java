/*
 * Copies both maps of a k3o into new HashMaps, so later puts on either source map do not reach
 * this object.
 */
package unnamed;

import java.util.HashMap;

public final class PrimitiveRegistry2{
  public final HashMap primitivesMap;
  public final HashMap keyManagersMap;

  public PrimitiveRegistry2(k3o registry) {
    this.primitivesMap = new HashMap<>(registry.a);
    this.keyManagersMap = new HashMap<>(registry.b);
  }

}
