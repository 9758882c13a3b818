/*
 * Immutable value holding the standard, transfer and range of a video data space, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class VideoEncoderDataSpace extends DataSpaceSpec {
    public final int standard;
    public final int transfer;
    public final int range;

    public VideoEncoderDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public final int getRange() {
        return this.range;
    }

    @Override
    public final int getStandard() {
        return this.standard;
    }

    @Override
    public final int getTransfer() {
        return this.transfer;
    }

    @Override
    public final boolean equals(Object o) {
        if(o != this) {
            // The comparison goes through the getters, so any DataSpaceSpec with the same three
            // values counts as equal, not only this class.
            if(o instanceof DataSpaceSpec) {
                DataSpaceSpec other = (DataSpaceSpec)o;
                if(this.standard != other.getStandard() || this.transfer != other.getTransfer() || this.range != other.getRange()) {
                    return false;
                }
                return true;
            }
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step xors in one field and multiplies by 1000003 with silent int overflow, so equal
        // triples always hash alike and swapping two field values usually changes the hash.
        int v2 = ((this.standard ^ 1000003) * 1000003 ^ this.transfer) * 1000003;
        return v2 ^ this.range;
    }

    @Override
    public final String toString() {
        return "VideoEncoderDataSpace{standard=" + this.standard + ", transfer=" + this.transfer + ", range=" + this.range + "}";
    }
}
