/*
 * Receives a work outcome for a worker; either argument may be null.
 */
package unnamed

interface OnResultListener {

    fun onResult(worker: WorkEntry?, result: WorkOutcome?)

}
