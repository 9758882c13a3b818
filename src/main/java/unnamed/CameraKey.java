/*
 * Immutable key that pairs an int lifecycle-owner hash with a camera identifier that may not be
 * null. equals compares both values against any CameraRepository.Key through its getters, and
 * hashCode mixes the same two values, so equal keys hash alike.
 */
package unnamed;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CameraKey extends CameraRepository.Key {
    public final int lifecycleOwnerHash;
    public final CameraIdentifier cameraIdentifier;

    public CameraKey(int i, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = i;
        // A null identifier is rejected here because equals and hashCode dereference it without
        // checking.
        if (cameraIdentifier == null) {
            Assertions.fail("Null cameraIdentifier");
            throw null;
        }
        this.cameraIdentifier = cameraIdentifier;
    }

    @Override
    public final CameraIdentifier getCameraIdentifier() {
        return this.cameraIdentifier;
    }

    @Override
    public final int getLifecycleOwnerHash() {
        return this.lifecycleOwnerHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Key implementation can match, not only CameraKey, since both values are read through
        // the getters.
        if (obj instanceof CameraRepository.Key) {
            CameraRepository.Key key = (CameraRepository.Key) obj;
            if (this.lifecycleOwnerHash == key.getLifecycleOwnerHash() && this.cameraIdentifier.equals(key.getCameraIdentifier())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner hash is XORed with 1000003 and then multiplied by it, which spreads it before
        // it is XORed with the identifier's hash.
        return this.cameraIdentifier.hashCode() ^ ((this.lifecycleOwnerHash ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
