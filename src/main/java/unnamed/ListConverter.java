/*
 * Payload whose animation is a FrameListAnimation over the held value, which must be a List or the
 * cast throws.
 */
package unnamed;

import java.util.List;

public final class ListConverter extends RequestPayload {
    @Override
    public final ValueAnimation<ValueFrame, ValueFrame> createAnimation() {
        return new FrameListAnimation((List) this.value);
    }

    public ListConverter(Object obj, int i) {
        super(obj, i);
    }
}
