/*
 * Result states of a request: cancelled, empty, failure, loading, or success with a payload and
 * status code. Every state except Cancelled requires a non-null source. Cancelled uses the private
 * constructor and so has a null source.
 */
package unnamed;

public abstract class RequestResult {
	public final OutputOptions source;

	public static final class Cancelled extends RequestResult {
		protected Cancelled() {
			super();
		}
	}

	public static final class Empty extends RequestResult {
		public Empty(OutputOptions inputSource, ResultRequest request) {
			super(inputSource, request);
		}
	}

	public static final class Failure extends RequestResult {
		public Failure(OutputOptions inputSource, ResultRequest request) {
			super(inputSource, request);
		}
	}

	public static final class Loading extends RequestResult {
		public Loading(OutputOptions inputSource, ResultRequest request) {
			super(inputSource, request);
		}
	}

	public static final class Success extends RequestResult {
		public final ResultPayload data;
		public final int statusCode;

		public Success(OutputOptions inputSource, ResultRequest request, ResultPayload payload, int i) {
			super(inputSource, request);
			this.data = payload;
			this.statusCode = i;
		}
	}

	private RequestResult() {
		this.source = null;
	}

	public RequestResult(OutputOptions inputSource, ResultRequest request) {
		// getClass throws NullPointerException for a null source.
		inputSource.getClass();
		this.source = inputSource;
	}
}
