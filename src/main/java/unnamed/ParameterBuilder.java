/*
 * Which method applies depends on what entries holds. The four constants keep a String with kind
 * 0, which toString returns. The no-arg constructor makes kind 1 with an ArrayList of alternating
 * keys and values that build turns into an o60. b casts entries to je and forwards the bundle.
 * Each method casts entries to the type it needs, so calling one on the wrong kind of instance
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Comparator;

public final class ParameterBuilder implements qe{
    public static final ParameterBuilder TINK = new ParameterBuilder("TINK", 0);
    public static final ParameterBuilder CRUNCHY = new ParameterBuilder("CRUNCHY", 0);
    public static final ParameterBuilder LEGACY = new ParameterBuilder("LEGACY", 0);
    public static final ParameterBuilder NO_PREFIX = new ParameterBuilder("NO_PREFIX", 0);
    public final int kind;
    public final Object entries;

    public ParameterBuilder(Object entries, int kind) {
        this.kind = kind;
        this.entries = entries;
    }

    public ParameterBuilder() {
        this.kind = 1;
        this.entries = new ArrayList<>();
    }

    public o60 build() {
        ArrayList<?> entries = (ArrayList<?>) this.entries;
        // A list of exactly one pair with a non-null key goes to the one-argument o60 constructor,
        // without the comparator or the empty-key pass.
        if (entries.size() == 2 && entries.get(0) != null) {
            return new o60(entries.toArray());
        }
        Object[] objArr = entries.toArray();
        Comparator keyComparator = o60.d;
        // Keys with an empty name are dropped.
        for (int i = 0; i < objArr.length; i += 2) {
            sq6 attributeKey = (sq6) objArr[i];
            if (attributeKey != null && attributeKey.getKey().isEmpty()) {
                objArr[i] = null;
            }
        }
        return new o60(keyComparator, objArr);
    }

    @Override
    public void b(Bundle bundle) {
        ((je) this.entries).c("clx", "_ae", bundle);
    }

    @Override
    public String toString() {
        switch(kind) {
            case 0:
                // Only valid when entries is a String, as with the four constants.
                return (String) entries;
            default:
                return super.toString();
        }
    }
}
