/*
 * Suspendable upload of one defect photo: awaits qh5.b(100L), resolves the photo to a File, passes
 * it to PhotoCompressor.compress, uploads it through the view model's repository and writes the
 * returned image id into the matching entry of defectPhotos at index. label records the suspension
 * point to resume from: 1 after qh5.b, 2 after compression, 3 after the upload. file carries the
 * File across the compression suspension and is cleared before the upload. A Failure turns loading
 * off, calls d(null) on any uploadJob and either reports a session error or sets showError.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.UploadPhotoResponse
import com.ralverex.popchillapp.data.models.product.list.Photos
import java.io.File
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
@o35(
    c = "com.ralverex.popchillapp.ui.listing.viewmodels.UploadDefectPhotoViewModel\$uploadPhoto\$2\$1",
    f = "UploadDefectPhotoViewModel.kt",
    l = [95, 100, 101],
    m = "invokeSuspend",
    v = 2
)
class UploadDefectPhotoCoroutine(
    @JvmField val photo: Photo,
    @JvmField val appContext: Context,
    @JvmField val path: String,
    @JvmField val viewModel: UploadDefectPhotoViewModel,
    @JvmField val index: Int,
    completion: cc4<in UploadDefectPhotoCoroutine>?
) : w7k(2, completion as cc4<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var file: File? = null

    /**
     * Resume point: 0 at start, then 1, 2 or 3 as set before each suspending call.
     */
    @JvmField
    var label = 0

    /**
     * Each run gets a new instance that starts at label 0 with file null.
     */
    override fun create(value: Any?, completion: cc4<*>): cc4<Unit> {
        val viewModel = this.viewModel
        val index = this.index
        return UploadDefectPhotoCoroutine(
            photo, appContext, path, viewModel, index, completion as cc4<in UploadDefectPhotoCoroutine>
        ) as cc4<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as lf4, p2 as cc4<*>) as UploadDefectPhotoCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val loading = viewModel.isLoading
        val suspended = nf4.COROUTINE_SUSPENDED
        val state = label
        val photo = this.photo
        var outcome = result
        // State 3 goes straight to handling the upload result; states 0 to 2 fall through the
        // remaining steps.
        if (state != 3) {
            val file: File
            if (state != 2) {
                if (state == 0) {
                    anh.b(outcome)
                    label = 1
                    if (qh5.b(100L, this) === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    anh.b(outcome)
                } else {
                    bo1.a("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A picker URI takes priority; path is used only when photoPickerUri is null.
                file = if (photo.photoPickerUri != null) {
                    PhotoFiles.fileFromUri(appContext, photo.photoPickerUri)
                } else {
                    File(path)
                }
                // Kept in the field before compress can suspend, so the state 2 branch can recover
                // it.
                this.file = file
                label = 2
                if (PhotoCompressor.compress(file, this) === suspended) {
                    return suspended
                }
            } else {
                file = this.file as File
                anh.b(outcome)
            }
            val repository = viewModel.repository
            // Cleared before the upload suspends; the local variable still holds the file for the
            // call.
            this.file = null
            label = 3
            // The compress result is not read; the same file object is uploaded.
            outcome = repository.uploadPhoto(file, this)
            if (outcome === suspended) {
                return suspended
            }
        } else {
            anh.b(outcome)
        }
        val apiOutcome = outcome as ApiOutcome
        if (apiOutcome is ApiOutcome.Success) {
            // Loading is switched off on both Success and Failure before anything else is checked.
            loading.i(false)
            val response = apiOutcome.value as ApiResultWithError<*>
            // Only code 0 updates the photo list; any other code goes to the unexpected-response
            // branch.
            if (response.code == 0) {
                val list = viewModel.defectPhotos.d()
                if (list != null) {
                    val photos: Photos? = list[index]
                    if (photos != null) {
                        val photoItems = photos.photos
                        if (photoItems != null) {
                            // Visits every item, setting imageId on each whose id equals photo.id,
                            // and returns one Unit per item. Example: three items with one match
                            // update that item and return a list of three Units.
                            val units = ArrayList<Unit>(x93.p(photoItems, 10))
                            for (item in photoItems) {
                                if (item.id == photo.id) {
                                    val data = response.data
                                    item.imageId = (data as UploadPhotoResponse).imageId
                                }
                                units.add(Unit)
                            }
                            return units
                        }
                    }
                }
                // A missing list, entry or photo list returns null with nothing updated.
                return null
            }
            // Passes the errors to wwk.a.g and returns Unit without touching the photo list.
            wwk.a.g("Unexpected response: " + response.errors)
            return Unit
        }
        if (apiOutcome is ApiOutcome.Failure) {
            val forest = wwk.a
            val error = apiOutcome.error
            forest.d("Error: " + error)
            loading.i(false)
            val uploadJob = viewModel.uploadJob
            if (uploadJob != null) {
                uploadJob.d(null)
            }
            // Only the session error goes to BaseViewModel.reportError; any other error sets
            // showError to true.
            if (error == AppError.Remote.SessionError) {
                BaseViewModel.reportError(viewModel, error, null, null, 6)
            } else {
                viewModel.showError.i(true)
            }
            return Unit
        }
        // Any outcome that is neither Success nor Failure reaches q.a().
        q.a()
        return null
    }
}
