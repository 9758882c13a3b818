/*
 * One Function1 class serves three call sites and tells them apart by mode. first and second hold
 * each site's captured objects, and the invoke argument brings the per-call value. Every branch
 * casts all three to its own types, so a mode paired with the wrong objects fails with
 * ClassCastException. Modes 0 and 1 return Unit, while the default branch returns a disposable.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.checkout.MyAddress;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 0: applies a selected address to the order; mode 1: adds photo items to a lazy list;
// otherwise registers a click listener and returns its disposable.
public final class DispatchFunction implements Function1 {
  public final int mode;
  public final Object first;
  public final Object second;

  public DispatchFunction(int mode, Object first, Object second) {
    this.mode = mode;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    int selector = mode;
    Object handler = second;
    Object data = first;

    switch (selector) {
      case 0: {
        OrderDetailsFragment frag = (OrderDetailsFragment) data;
        SavedStateHandle logger = (SavedStateHandle) handler;
        MyAddress address = (MyAddress) obj;

        OrderDetailsViewModel vm = frag.getViewModel();
        // orderId is read from the fragment's navigation arguments at call time, not from the
        // address.
        long orderId = frag.getNavArgs().orderId;
        address.getClass();
        vm.getClass();

        // Logged-out users only get loginRequired posted, and no address update starts.
        if (!vm.session.sessionState.isLoggedIn()) {
          vm.loginRequired.postValue(Boolean.TRUE);
        } else {
          // Refreshing is set and canceled and accepted are cleared before UpdateAddressJob is
          // started, so the reset is posted first.
          vm.isRefreshing.setValue(Boolean.TRUE);
          vm.canceled.setValue(null);
          vm.accepted.setValue(null);

          CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(vm),
              null, null, new UpdateAddressJob(vm, orderId, address, null), 3);
        }

        // Logging runs on both paths, including when only loginRequired was posted.
        logger.log("my address");
        return Unit.INSTANCE;
      }
      case 1: {
        List photos = (List) data;
        Function1 onPhotoClick = (Function1) handler;
        LazyListScope listScope = (LazyListScope) obj;
        listScope.getClass();
        int photoCount = photos.size();
        ListGetter generator = new ListGetter(photos);
        ProductPhotoItem renderer = new ProductPhotoItem(photos, onPhotoClick);
        // ListGetter and ProductPhotoItem read the same photos list whose size is passed as the
        // count, so all three stay consistent only while the list is not changed.
        listScope.items(photoCount, null, generator,
            new ComposableLambda(802480018, true, renderer));
        return Unit.INSTANCE;
      }
      default: {
        LinkAnnotator annotator = (LinkAnnotator) data;
        Function1 listener = (Function1) handler;
        CompositionScope initialValue = (CompositionScope) obj;
        // The returned disposable holds this same annotator and listener.
        annotator.clickListeners.add(listener);
        return new LinkAnnotator.LinkListenerDisposable(annotator, listener);
      }
    }
  }
}
