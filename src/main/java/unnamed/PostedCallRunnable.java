/*
 * Sets state 2 on the held PlayerLayoutState each time it runs.
 */
package unnamed;

public final class PostedCallRunnable implements Runnable {

    public final PlayerLayoutState target;


    public PostedCallRunnable(PlayerLayoutState playerLayoutState) {
        this.target = playerLayoutState;
    }

    @Override
    public final void run() {
        this.target.setState(2);
    }
}
