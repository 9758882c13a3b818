/*
 * Callback that receives an event as a long id plus an AttributeContainer.
 */
package unnamed;

/**
 * 事件監聽器介面2
 */
public interface EventListener2 {
    void onEvent(long id, AttributeContainer container);
}
