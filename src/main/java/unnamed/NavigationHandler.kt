package unnamed

class NavigationHandler(val resultHolder: ApiResult2<ResultPayload>):Function1<FileResultListener,Unit> {
    override fun invoke(p1: FileResultListener) {
        // resultHolder must be a TemplateLoadFailure, or this cast throws.
        p1.onComplete(null,(resultHolder as ApiResult2.TemplateLoadFailure).error)
    }
}
