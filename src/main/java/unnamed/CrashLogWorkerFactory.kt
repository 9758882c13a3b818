/*
 * Builds a CrashLogWorker from a string map of attributes. It wires crash storage, located by the
 * PlatformProvider, into an exporter, a processor and a LogProvider. Each call creates its own
 * storage, exporter, clock and processor lists, so workers share only what the factory holds.
 */
package unnamed

import java.util.ArrayList

class CrashLogWorkerFactory(config: PlatformProvider, sampler: AnrThreadSampler, crashLog: DataSourceHolder) : BaseWorkerFactory(sampler, crashLog), WorkerProvider {
    val config: PlatformProvider = config
    override fun createWorker(data: Map<String, String>): CrashLogWorker {
        // The bare static reads below only trigger class initialization
        CrashLogWorker.logger
        val builder = CrashLogWorkerBuilder()
        builder.settings = DefaultSettings.DEFAULT
        val attributes = AttributeSets.fromMap(data)
        val crashStoragePath: String = this.config.getCrashStoragePath()
        val minFileAgeForReadMillis = this.config.getMinFileAgeForReadMillis()
        // Path and minimum file age are read from config on every call, so a changed config
        // affects the next worker created.
        val storage = CrashStorages.create(minFileAgeForReadMillis, crashStoragePath)
        CrashLogExporter.DEFAULT_CONFIG
        val exporter = CrashLogExporter(TimedStorage(storage, CrashLogExporter.DEFAULT_DURATION))
        LogProvider.logger
        val processors = ArrayList<Any>()
        DefaultAttributes.DEFAULT
        DefaultLimits.DEFAULT
        val extraProcessors = ArrayList<Any>()
        DefaultsRegistry.getDefault()
        ProcessorDefaults.NAME
        processors.add(ProcessorBuilder(exporter).build())
        val clock = DefaultClock()
        builder.logProvider = LogProvider(attributes, clock, processors, Suppliers.ListSupplier(extraProcessors))
        return builder.build()
    }
}
