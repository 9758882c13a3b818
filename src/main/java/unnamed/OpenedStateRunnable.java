/*
 * Runnable that calls expand() on the sheet owning the held holder, but only if that sheet is
 * still in the OPENED state when it runs.
 */
package unnamed;

public final class OpenedStateRunnable implements Runnable {
    public final Sheet.SheetHolder $stateHolder;

    public OpenedStateRunnable(Sheet.SheetHolder sheetHolder) {
        this.$stateHolder = sheetHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Sheet.SheetHolder sheetHolder = this.$stateHolder;
        if (sheetHolder.this$0.state == Sheet.SheetState.OPENED) {
            sheetHolder.this$0.expand();
        }
    }
}
