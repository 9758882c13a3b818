/*
 * A frame tagged PRIV that pairs an owner string with private bytes; equality and hashing cover
 * both.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends TaggedFrame {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.privateData = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class; owner must be non-null, and the bytes compare by content
        // rather than by reference.
        if (obj != null && PrivFrame.class == obj.getClass()) {
            PrivFrame privFrame = (PrivFrame) obj;
            if (!this.owner.equals(privFrame.owner) || !Arrays.equals(this.privateData, privFrame.privateData)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same two fields equals compares, so equal frames hash alike.
        int hash = HashCodes.combine(527, 31, this.owner);
        return Arrays.hashCode(this.privateData) + hash;
    }

    @Override
    public final String toString() {
        // The private bytes are left out of the text.
        return this.id + ": owner=" + this.owner;
    }
}
