/*
 * Callback interface that receives progress updates as a float value.
 */
package unnamed

interface ProgressListener {
    fun onProgress(progress: Float)
}
