/*
 * Composable content for the test-account form title. It shows one fixed string when testAccount
 * is null and another when it is set, passing the rest of TextComposable.Text's arguments as
 * defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TestAccountFormContent implements Function2 {
    public final TestAccount testAccount;

    public TestAccountFormContent(TestAccount testAccount) {
        this.testAccount = testAccount;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        ComposeContext composer = (ComposeContext) content;
        int flags = ((Integer) changed).intValue();
        // With flags 2, (2 & 3) == 2, so shouldExecute gets 0 and false; when it declines, the
        // text is skipped through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposable.Text(this.testAccount == null ? "\u65b0\u589e\u6e2c\u8a66\u5e33\u865f" : "\u7de8\u8f2f\u6e2c\u8a66\u5e33\u865f", null, 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
