/*
 * Seven upload outcome constants: two success kinds and five failure kinds.
 */
package unnamed

enum class UploadStatus {
    SUCCESS,

    SUCCESS_STARTING_ONLY,

    FAIL_RETRY,

    FAIL_NORETRY,

    FAIL_UNAUTHORIZED,

    FAIL_CONFLICT,

    FAIL_PAUSE_OPREPO,
}
