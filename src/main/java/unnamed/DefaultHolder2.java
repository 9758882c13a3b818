/*
 * Exposes a single shared DefaultHolderImpl instance as the interface constant DEFAULT.
 */
package unnamed;

public interface DefaultHolder2 {
   DefaultHolderImpl DEFAULT = new DefaultHolderImpl();
}
