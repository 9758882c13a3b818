/*
 * Holds DRM scheme data; SchemeData keeps only the UUID of its constructor arguments.
 */
package unnamed;

import java.util.UUID;

public final class DrmInitDataHolder {

    public static final class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid, int i, byte[] bArr, UUID[] uuidArr) {
            this.uuid = uuid;
        }
    }
}
