/*
 * Builds an event batch with session, device, network and locale details and submits it through
 * the configured encoder. fillEventPayload takes a caller's event builder and may attach a
 * payload. It passes an offset code and a microsecond time to SessionTimers.schedule, then adds
 * client info and wraps the event in a batch. Device info comes from system and package queries
 * once and is cached in sessionInfo.store, while the current network transports go onto a fresh
 * copy on each call. execute and retryRequest both run a RetryRequest with this reporter;
 * retryRequest discards any Exception.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.util.ArrayList
import java.util.Locale
import java.util.MissingResourceException
import java.util.UUID

class NetworkInfoReporter(
   val sessionInfo: SessionInfo,
   val deviceHelper: AlphaUtils,
   val session: SessionState
) {
   /**
    * A new random UUID for each reporter, separate from the session.sessionId that
    * fillEventPayload puts into client info.
    */
   val sessionId: String = UUID.randomUUID().toString()
   var flushIntervalMs = 10000L

   /**
    * Any Exception from run is discarded, so callers see no failure from this method.
    */
   suspend fun retryRequest(request: RetryRequest) {
      try {
         request.run(this)
      } catch (e: Exception) { }
   }

   /**
    * The constructor takes the function before the optional integer, and the result of run is
    * returned as is.
    */
   suspend fun execute(i: Int, integer: Int?, function: Function2<*, *, *>): Any? {
      return RetryRequest(i, function, integer).run(this)
   }


      fun fillEventPayload(builder: EventBuilder, payload: EventPayload?) {
         // Read first, so client info carries the session id current when the call starts.
         val currentSession = session.sessionId

         // A null payload leaves the event's payload untouched.
         payload?.let {
            builder.ensureMutable()
            (builder.message as EventMessage).setPayload(it)
         }

         val logger = sessionInfo.logger
         // One addEntry call per logger element; an empty list adds none.
         for (item in logger.elements as ArrayList<*>) {
            builder.ensureMutable()
            (builder.message as EventMessage).addEntry()
         }

         // An error code is offset by 20000, and otherwise the event type is offset by 9998. For
         // example, error code 5 gives 20005, and event type 2 gives 10000.
         if ((builder.message as EventMessage).hasErrorCode()) {
            val code = (builder.message as EventMessage).getErrorCode()
            val time = (builder.message as EventMessage).getTimestamp()
            TimestampChecks.validate(time)
            // seconds and nanos to microseconds
            SessionTimers.schedule(
               code + 20000,
               Math.addExact(Math.multiplyExact(time.getSeconds(), 1000L), (time.getNanos() / 1000000).toLong()) * 1000L
            )
         } else {
            var code = (builder.message as EventMessage).getEventType()
            val time = (builder.message as EventMessage).getTimestamp()
            TimestampChecks.validate(time)
            // Seconds 2 with nanos 345678901 give 2000 + 345 = 2345 ms, then 2345000 µs.
            // Sub-millisecond nanos are dropped, and addExact and multiplyExact throw
            // ArithmeticException on overflow.
            val micros =
               Math.addExact(Math.multiplyExact(time.getSeconds(), 1000L), (time.getNanos() / 1000000).toLong()) * 1000L
            if (code == 1) {
               InvalidCodes.fail()
               throw NullPointerException()
            }
            code += 9998
            SessionTimers.schedule(
               code,
               micros
            )
         }

         val configuration = sessionInfo.store
         var result = ""

         val app = configuration.app
         val connectivity = configuration.connectivity

         // Any exception during the lookup yields an empty set. Null capabilities, as with no
         // active network, also yield an empty set, because every check compares against true.
         val transports = try {

            val result = mutableSetOf<TransportType>()

            val connectivityManager =
               connectivity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
               connectivityManager.getNetworkCapabilities(network)

            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
               result.add(TransportType.TRANSPORT_WIFI)

            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true)
               result.add(TransportType.TRANSPORT_CELLULAR)

            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)
               result.add(TransportType.TRANSPORT_VPN)

            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true)
               result.add(TransportType.TRANSPORT_ETHERNET)

            // Validation shares the set with the transport types, so a validated Wi-Fi network
            // adds both TRANSPORT_WIFI and NET_CAPABILITY_VALIDATED.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true)
               result.add(TransportType.NET_CAPABILITY_VALIDATED)

            result
         } catch (e: Exception) {
            kotlin.collections.emptySet()
         }

         var deviceInfo = configuration.deviceInfo

         // Device info is built only when the store holds none, and later calls reuse the stored
         // one.
         if (deviceInfo == null) {
            val builder = DeviceInfo.create()

            val sdkVersion = Build.VERSION.SDK_INT

            builder.ensureMutable()
            (builder.message as DeviceInfo).setSdkInt(sdkVersion)

            // From TIRAMISU on, the flags come from PackageFlags.applicationInfoFlags(). Older
            // levels pass GET_META_DATA so that metaData is filled in.
            val playServices = try {

               val info =
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     app.packageManager.getApplicationInfo(
                        app.packageName,
                        PackageFlags.applicationInfoFlags()
                     )
                  } else {
                     app.packageManager.getApplicationInfo(
                        app.packageName,
                        PackageManager.GET_META_DATA
                     )
                  }

               val meta =
                  info.metaData?.getInt("com.google.android.gms.version", -1) ?: -1

               // A missing bundle or key maps to -1, and that and a missing package all give
               // "unknown".
               if (meta == -1) "unknown" else meta.toString()
            } catch (e: PackageManager.NameNotFoundException) {
               "unknown"
            }

            builder.ensureMutable()
            (builder.message as DeviceInfo).setPlayServicesVersion(playServices)

            builder.ensureMutable()
            (builder.message as DeviceInfo).setSdkName("18.9.4")

            builder.ensureMutable()
            (builder.message as DeviceInfo).setModel(Build.MODEL)

            builder.ensureMutable()
            (builder.message as DeviceInfo).setManufacturer(Build.MANUFACTURER)

            // From P on, the version comes from longVersionCode, and earlier levels use the
            // deprecated int versionCode; a missing package gives "unknown".
            val version = try {

               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  app.packageManager.getPackageInfo(
                     app.packageName,
                     com.appsflyer.internal.p.a()
                  ).longVersionCode.toString()

               } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                  val info =
                     app.packageManager.getPackageInfo(
                        app.packageName,
                        0
                     )

                  info.longVersionCode.toString()

               } else {
                  @Suppress("DEPRECATION")
                  val info =
                     app.packageManager.getPackageInfo(
                        app.packageName,
                        0
                     )

                  info.versionCode.toString()
               }

            } catch (e: PackageManager.NameNotFoundException) {
               "unknown"
            }

            builder.ensureMutable()
            (builder.message as DeviceInfo).setAppVersion(version)

            deviceInfo = builder.build() as DeviceInfo
         }

         // The cache is stored before transports are added, so one call's transports never carry
         // into the next. Each call adds the current set to a fresh builder copy.
         configuration.deviceInfo = deviceInfo

         // Transports 加入 DeviceInfo
         val transportBuilder = deviceInfo.toBuilder()
         transportBuilder.ensureMutable()
         (transportBuilder.message as DeviceInfo).addAllTransports(transports)
         val fullDeviceInfo = transportBuilder.build() as DeviceInfo

         val clientBuilder = ClientInfo.create()

         var lang = ""

         clientBuilder.ensureMutable()
         (clientBuilder.message as ClientInfo).setSessionId(currentSession)

         clientBuilder.ensureMutable()
         (clientBuilder.message as ClientInfo).setDeviceInfo(fullDeviceInfo)


         // isO3Language throws MissingResourceException when the locale has no three-letter code,
         // and the language then stays empty.
         try {

            val locale = Locale.getDefault()
            lang = locale.isO3Language

         } catch (e: MissingResourceException) {
            lang = ""
         }

         clientBuilder.ensureMutable()
         (clientBuilder.message as ClientInfo).setLanguage(lang)

         // On the same exception, the country keeps result's initial empty value.
         try {

            val locale = Locale.getDefault()
            result = locale.isO3Country

         } catch (e: MissingResourceException) { }

         clientBuilder.ensureMutable()
         (clientBuilder.message as ClientInfo).setCountry(result)

         val eventClient = clientBuilder.build() as ClientInfo
         builder.ensureMutable()
         (builder.message as EventMessage).setClient(eventClient)

         // The finished event, now holding the client info, becomes the one event of a new
         // BatchInfo.
         val batchBuilder = BatchInfo.create()

         batchBuilder.ensureMutable()
         (batchBuilder.message as BatchInfo).setEvent(builder.build() as EventMessage)

         val batch = batchBuilder.build() as BatchInfo

         val config = sessionInfo.config


         val requestBody =
            BatchRequest(
               config,
               batch,
               null
            )

         // The value returned by then is discarded, and this method neither waits on nor inspects
         // the submission.
         config.encoder.submit(requestBody).then(ExceptionIgnorer, null)
      }
}
