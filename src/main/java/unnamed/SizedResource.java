/*
 * Contract for a typed resource that exposes its value, its class, its size and a recycle call.
 */
package unnamed;

public interface SizedResource<Z> {
    Z get();

    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}
