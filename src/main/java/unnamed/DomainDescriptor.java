/*
 * A value object that describes an error by domain, description and error code, with a fixed type
 * string handed to BaseDescriptor. equals and hashCode both use all three strings, so equal
 * descriptors produce equal hashes.
 */
package unnamed;

public final class DomainDescriptor extends BaseDescriptor {
    public final String description;
    public final String domain;
    public final String errorCode;

    public DomainDescriptor(String str, String str2, String str3) {
        super("----");
        this.domain = str;
        this.description = str2;
        this.errorCode = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never equals a
        // DomainDescriptor.
        if (obj == null || DomainDescriptor.class != obj.getClass()) {
            return false;
        }
        DomainDescriptor domainDescriptor = (DomainDescriptor) obj;
        // All three fields must be non-null here, or equals throws NullPointerException.
        if (!this.description.equals(domainDescriptor.description) || !this.domain.equals(domainDescriptor.domain) || !this.errorCode.equals(domainDescriptor.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.mix(HashUtil.mix(527, 31, this.domain), 31, this.description);
        return this.errorCode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // errorCode is left out of the text even though equals compares it.
        return this.type + ": domain=" + this.domain + ", description=" + this.description;
    }
}
