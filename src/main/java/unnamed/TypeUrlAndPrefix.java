/*
 * Holds a type URL together with an output prefix type, and prints both in toString.
 */
package unnamed;

public final class TypeUrlAndPrefix extends BaseScreen {
    public final String typeUrl;
    public final KeyPrefixType outputPrefixType;

    public TypeUrlAndPrefix(String typeUrl, KeyPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final String toString() {
        // The prefix's value field must hold a String; any other type makes this cast throw
        // ClassCastException.
        String prefixName    = (String)outputPrefixType.value;
        return "(typeUrl=" + typeUrl + ", outputPrefixType=" + prefixName + ")";
    }
}
