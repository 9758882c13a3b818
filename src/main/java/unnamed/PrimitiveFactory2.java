/*
 * Abstract factory that holds a name and builds a BaseCodec from a KeyTemplate and a
 * DrawableAttrHelper, reporting failure as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory2 {

  public final String name;

  public PrimitiveFactory2(String name) {
    this.name = name;
  }

  public abstract BaseCodec create(KeyTemplate keyTemplate, DrawableAttrHelper keyAccessConfig)
      throws GeneralSecurityException;
}
