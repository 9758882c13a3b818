/*
 * Compose content that draws one of two indicators picked by isConnecting. While connecting, aqg.a
 * gets a modifier built with 20.0f and the name home_chat_connecting, colored from the connecting
 * state. Otherwise an icon from a drawable resource is drawn with the idle state's color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectingIndicatorContent implements Function2 {
    public final qvj $connectingAlpha;
    public final qvj $idleAlpha;
    public final boolean $isConnecting;

    public ConnectingIndicatorContent(boolean z, qvj connectingColor, qvj idleColor) {
        this.$isConnecting = z;
        this.$connectingAlpha = connectingColor;
        this.$idleAlpha = idleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int changed = (Integer) obj2;
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            if (this.$isConnecting) {
                composer.K(2001875185);
                // Each branch reads only its own state's getValue(), so this call reads just the
                // state of the indicator it shows.
                long color = ((ga3) this.$connectingAlpha.getValue()).a;
                aqg.a(qhk.i(rij.m(boc.a.a, 20.0f), "home_chat_connecting"), color, 2.0f, 0L, 0, composer, 390, 24);
                composer.E();
            } else {
                composer.K(2002223470);
                e69.b(h6f.a(2131231157, 0, composer), i0k.a(2132017307, composer), null, ((ga3) this.$idleAlpha.getValue()).a, composer, 8, 4);
                composer.E();
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
