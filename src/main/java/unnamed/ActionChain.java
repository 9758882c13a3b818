/*
 * Contract for resettable, buildable chains that execute a request into a closable handle.
 */
package unnamed;

public interface ActionChain {

    ActionChain reset();

    ActionChain build();

    ClosableHandle execute(ActionRequest request);
}
