/*
 * Maps a non-null UserProfile to a producer that runs EightBadgeCheckCoroutine for that profile on
 * the io dispatcher.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.profile.UserProfile;

import kotlin.jvm.functions.Function1;

public final class UserProfileHandler implements Function1 {
    @Override
    public final Object invoke(Object p) {
        UserProfile profile = (UserProfile) p;
        profile.getClass();
        return Segments.createProducerDefault(AppDispatchers.io, new EightBadgeCheckCoroutine(profile, null), 2);
    }
}
