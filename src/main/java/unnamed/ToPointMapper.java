package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToPointMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PackedIntPair pair = (PackedIntPair) obj;
        // high 32 bits hold the first value, low 32 bits the second
        long j = pair.packedValue;
        // 12884901893 is (3 << 32) + 5 and gives (3, 5). The casts keep each 32-bit half as a
        // signed int.
        return new IntPoint((int) (j >> 32), (int) (j & 4294967295L));
    }
}
