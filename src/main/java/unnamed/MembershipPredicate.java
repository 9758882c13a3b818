package unnamed;

import java.util.function.Function;

/**
 * Maps an HttpResponse to a Boolean that says whether its status code is in the retryable set.
 */
public final class MembershipPredicate implements Function {
    @Override
    public final Object apply(Object obj) {
        return RetryStatusCodes.RETRYABLE_STATUS_CODES.contains(((HttpResponse) obj).statusCode);
    }
}
