/*
 * Implements FileStore.Marker and holds a HolderListener, with no behavior of its own.
 */
package unnamed;

public class HolderCallback implements FileStore.Marker {
    public final HolderListener listener;

    public HolderCallback(HolderListener listener) {
        this.listener = listener;
    }
}
