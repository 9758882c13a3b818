/*
 * Holds a list of crash report files and an optional org id. Equality, hashing and the text form
 * are all built from both values.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends CrashReport.Payload {
    public final List<CrashReport.Payload.File> files;
    public final String orgId;

    public FilesPayload(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final List<CrashReport.Payload.File> getFiles() {
        return this.files;
    }

    @Override
    public final String getOrgId() {
        return this.orgId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any CrashReport.Payload is compared through its getters, so this can equal a payload of
        // another implementing class.
        if (other instanceof CrashReport.Payload) {
            CrashReport.Payload payload = (CrashReport.Payload) other;
            if (this.files.equals(payload.getFiles())) {
                String orgId = this.orgId;
                // A null org id matches only another null org id.
                if (orgId == null ? payload.getOrgId() == null : orgId.equals(payload.getOrgId())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The files hash is XORed with 1000003 and multiplied by 1000003. The org id hash, or 0
        // for null, is then XORed in.
        int filesHash = (this.files.hashCode() ^ 1000003) * 1000003;
        String orgId = this.orgId;
        return (orgId == null ? 0 : orgId.hashCode()) ^ filesHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId=");
        return builder.append(this.orgId).append("}").toString();
    }

    // Always throws; no payload can be created without its values.
    public FilesPayload() {
        throw null;
    }
}
