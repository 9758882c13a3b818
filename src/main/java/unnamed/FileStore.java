/*
 * Maps an address to its File and saves a PendingDataRequest under that address.
 */
package unnamed;

import java.io.File;

public interface FileStore {

    File fileFor(DigestUpdatable address);

    void save(DigestUpdatable address, PendingDataRequest request);

    interface Marker {
    }
}
