/*
 * Composable lambda that draws one placeholder item. It passes the captured adapter, item,
 * position and placeholder, with the composer, to PlaceholderItemContent.content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function2 {
    
    
    
    public final PlaceholderAdapter placeholderAdapter;
    
    
    public final Object item;
    
    
    public final int position;
    
    
    public final Object placeholder;

    public RetryLambda(PlaceholderAdapter placeholderAdapter, Object item, int position, Object placeholder, int flags) {
        this.placeholderAdapter = placeholderAdapter;
        this.item = item;
        this.position = position;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composeContext = (ComposeContext) composer;
        ((Integer) changed).getClass();
        // The changed argument is only checked for null; the value from ChangedFlags.update(1) is
        // passed on in its place.
        int i = ChangedFlags.update(1);
        PlaceholderItemContent.content(this.placeholderAdapter, this.item, this.position, this.placeholder, composeContext, i);
        return Unit.INSTANCE;
    }
}
