/*
 * A Callable that sends the stored request through the repository's y method and adapts the
 * result. An hmh.b is rewrapped in a new hmh.b holding the i() value of its q1a payload. An hmh.a
 * is returned as is, after the request id is removed from the repository's o when an id was given.
 * Any other result calls q.a() and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SendRequestTask implements Callable {
    public final jjh repository;
    public final pw request;
    public final String requestId;

    public SendRequestTask(jjh repository, pw request, String requestId) {
        this.repository = repository;
        this.request = request;
        this.requestId = requestId;
    }

    @Override
    public Object call() {
        hmh response = this.repository.y(this.request);
        if (response instanceof hmh.b) {
            return new hmh.b<>(((q1a) ((hmh.b) response).a).i());
        } else if (response instanceof hmh.a) {
            // A null requestId skips the removal, and the hmh.a is still returned.
            if (this.requestId != null) {
                this.repository.o.remove(this.requestId);
                mmb.c("remove requestId: %s", this.requestId);
            }
            return response;
        } else {
            q.a();
            return null;
        }
    }
}
