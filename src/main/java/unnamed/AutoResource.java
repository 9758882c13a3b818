/*
 * Immutable ResourceBase value that pairs a required attribute container with an optional schema
 * URL. Equality accepts any ResourceBase and compares through its getters, and hashCode mixes the
 * same two fields.
 */
package unnamed;

public final class AutoResource extends ResourceBase {
    public final String schemaUrl;
    public final AttributeContainer attributes;

    public AutoResource(AttributeContainer attributes, String schemaUrl) {
        this.schemaUrl = schemaUrl;
        // Only attributes is checked; schemaUrl may be null.
        if (attributes == null) {
            NullChecks.throwNull("Null attributes");
            throw null;
        }
        this.attributes = attributes;
    }

    @Override // unnamed.ResourceBase
    public final AttributeContainer getAttributes() {
        return this.attributes;
    }

    @Override // unnamed.ResourceBase
    public final String getSchemaUrl() {
        return this.schemaUrl;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Resource{schemaUrl=" + this.schemaUrl + ", attributes=" + this.attributes + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ResourceBase) {
            ResourceBase resourceBase = (ResourceBase) obj;
            String str = this.schemaUrl;
            // A null schemaUrl matches only another null URL; attributes is never null here, so
            // its equals is called directly.
            if ((str == null ? resourceBase.getSchemaUrl() == null : str.equals(resourceBase.getSchemaUrl())) && this.attributes.equals(resourceBase.getAttributes())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.schemaUrl;
        // For a null schemaUrl the left factor is 1000003 * 1000003, which overflows int to
        // -721379959 before the XOR with the attributes hash.
        return this.attributes.hashCode() ^ (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003);
    }
}
