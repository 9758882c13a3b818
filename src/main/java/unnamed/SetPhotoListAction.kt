/*
 * Edits UploadDefectPhotoViewModel's photo list as a suspending block driven by invoke, which
 * makes a fresh copy through create. The outer step runs InsertPhotosAction on the background
 * dispatcher and, once it finishes, posts true to loading. The inner step selects photoIndex,
 * splices newPhotos into a copy of that slot's photos, and writes back a Photos that keeps the
 * slot's old block.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.list.Photos

@CoroutineDebugInfo(c = "com.ralverex.popchillapp.ui.listing.viewmodels.UploadDefectPhotoViewModel\$setPhotoList\$1", f = "UploadDefectPhotoViewModel.kt", l = [143], m = "invokeSuspend", v = 2)
class SetPhotoListAction(
    @JvmField val viewModel: UploadDefectPhotoViewModel,
    @JvmField val photoIndex: Int,
    @JvmField val insertIndex: Int,
    @JvmField val newPhotos: ArrayList<String>,
    completion: ContinuationHandle<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<Unit> {
        return SetPhotoListAction(viewModel, photoIndex, insertIndex, newPhotos, completion) as ContinuationHandle<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as ContinuationHandle<*>) as SetPhotoListAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                // Updates the photo list off the main dispatcher, then flags completion.
                val block = InsertPhotosAction(viewModel, photoIndex, insertIndex, newPhotos, null)
                // Set before switching so that a resume after suspension skips straight to the
                // completion branch.
                label = 1
                if (CoroutineBuilders.withDispatcher(DispatcherPool.background, block, this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when the background block returns at once and after a resume, so loading is
        // posted only after the insert has finished.
        viewModel.loading.post(true)
        return Unit
    }

    @CoroutineDebugInfo(c = "com.ralverex.popchillapp.ui.listing.viewmodels.UploadDefectPhotoViewModel\$setPhotoList\$1\$1", f = "UploadDefectPhotoViewModel.kt", l = [], m = "invokeSuspend", v = 2)
    class InsertPhotosAction(
        @JvmField val viewModel: UploadDefectPhotoViewModel,
        @JvmField val photoIndex: Int,
        @JvmField val insertIndex: Int,
        @JvmField val newPhotos: ArrayList<String>,
        completion: ContinuationHandle<*>?
    ) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<Unit> {
            return InsertPhotosAction(viewModel, photoIndex, insertIndex, newPhotos, completion) as ContinuationHandle<Unit>
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScopeHandle, p2 as ContinuationHandle<*>) as InsertPhotosAction).invokeSuspend(Unit)
        }

        @Suppress("UNCHECKED_CAST")
        override fun invokeSuspend(result: Any?): Any? {
            ResultChecks.throwIfFailure(result)
            viewModel.selectedPhotoIndex.update(photoIndex)
            val photoList = viewModel.photoList
            val list = photoList.current() as List<Photos?>?
            val existing = list?.get(photoIndex)?.photos
            // Copied so the splice below leaves the slot's current list alone. A null list, slot
            // or photos field starts from an empty list, but a photoIndex past the end of the list
            // makes get throw.
            val photosList: ArrayList<String> = if (existing != null) ArrayList(existing) else ArrayList()
            // insertIndex must lie in 0..size. For example, existing [a, b] with insertIndex 1 and
            // newPhotos [x] gives [a, x, b].
            photosList.addAll(insertIndex, newPhotos)
            val list2 = photoList.current() as List<Photos?>?
            val block: Block? = list2?.get(photoIndex)?.block
            // Replaces the slot inside the list object held by photoList, keeping the block read
            // above so that only the photos change.
            val list3 = photoList.current() as MutableList<Photos?>?
            list3?.set(photoIndex, Photos(photosList, block))
            val list4 = photoList.current() as List<Photos?>?
            if (list4 != null) {
                // Passes the same, now modified list back so photoList's observers see the change.
                // With no list at all the block returns null, which the outer step ignores.
                photoList.update(list4)
                return Unit
            }
            return null
        }
    }
}
