package unnamed;

/**
 * 請求建構器
 * 流式建構介面
 */
public interface RequestBuilder {
    /** 設定請求鍵 */
    RequestBuilder setKey(String keyName);

    /** 設定請求值 */
    RequestBuilder setValue(String valueText);

    /** 建構請求 */
    RequestSpec build();
}
