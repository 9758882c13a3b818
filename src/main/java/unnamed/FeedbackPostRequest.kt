/*
 * Describes a feedback post for one message: the constructor fixes the endpoint URL, and every
 * read of state rebuilds the JSON body from the rating's status and the comment.
 */
package unnamed

public class FeedbackPostRequest : ResultProvider {

  public override val state: RequestBody2?
    public get() {
      val body: JsonObject = JsonObject()
      body.put("rating", rating.getStatus())
      putAny(body, "comment", comment)
      return JsonBuilderUtils.toRequestBody(body)
    }

  public val rating: ValidationResult

  public override val isBackable: Boolean
    public get() = false

  public val comment: String?

  public constructor(
    channelUrl: String,
    messageId: Long,
    rating: ValidationResult,
    comment: String?,
  ) : super() {
    // Only the channel URL is encoded; the message id is formatted as given.
    this.url = java.lang.String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl(),
        UrlEncoder.encode(channelUrl),
        messageId)
    this.rating = rating
    this.comment = comment
  }

  public override val url: String
}
