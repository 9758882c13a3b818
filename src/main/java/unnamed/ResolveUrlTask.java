/*
 * Resolves a relative URL against the session's base URL, records the result as the session's
 * resolved URL and in its URL list, and then dispatches a ResolveRequest carrying the callback.
 * For example, base /a/b with relative c gives /a/c; URI.create throws IllegalArgumentException on
 * a malformed base.
 */
package unnamed;

import java.net.URI;

public final class ResolveUrlTask implements Runnable {
    public final Session session;
    public final String $relativeUrl;
    public final ResolveCallback $onResolved;

    public ResolveUrlTask(Session session, String str, ResolveCallback resolveCallback) {
        this.session = session;
        this.$relativeUrl = str;
        this.$onResolved = resolveCallback;
    }

    @Override
    public final void run() {
        Session session = this.session;
        String resolvedUrl = session.resolvedUrl = URI.create(session.baseUrl).resolve(this.$relativeUrl).toString();
        session.urls.add(resolvedUrl);
        session.dispatch(2, 3, new ResolveRequest(session, this.$onResolved));
    }
}
