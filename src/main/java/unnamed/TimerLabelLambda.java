/*
 * Compose lambda that shows elapsed time from a state holder as text. With no value it shows a
 * resolved string resource; otherwise it shows minutes and seconds computed from a millisecond
 * count.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public final class TimerLabelLambda implements TriFunction {
    public final MutableState3 $elapsedTime$delegate;

    public TimerLabelLambda(MutableState3 elapsedTime) {
        this.$elapsedTime$delegate = elapsedTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String string;
        ValueHolder6 value = this.$elapsedTime$delegate;
        Composer it = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (it.o(intValue & 1, (intValue & 17) != 16)) {
            // A null value means no time is recorded yet, so the string resource is shown instead.
            if ((Long) value.getValue() == null) {
                string = StringResolver2.resolve(it, 1851563478, 2132018549, it);
            } else {
                it.K(1851565145);
                it.E();
                long longValue = (Long) value.getValue();
                long j = 1000;
                Object[] objArr = new Object[2];
                // Treats the value as milliseconds: 125000 becomes 125 seconds, giving 2 minutes
                // here and 5 seconds below.
                objArr[0] = Long.valueOf((longValue / j) / 60);
                objArr[1] = Long.valueOf((longValue / j) % 60);
                string = String.format("", Arrays.copyOf(objArr, 2));
            }
            spk.b(string, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyLarge, it, 0, 1572864, 65534);
        } else {
            // When the check fails, it.D() is called and no text is drawn.
            it.D();
        }
        return Unit.INSTANCE;
    }
}
