/*
 * Accessors for a field index string; the pinyin index has a setter but no getter.
 */
package unnamed;

public interface FieldIndexHolder {
    String getFieldIndexBy();

    void setFieldIndexBy(String str);

    void setFieldPinyinIndexBy(String str);
}
