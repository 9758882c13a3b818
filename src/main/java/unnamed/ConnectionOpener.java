/*
 * Runnable that moves the controller's pending connection into current and clears pending. It then
 * asks the controller to run an open-connection task, built around a new HttpRequestConnector,
 * under the name "fireOpenConnection".
 */
package unnamed;

public final class ConnectionOpener implements Runnable {
    public final ConnectionController controller;

    public ConnectionOpener(ConnectionController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionController controller = this.controller;
        controller.current = controller.pending;
        controller.pending = null;
        HttpRequestConnector httpRequestConnector = new HttpRequestConnector(controller);
        controller.runTask(new OpenConnectionTask(controller, httpRequestConnector), "fireOpenConnection");
    }
}
