package unnamed

/**
 * Callback for the outcome of an action.
 */
interface ActionCallback {
  /**
   * 操作成功时的回调
   * 
   * @param create 操作的结果实体
   */
  fun onSuccess(create: ActionResult)

  /**
   * 操作失败时的回调
   * 
   * @param reason 失败的原因说明
   */
  fun onError(reason: String)

  /**
   * 用户取消操作时的回调
   */
  fun onCancel()
}
