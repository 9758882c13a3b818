package unnamed

/** Marks the factories of analytics event parameters. */
interface ParamsFactory
