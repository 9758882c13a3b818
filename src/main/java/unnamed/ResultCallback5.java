/*
 * Callback that receives an event value, its request info and a completion listener together.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(EventInternalValue eventInternalValue, RequestInfo requestInfo, OnCompleteListener2 onCompleteListener2);
}
