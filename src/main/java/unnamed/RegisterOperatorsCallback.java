/*
 * One class serves two callbacks over a shared owner whose type depends on the role. As a
 * user-select handler it treats owner as a RegisterOperatorsFragment and adds the chosen users as
 * channel operators. As a DAO operation it treats owner as an ArrayList and counts files in disk
 * cache storage.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public final class RegisterOperatorsCallback implements DaoExecutor.DaoOperation, UserSelectHandler
{
    public final Object owner;

    public RegisterOperatorsCallback(final Object owner) {
        this.owner = owner;
    }

    @Override
    public void onUserSelectComplete(final List list) {
        // Used with an owner of the other kind, this cast throws ClassCastException.
        final BaseModuleFragment fragment = (RegisterOperatorsFragment)this.owner;
        ChatLogger.debug(">> RegisterOperators::onUserSelectComplete()");
        final BaseChannelViewModel viewModel = (RegisterOperatorsViewModel)fragment.viewModel;
        final OperatorsResultHandler handler = new OperatorsResultHandler(fragment);
        final ChatChannel channel = viewModel.channel;
        // With no channel, the handler gets an error right away and no request is made.
        if (channel == null) {
            handler.onResult(new SendbirdException("channel instance not exists", 0));
            return;
        }
        // The result of addOperators goes to the same handler's onResult.
        channel.addOperators(list, handler::onResult);
    }

    @Override
    public Object execute(final CacheStorage storage) {
        // The owner list is passed to countFiles, and its result is returned as the DAO result.
        return ((DiskCacheStorage)storage).countFiles((ArrayList)this.owner);
    }
}
