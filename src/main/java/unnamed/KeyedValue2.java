/*
 * Contract for objects that expose a string key alongside a RawItem value.
 */
package unnamed;

public interface KeyedValue2 {

    String getKey();

    RawItem<?> getValue();
}
