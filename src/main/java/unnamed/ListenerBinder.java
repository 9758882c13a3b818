/*
 * Calls xcl.b with composer, changed and ifDirtyBlock, then xcl.c with sideEffectComposer and
 * resultProducer.
 */
package unnamed;

public final class ListenerBinder {
    public static void bindListeners(int changed, by3 composer, nx3$a$b ifDirtyBlock, by3 sideEffectComposer, nx3$a$a resultProducer) {
        xcl.b(composer, changed, ifDirtyBlock);
        xcl.c(sideEffectComposer, resultProducer);
    }
}
