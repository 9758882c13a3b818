/*
 * Renders the video player again with the captured video, enabled flag and modifier, using the
 * composer it receives and a changed mask from updateChangedFlags(385).
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.VideoObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoActionFunction implements Function2 {
    public final VideoObject holder;
    public final boolean enabled;
    public final Modifier2 holder2;

    public VideoActionFunction(
            VideoObject holder,
            boolean enabled,
            Modifier2 holder2,
            int mask) {
        this.holder = holder;
        this.enabled = enabled;
        this.holder2 = holder2;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // The composer is cast directly, so a non-Composer argument throws ClassCastException.
        Composer composerObj = (Composer) composer;
        ((Integer) value).intValue();
        // The mask is always built from the constant 385, whatever value the incoming Integer
        // holds.
        int flag = BitFlagsKt.updateChangedFlags(385);

        ProductPageComponents.VideoPlayer(this.holder, this.enabled, this.holder2, composerObj, flag);
        return Unit.INSTANCE;
    }
}
