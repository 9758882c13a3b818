/*
 * Packages one call for later: each run passes the result fixed at construction to the consumer
 * fixed at construction.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {
    public final ValueConsumer consumer;
    public final ResultValue result;

    public ConsumerRunnable(ValueConsumer valueConsumer, ResultValue resultValue) {
        this.consumer = valueConsumer;
        this.result = resultValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.consumer.accept(this.result);
    }
}
