/*
 * Zone id that holds only a textual identifier and resolves it to a RuleSet, preferring one
 * supplied at construction and otherwise looking it up. It is written through a serialization
 * delegate rather than directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.util.regex.Pattern;

public final class IdentifierRef extends ZoneIdBase {
    private static final long serialVersionUID = 8386373296231747096L;
    /**
     * A letter followed by at least one letter, digit or one of ~/._+-, so "A1" matches but a
     * single letter does not.
     */
    public static final Pattern VALID_ID_PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9~/._+-]+");
    public final String identifier;
    public final transient RuleSet cachedItem;

    public IdentifierRef(String str, RuleSet ruleSet) {
        this.identifier = str;
        this.cachedItem = ruleSet;
    }

    /**
     * Rejects direct deserialization, so instances come back only through the delegate.
     */
    private Object readResolve() throws ObjectStreamException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    // Serialized through a delegate tagged with type byte 7.
    private Object writeReplace() {
        return new SerializationDelegate((byte) 7, this);
    }

    @Override
    public final RuleSet resolve() {
        RuleSet ruleSet = this.cachedItem;
        // With no RuleSet given at construction, each call looks the identifier up again, passing
        // false as the flag.
        return ruleSet != null ? ruleSet : RuleSetProvider.lookup(this.identifier, false);
    }

    @Override
    public final String getId() {
        return this.identifier;
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeByte(7);
        // The transient RuleSet is not written; only the type byte and identifier are.
        objectOutput.writeUTF(this.identifier);
    }
}
