/*
 * An immutable value for an instrumentation scope. It holds a required name and attribute
 * container, plus an optional version and schema URL. The constructor rejects a null name or a
 * null attributes container. equals and hashCode treat the two optional strings as null-aware.
 * equals compares against any NamedAttributes through its getters.
 */
package unnamed;

public final class InstrumentationScopeInfoValue extends NamedAttributes {
    public final AttributeContainer attributes;
    public final String name;
    public final String schemaUrl;
    public final String version;

    public InstrumentationScopeInfoValue(String name2, String version2, String schemaUrl2, AttributeContainer attributes2) {
        // The name is checked first, so when both the name and the attributes are null, the
        // reported error is "Null name".
        if (name2 != null) {
            this.name = name2;
            this.version = version2;
            this.schemaUrl = schemaUrl2;
            if (attributes2 != null) {
                this.attributes = attributes2;
                return;
            }
            ValueChecks.failNull("Null attributes");
            // throw null raises a NullPointerException, so a failed check never returns an object.
            throw null;
        }
        ValueChecks.failNull("Null name");
        throw null;
    }

    @Override
    public final AttributeContainer getAttributes() {
        return this.attributes;
    }

    @Override
    public final String getSchemaUrl() {
        return this.schemaUrl;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstrumentationScopeInfo{");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("version=");
        sb.append(this.version);
        sb.append(", ");
        sb.append("schemaUrl=");
        sb.append(this.schemaUrl);
        sb.append(", ");
        sb.append("attributes=");
        sb.append(this.attributes);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedAttributes)) {
            return false;
        }
        NamedAttributes that = (NamedAttributes) o;
        // The name cannot be null here, so it is compared directly.
        if (!this.name.equals(that.getName())) {
            return false;
        }
        String str = this.version;
        // A null version matches only another null version, and a non-null version must be equal
        // by value. The schema URL below follows the same rule.
        if (str == null) {
            if (that.getVersion() != null) {
                return false;
            }
        } else if (!str.equals(that.getVersion())) {
            return false;
        }
        String str2 = this.schemaUrl;
        if (str2 == null) {
            if (that.getSchemaUrl() != null) {
                return false;
            }
        } else if (!str2.equals(that.getSchemaUrl())) {
            return false;
        }
        // The attributes are compared last, only after all three strings have matched.
        if (this.attributes.equals(that.getAttributes())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the name's hash with K = 1000003, as (name^K)*K.
        int hashCode = (this.name.hashCode() ^ 1000003) * 1000003;
        String str = this.version;
        int i2 = 0;
        // A null version adds 0. For example, with version and schemaUrl both null, the result is
        // ((((name^K)*K ^ 0)*K ^ 0)*K) ^ attributes.
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.schemaUrl;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // Overflow in the int multiplications wraps silently. Values that are equal under equals
        // still give equal hashes.
        return (((hashCode2 ^ i2) * 1000003) ^ this.attributes.hashCode());
    }
}
