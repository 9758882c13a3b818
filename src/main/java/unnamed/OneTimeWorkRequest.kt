/*
 * WorkRequest subtype whose Builder's buildInternal passes the builder's id, workSpec and tags
 * straight to the constructor.
 */
package unnamed

import java.util.UUID

class OneTimeWorkRequest(
    id: UUID,
    workSpec: WorkSpec,
    tags: Set<String>
) : WorkRequest(id, workSpec, tags) {
    class Builder(workerClass: Class<*>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override fun buildInternal(): OneTimeWorkRequest {
            return OneTimeWorkRequest(id, workSpec, tags)
        }
    }
}
