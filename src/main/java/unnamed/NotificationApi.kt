package unnamed

/**
 * Retrofit interface that AppDependencies builds; its calls are declared as their callers come in.
 */
interface NotificationApi
