/*
 * Predicate that returns true for a null response or any status other than 2, and false only when
 * status equals 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotStatusTwoFilter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StatusResponse statusResponse = (StatusResponse) obj;
        return Boolean.valueOf(!(statusResponse != null && statusResponse.status == 2));
    }
}
