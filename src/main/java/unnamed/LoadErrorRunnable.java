/*
 * Captures the details of a failed load so that run can report them later in one call.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorRunnable implements java.lang.Runnable {
	public final androidx.media3.exoplayer.i.a owner;
	public final android.util.Pair periodPair;
	public final LoadEventDetails loadInfo;
	public final MediaLoadDetails loadData;
	public final IOException error;
	public final boolean wasCanceled;

	public LoadErrorRunnable(androidx.media3.exoplayer.i.a owner, android.util.Pair pair, LoadEventDetails info, MediaLoadDetails data, IOException exc,
			boolean loadCanceled) {
		this.owner = owner;
		this.periodPair = pair;
		this.loadInfo = info;
		this.loadData = data;
		this.error = exc;
		this.wasCanceled = loadCanceled;
	}

	@Override
	public final void run() {
		// The pair's first element must be an Integer and its second the expected period type, or
		// the casts throw. All the load values, the error and the cancel flag are passed through
		// unchanged.
		owner.this$0.h.Z((Integer) this.periodPair.first, (androidx.media3.exoplayer.source.h.b) this.periodPair.second, this.loadInfo, this.loadData, this.error, this.wasCanceled);
	}
}
