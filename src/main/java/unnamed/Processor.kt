package unnamed

/** Handles a single [ProcessingContext]. */
interface Processor<T> : ProcessorBase {
    /**
     * The result is Any?, so callers must check or cast it themselves.
     */
    fun handle(input: ProcessingContext): Any?
}
