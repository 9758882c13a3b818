/*
 * Value object for a backend name, a byte payload and a priority, with equality and hashing based
 * on content, so two instances holding equal bytes compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class EventInternalValue extends WorkState {
    public final String backendName;
    public final byte[] payload;
    public final zvf priority;

    public EventInternalValue(String backendName, byte[] bArr, zvf priority) {
        this.backendName = backendName;
        this.payload = bArr;
        this.priority = priority;
    }

    @Override
    public final String getBackendName() {
        return this.backendName;
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }

    @Override
    public final zvf getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any WorkState with the same backend name, the same payload bytes by
        // Arrays.equals, and an equal priority. For another EventInternalValue the payload field
        // is read directly instead of through getPayload.
        byte[] bArr;
        if (obj != this) {
            if (obj instanceof WorkState) {
                WorkState other = (WorkState) obj;
                if (this.backendName.equals(other.getBackendName())) {
                    if (other instanceof EventInternalValue) {
                        bArr = ((EventInternalValue) other).payload;
                    } else {
                        bArr = other.getPayload();
                    }
                    if (Arrays.equals(this.payload, bArr) && this.priority.equals(other.getPriority())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the 1000003 multiplier and uses Arrays.hashCode, so the hash
        // follows payload content as equals does; a null backendName or priority throws here.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.payload)) * 1000003) ^ this.priority.hashCode();
    }
}
