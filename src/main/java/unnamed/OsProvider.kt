package unnamed

/**
 * 提供 [OsInfo] 的介面。
 */
interface OsProvider {
    /**
     * 取得 [OsInfo] 實例。
     * @return OsInfo 實例
     */
    val os: OsInfo
}
