/*
 * Maps each ExtractedValue to the result of its getValue call.
 */
package unnamed;

import java.util.function.Function;

public final class ValueExtractorFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ExtractedValue) obj).getValue();
    }
}
