/*
 * Copies a picked image, given as a URI string, into a search_by_picture cache folder on the
 * state's dispatcher, first deleting files there older than a day. Once the copy succeeds it sends
 * a navigation event carrying the copied file's absolute path with searchText false. Any other
 * exception is logged and sends PickedImageUnreadable instead. Cancellation is rethrown. The
 * finally block resets isNavigating to false in every outcome.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class EmbeddedImagePickHandler(
    private val state: ChannelViewState,
    private val imagePath: String
) {

    suspend operator fun invoke() {
        with(state) {
            try {
                // The result of this block is the copy's absolute path, which the navigation event
                // below carries.
                val tmp = withContext(dispatcher) {
                    with(repository) {
                        val searchImagesDir = File(context.cacheDir, "search_by_picture")
                        // Without mkdirs the copy would fail when the folder does not exist yet;
                        // it does nothing when the folder already exists.
                        searchImagesDir.mkdirs()
                        val now = System.currentTimeMillis()
                        // Remove cached picks older than one day
                        searchImagesDir.listFiles()?.filter {
                            // 86_400_000 ms is 24 hours, so a file last modified 25 hours ago has
                            // an age of 90,000,000 and is deleted. A failed delete is only logged.
                            now - it.lastModified() > 86_400_000L
                        }?.forEach { stale ->
                            if (!stale.delete()) {
                                AppLogger.warn(
                                    "Failed to delete stale search image: ${stale.absolutePath}"
                                )
                            }
                        }
                        // A random UUID file name keeps repeated picks from overwriting one
                        // another.
                        val output = File(searchImagesDir, "${UUID.randomUUID()}.jpg")
                        val uri = Uri.parse(imagePath)
                        CropFileUtils.copyUriToFile(context, uri, output)
                        output.absolutePath
                    }
                }
                eventChannel.send(
                    NavigationEvent.NavigateToResult(
                        tmp,
                        searchText = false
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine does not turn into an unreadable-image
                // event.
                throw e
            } catch (e: Exception) {
                AppLogger.logError("Failed to copy picked image: $imagePath", e)
                eventChannel.send(NavigationEvent.PickedImageUnreadable)
            } finally {
                isNavigating.value = false
            }
        }
    }

}
