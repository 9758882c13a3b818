/*
 * Scope factory that builds a UserFollowersAndFollowingViewModel from the AccountRepository2 it
 * resolves in the scope. The parameters argument is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FollowersViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        m6i scope = (m6i) obj;
        b7f parameters = (b7f) obj2;
        scope.getClass();
        parameters.getClass();
        return new UserFollowersAndFollowingViewModel((AccountRepository2) scope.a(nch.a.b(AccountRepository2.class), null));
    }
}
