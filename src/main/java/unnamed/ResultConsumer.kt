/*
 * The cast requires resultHolder to be a TemplateLoadFailure, and its info is passed to the sink.
 */
package unnamed

class ResultConsumer(val resultHolder: ApiResult2<LoadInfo>) : Function1<ResultSink, Unit> {

    override fun invoke(sink: ResultSink) {
        sink.accept((resultHolder as ApiResult2.TemplateLoadFailure).info)
    }
}
