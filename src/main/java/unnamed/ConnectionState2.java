/*
 * A fixed set of connection states, each an instance that holds an integer code. The codes are not
 * contiguous (2 and 8 are skipped), so code cannot serve as an index. No equals is defined, so new
 * ConnectionState2(1) is not equal to LOADING; compare against the constants instead.
 */
package unnamed;

/**
 * 連線狀態
 */
public final class ConnectionState2 {

    /** 初始閒置 */
    public static final ConnectionState2 IDLE = new ConnectionState2(0);
    /** 載入中 */
    public static final ConnectionState2 LOADING = new ConnectionState2(1);
    /** 成功 */
    public static final ConnectionState2 SUCCESS = new ConnectionState2(3);
    /** 空資料 */
    public static final ConnectionState2 EMPTY = new ConnectionState2(4);
    /** 錯誤 */
    public static final ConnectionState2 ERROR = new ConnectionState2(5);
    /** 離線 */
    public static final ConnectionState2 OFFLINE = new ConnectionState2(6);
    /** 請求逾時 */
    public static final ConnectionState2 TIMEOUT = new ConnectionState2(7);
    /** 已取消 */
    public static final ConnectionState2 CANCELLED = new ConnectionState2(9);
    /** 重試中 */
    public static final ConnectionState2 RETRY = new ConnectionState2(10);
    /** 未知狀態 */
    public static final ConnectionState2 UNKNOWN = new ConnectionState2(11);

    /** 狀態碼 */
    public final int code;

    public ConnectionState2(int code) {
        this.code = code;
    }
}
