package unnamed

/**
 * 壓縮類型
 */
enum class CompressionType(public val code: Int) {
    /** 無壓縮 */
    NONE(0),

    /** GZIP 壓縮 */
    GZIP(1),
}
