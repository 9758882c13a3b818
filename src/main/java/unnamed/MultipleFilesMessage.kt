/*
 * Models a file message that carries several file entries plus optional create params. One
 * constructor rebuilds it from a JSON object, reading the "files" list and deserializing "params"
 * through the shared serializer registry. The other builds a pending outgoing message with a new
 * request id, the current time, and a sender made from the current user and the channel role,
 * keeping the given params. toJson writes the entries and params back under the same keys.
 * getMessageCreateParams hands the params out only for messages not from the server.
 */
package unnamed

import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams

class MultipleFilesMessage : FileMessage {
  /**
   * The pending-message constructor leaves this list empty; only the JSON constructor fills it.
   */
  internal val fileEntries = ArrayList<FileEntry>()
  internal val multipleFilesParams: MultipleFilesMessageCreateParams?

  internal constructor(
    apiClient: ApiClient,
    channelManager: ChannelManager,
    jsonObject: q1a,
  ) : super(apiClient, channelManager, jsonObject) {
    // A missing "files" key falls back to an empty list, so no entries are added.
    fileEntries.addAll(
      jsonObject.getObjectListOrDefault("files", emptyList()).map { fileJson -> FileEntry(apiClient, fileJson) },
    )
    // Stays null when the JSON has no "params" object.
    multipleFilesParams = jsonObject.getObjectOrNull("params")?.let {
      SerializerRegistryHolder.registry.a(it, ral.get(MultipleFilesMessageCreateParams::class.java))
    }
  }

  /**
   * The request id comes from a shared counter that is incremented on each call, so each pending
   * message made in this process gets a distinct id.
   */
  constructor(apiClient: ApiClient, channelManager: ChannelManager, channel: GroupChannel, pendingMessageCreateParams: MultipleFilesMessageCreateParams) :
    super(apiClient,
      channelManager,
      channel,
      RequestIdGenerator.counter.incrementAndGet().toString(),
      System.currentTimeMillis(),
      Sender.create(apiClient.currentUser, channel.myRole),
      SendStatus.PENDING) {
    multipleFilesParams = pendingMessageCreateParams
  }

  override fun getCustomType(): String {
    return super.getCustomType()
  }

  override fun toJson() = super.toJson().apply {
    r("type", MessageType.FILE_MESSAGE.value)
    o("is_multiple_files_message", true)
    val files = fileEntries.toList().map { fileEntry ->
      q1a().apply {
        o("require_auth", fileEntry.requireAuth)
        r("url", fileEntry.url)
        r("file_name", fileEntry.fileName)
        r("file_type", fileEntry.fileType)
        n(fileEntry.fileSize, "file_size")
        l("thumbnails", JsonUtils.toJsonArray(fileEntry.thumbnails.map { thumbnail -> thumbnail.toMessage() }))
      }
    }
    // The key is written only when there is at least one entry, so a message with no files omits
    // "files" entirely.
    putIf("files", files) { files.isNotEmpty() }
    putAny("params", multipleFilesParams?.let { SerializerRegistryHolder.registry.m(it) })
  }

  override fun getMessageCreateParams(): BaseMessageCreateParams? {
    // Server-sourced messages return null here even if params were deserialized from their JSON.
    return if (messageSource.isFromServer) null else multipleFilesParams
  }
}
