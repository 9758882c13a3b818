/*
 * Draws the indicator under the selected tab. The captured provider gives the index, which picks
 * that tab's position from the list of tab positions; the indicator is then drawn with a modifier
 * built from that position and a color read from resources.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ProductListItemContent implements TriFunction {
    public final ChunkListener $indexProvider;
    
    public ProductListItemContent(final ChunkListener $indexProvider) {
        this.$indexProvider = $indexProvider;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final List list = (List)o;
        final Composer composer = (Composer)o2;
        ((Integer)o3).getClass();
        list.getClass();
        final int index = this.$indexProvider.getIndex();
        // The index must lie within the list; otherwise List.get throws IndexOutOfBoundsException.
        final TabPosition tabPosition = (TabPosition)list.get(index);
        final Modifier indicatorModifier = TabIndicators.indicatorModifier(tabPosition);
        final long colorResource = ColorResources.colorResource(2131100540, composer);
        TabIndicators.indicator.draw(0.0f, 0, 2, colorResource, composer, indicatorModifier);
        return Unit.INSTANCE;
    }
}
