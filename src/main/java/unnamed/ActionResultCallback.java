/*
 * Reacts to a result by casting it to ChannelItem: when the item is not owned by the current chat
 * user the session is cleared, otherwise the navigator goes home.
 */
package unnamed;

public final class ActionResultCallback implements ResultObserver {
   public final SessionStore sessionStore;
   public final ScreenNavigator navigator;

   public ActionResultCallback(SessionStore sessionStore, ScreenNavigator navigator) {
      this.sessionStore = sessionStore;
      this.navigator = navigator;
   }

   @Override
   public final void onResult(Object result) {
      ChannelItem item = (ChannelItem) result;

      if (!item.isOwnedBy(ChatSession.getCurrentUser())) {
         sessionStore.clearSession();
      } else {
         this.navigator.goHome();
      }

   }
}
