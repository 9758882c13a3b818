/*
 * Builder for a ListMessage that can replace the message's list; the no-argument constructor
 * always throws.
 */
package unnamed;

import java.util.List;

public final class ListBuilder extends AbstractParser2 {
    // Not meant to be used; always fails.
    public ListBuilder() {
        super(null);
        throw null;
    }

    public ListBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    public final void setItems(List list) {
        // ensureMutable is called before the write; the cast below needs the builder's message to
        // be a ListMessage and otherwise throws ClassCastException.
        ensureMutable();
        ((ListMessage) this.message).setList(list);
    }
}
