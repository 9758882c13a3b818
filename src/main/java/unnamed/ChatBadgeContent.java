/*
 * Composable badge content. A positive count draws a badge tinted with the green_300_b colour and
 * tagged home_chat_badge, with a ChatBadgeLabel for the count as its inner content.
 */
package unnamed;

import com.ralverex.popchillapp.R;

import kotlin.Unit;

public final class ChatBadgeContent implements TriFunction {
    public final int badgeCount;

    public ChatBadgeContent(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // shouldExecute gets bit 0 of the flags and whether the flags masked with 17 differ from
        // 16; when it returns false, the group is skipped.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            int badgeCount = this.badgeCount;
            if (badgeCount > 0) {
                composer.startReplaceGroup(-799005592);
                long color = ColorResources.colorResource(R.color.green_300_b, composer);
                BadgeComposables.badge(ByteArrayUtils.withName(Modifier2.Companion.INSTANCE, "home_chat_badge"), color, 0L, UtilsKt.composableLambda((-296721318), new ChatBadgeLabel(badgeCount), composer), composer, 3078, 4);
                composer.endReplaceGroup();
            } else {
                // A zero or negative count opens and closes an empty group under a different key,
                // so nothing is drawn but each branch keeps its own group.
                composer.startReplaceGroup(-798668560);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
