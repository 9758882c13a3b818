/*
 * Composable item content for a list of users that, for the given index, renders a UserCard with a
 * remembered click callback and symmetric padding taken from cornerRadius.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.NewUser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserItemContent implements ComposableFunction4 {
  public final float $cornerRadius;
  public final MutableState3 $onUserClick;
  public final List $users;

  public UserItemContent(float cornerRadius, MutableState3 onUserClick, List users) {
    $users = users;
    $onUserClick = onUserClick;
    $cornerRadius = cornerRadius;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    BadgeBinding badgeBinding = (BadgeBinding) obj;
    int index = (Integer) obj2;
    UiComposer composer = (UiComposer) obj3;
    int i = (Integer) obj4;
    badgeBinding.getClass();
    // When the caller did not supply the index's change state (bits 48), it is computed: 32 if the
    // index changed, 16 if not.
    if ((i & 48) == 0) {
      i |= (composer.changedInt(index) ? 32 : 16);
    }
    // The body runs unless the composer allows skipping and the masked flags equal 144.
    if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
      NewUser user = (NewUser) $users.get(index);
      MutableState3 onUserClick = $onUserClick;
      boolean changed = composer.changedInstance(onUserClick) | composer.changed(user);
      Object onClick = composer.rememberedValue();
      // The click lambda is rebuilt only when the user or the callback changed, or when nothing
      // was remembered yet.
      if (changed || onClick == UiComposer.Companion.EMPTY) {
        onClick = new UserClickLambda(user, onUserClick);
        composer.updateRememberedValue(onClick);
      }
      UserCard.render(user, (Function0) onClick, MessageUtilsKt.paddingSymmetricOpt(Modifier2.Companion.INSTANCE, $cornerRadius, 0.0F, 2), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
