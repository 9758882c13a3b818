/*
 * Base for controllers tied to a scroll owner with a message list adapter: the constructor stores
 * the owner through an unchecked cast and creates fresh controller and loading states, and
 * subclasses supply buildConfig.
 */
package unnamed;

public abstract class ScreenController<LC extends ScrollOwner<? extends MessageListAdapter>> extends ComponentContext2 {
    public final LC owner;
    public ControllerState controllerState;
    public final LoadingState loadingState;

    public ScreenController(ScrollOwner lc) {
        this.owner = (LC) lc;
        this.controllerState = new ControllerState();
        this.loadingState = new LoadingState();
    }

    public abstract ComponentContext2.ThemedBuilderConfig buildConfig();
}
