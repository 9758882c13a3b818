package unnamed

import java.io.Serializable

/**
 * 獲取存儲的值或默認值 (偏好存儲輔助函數)
 * @param key 存儲鍵
 * @param defaultValue 默認值
 * @return 存儲的值或默認值
 */
fun <T : Serializable> PreferencesStore.getOrDefault(
    key: PreferencesKey<T>,
    defaultValue: T,
): T {
    val value = this.get(key)
    // A stored null and a missing key both yield defaultValue.
    return if (value != null) {
        value
    } else {
        defaultValue
    }
}
