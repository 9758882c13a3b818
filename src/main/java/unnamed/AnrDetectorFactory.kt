/*
 * Wires an AnrDetectorImpl: one PlatformProvider feeds a thread sampler and a data source holder,
 * and both go to a crash-log worker factory that the detector uses.
 */
package unnamed

/**
 * Helper to wire AnrDetectorImpl with default collaborators.
 */
fun createAnrDetector(
	platformProvider: PlatformProvider,
	listener: AnrListener,
	anrTimeoutMs: Long = 5000L,
	sampleIntervalMs: Long = 2000L,
	reportTimeoutMs: Long = 10000L,
): AnrDetector {
	val sampler = AnrThreadSampler(platformProvider)
	val dataSourceHolder = DataSourceHolder(platformProvider)
	val workerFactory = CrashLogWorkerFactory(platformProvider, sampler, dataSourceHolder)
	// Any app state other than exactly "background" counts as foreground.
	val detector = AnrDetectorImpl(
		workerFactory = workerFactory,
		listener = listener,
		anrTimeoutMs = anrTimeoutMs,
		sampleIntervalMs = sampleIntervalMs,
		reportTimeoutMs = reportTimeoutMs,
		isForegroundSupplier = { platformProvider.getAppState() != "background" },
	)
	return detector
}
