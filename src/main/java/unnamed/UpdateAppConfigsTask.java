/*
 * Background job for a channel repository. When the app info asks for a config sync, it walks
 * config pages from the last saved timestamp, applies message purge offsets to cached and stored
 * channels, and saves each page's timestamp. Then, if local caching is on, it loads the local
 * database once and may start a size reduction. It starts syncing and cleanup only when no
 * exception was passed in.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class UpdateAppConfigsTask implements Callable {

  public final ChannelRepository manager;
  public final String source;
  public final SendbirdException exception;

  public UpdateAppConfigsTask(
          ChannelRepository manager, String str, SendbirdException sendbirdException) {
    this.manager = manager;
    this.source = str;
    this.exception = sendbirdException;
  }

  @Override
  public final Object call() {
      ChannelRepository repo = this.manager;
      String source = this.source;
      SendbirdException exception = this.exception;
      // Throws NullPointerException for a null source before any work is done.
      source.getClass();
      StringBuilder sb = new StringBuilder();
      sb.append("updateAppConfigs() configSyncNeeded=");
      AppInfo syncConfig = repo.context.appInfo;
      // Logs null when appInfo is absent.
      sb.append(syncConfig != null ? Boolean.valueOf(syncConfig.configSyncNeeded) : null);
      AppLogger2.debug(sb.toString());
      AppInfo syncConfig2 = repo.context.appInfo;
      // The config pass runs only when appInfo exists and has configSyncNeeded set.
      if (syncConfig2 != null && syncConfig2.configSyncNeeded) {
          // The last saved timestamp is the starting point; when none is stored, startTs is null.
          Number resumed_ts = PrefsStore.instance.getLong("KEY_CURRENT_APP_CONFIG_TS");
          NavDestinationId.Value startTs;
          if (resumed_ts != null) {
              long lvalue = resumed_ts.longValue();
              startTs = new NavDestinationId.Value<>(lvalue);
          }
          else {
              startTs = null;
          }
          AppConfigs firstPage = repo.fetchAppConfigs(startTs);
          // Walks the config pages, each following page derived from the previous one.
          for (Iterator pages = PageSequences.from(new NextConfigPage(repo), firstPage).iterator(); pages.hasNext();) {
              AppConfigs appSettings = (AppConfigs) pages.next();
              Map configs = appSettings.configs;
              AppLogger2.debug("processConfigs() configs = [" + configs + "]");
              // Only the "message_purge_offset" entry is used. Pages without it, or where it is
              // not a JSON object, skip the offsets but still save their timestamp.
              JsonNode templateElement = (JsonNode) configs.get("message_purge_offset");
              if (templateElement != null) {
                  JsonObjectNode jsonObject = JsonNodes.asObjectOrNull(templateElement);
                  if (jsonObject != null) {
                      DataSourceFacade channelDataSource = repo.getChannelDataSource();
                      // Keys are custom types, plus an optional "global" key, mapped to long
                      // offsets.
                      LinkedHashMap longValues = JsonUtils2.getLongValues(jsonObject);
                      // Holding the data source's lock makes the cache walk, reset and purge one
                      // unit against other blocks synchronized on the same data source.
                      synchronized (channelDataSource) {
                          AppLogger2.debug("updateMessageOffset() messagePurgeOffsetMap: " + longValues);
                          Iterator<CachedChannel> channels = channelDataSource.channelCache.getCachedChannels().iterator();
                          while (channels.hasNext()) {
                              // Each cached channel is updated by an OffsetApplier over the full
                              // offset map.
                              ChannelUpdates.apply(channels.next(), new OffsetApplier(longValues, 0));
                          }
                          // The database-side steps run only with local caching enabled.
                          if (channelDataSource.context.localCacheEnabled.get()) {
                              BaseDataSource2 pollInfo = channelDataSource.channelCache;
                              AppLogger2.debug(">> ChannelDataSource::resetLastMessage(), messagePurgeOffset: " + longValues);
                              pollInfo.runOrDefault(null, new ResetLastMessageQuery(longValues));
                              BaseDataSource2 channelDataSource2 = channelDataSource.channelCache;
                              // Every key of the map, "global" included, is looked up as a custom
                              // type.
                              List updateChannels = CollectionsKt.w0((Iterable) longValues.keySet());
                              AppLogger2.debug(">> ChannelDataSource::loadChannelUrls(), customTypes: " + updateChannels);
                              Iterable list2 = (List) channelDataSource2.runOrDefault(EmptyListValue.INSTANCE, new LoadChannelUrlsQuery(updateChannels));
                              // Keeps only the channels that are not cached yet.
                              ArrayList response = new ArrayList<>();
                              for (Object offsetUrlPair : list2) {
                                  // Pair.a is the channel URL and Pair.b its custom type; the
                                  // purge step below also reads them this way.
                                  String channelUrl = (String) ((Pair) offsetUrlPair).a;
                                  // The cached URL list is rebuilt for each pair, so the cost
                                  // grows with pairs times cached channels.
                                  Iterable channelList = channelDataSource.channelCache.getCachedChannels();
                                  ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(channelList, 10));
                                  for (CachedChannel channelEntity : (Iterable<CachedChannel>) channelList) {
                                      arrayList2.add(channelEntity.getUrl());
                                  }
                                  if (!arrayList2.contains(channelUrl)) {
                                      response.add(offsetUrlPair);
                                  }
                              }
                              // Resolves each channel's purge offset by its custom type, falling back to "global".
                              ArrayList<Pair<String, Long>> arrayList6 = new ArrayList<>();
                              for (Pair pair : (ArrayList<Pair>) response) {
                                  String str2 = (String) pair.a;
                                  // With offsets {"news": 100, "global": 5}, a "news" channel gets
                                  // 100 and a "chat" channel gets 5. Without a "global" key, the
                                  // "chat" channel is dropped.
                                  Long l = (Long) longValues.get((String) pair.b);
                                  if (l == null) {
                                      l = (Long) longValues.get("global");
                                  }
                                  Pair pair2 = l != null ? new Pair<>(str2, l) : null;
                                  if (pair2 != null) {
                                      arrayList6.add(pair2);
                                  }
                              }
                              // Only uncached channels reach the message store here; cached ones
                              // were updated above.
                              channelDataSource.messageDataSource.applyPurgeOffsets(arrayList6);
                          }
                      }
                  }
              }
              // Saved after each page, so a later run resumes from the last page processed.
              PrefsStore.instance.putLong(appSettings.timestamp, "KEY_CURRENT_APP_CONFIG_TS");
          }
      }
      // Without local caching the task ends here, skipping both the database load and the sync
      // start.
      if (!repo.context.localCacheEnabled.get()) {
          return Unit.INSTANCE;
      }
      // isStarted makes the database load run once per repository start; it is set only after
      // local messages and cached data have loaded.
      if (!repo.isStarted.get()) {
          AppLogger2.debug("[" + source + "] loading from db");
          final DataSourceFacade channelDataSource2 = repo.getChannelDataSource();
          // The flag passed on is autoResendEnabled().
          boolean isChatReadEnabled = repo.context.autoResendEnabled();
          MessageDataSource storeMessages2 = channelDataSource2.messageDataSource;
          AppLogger2.debug(">> MessageDataSource::loadAllLocalMessages() autoResendEnabled=" + isChatReadEnabled);
          storeMessages2.execute(null, new LoadLocalMessagesQuery<>(isChatReadEnabled, storeMessages2));
          repo.getCacheFactory().loadCached();
          repo.isStarted.set(true);
          final DataSourceFacade channelDataSource3 = repo.getChannelDataSource();
          synchronized (channelDataSource3) {
              MutableLongHolder dbSize = new MutableLongHolder();
              // File length in bytes; File.length returns 0 for a missing file, so no reduction
              // starts in that case.
              dbSize.value = channelDataSource3.context.config.appContext.getDatabasePath("sendbird_master.db").length();

              AppLogger2.verbose("reduceDbSizeIfExceedsMaxSize. dbSize: " + dbSize.value + ", maxDbSizeB: " + channelDataSource3.cacheSizeBytes + ", emptying: " + channelDataSource3.running.get());
              // running keeps a second reduction from starting while one is in progress and is set
              // before submitting. For example, 60 MB against a limit of 50 MB with running false
              // starts one task.
              if (!channelDataSource3.running.get() && dbSize.value > channelDataSource3.cacheSizeBytes) {
                  channelDataSource3.running.set(true);
                  ReduceDbSizeTask reduceTask = new ReduceDbSizeTask(channelDataSource3, dbSize);
                  // A new single-thread executor is made for each reduction; calling shutdown
                  // right after submit still lets the task finish, and then the thread ends.
                  ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory5("ccm-rdsiems"));
                  Future future = executor.submit(reduceTask);
                  executor.shutdown();
              }
          }
      }
      // A passed-in exception skips syncing and cleanup but not the config and load steps above.
      if (exception == null) {
          repo.getChannelDataSource().startSyncing();
          repo.getChannelDataSource().startCleanup();
          repo.getCacheFactory().syncCached();
      }
      return Unit.INSTANCE;
  }
}
