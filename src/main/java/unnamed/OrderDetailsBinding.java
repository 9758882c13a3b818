/*
 * Drives the order-details screen: it maps the views of one layout, inflates thirteen section
 * layouts into frame containers, and keeps them all in step with an OrderDetailsViewModel, a
 * Boolean loading flag and a Long timestamp. Setters and change callbacks store their value, set a
 * bit in dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the LiveData whose bits are set, and writes visibilities, labels, progress bars
 * and the section bindings. Bit n belongs to local field id n for ids 0 to 26; bits 27, 28 and 29
 * belong to the timestamp, the loading flag and the view model, and bit 30 forces a full rebind.
 * Button clicks come back through onClick and are posted as values on the view model's
 * MutableLiveData fields; the constructor must assign every section before invalidateAll touches
 * them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ralverex.popchillapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import kotlin.NoWhenBranchMatchedException;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.data.models.checkout.OrderAmount;
import com.ralverex.popchillapp.data.models.checkout.PaymentAmount;
import com.ralverex.popchillapp.data.models.order.details.Action;
import com.ralverex.popchillapp.data.models.order.details.Aqr;
import com.ralverex.popchillapp.data.models.order.details.Cancel;
import com.ralverex.popchillapp.data.models.order.details.OrderBanner;
import com.ralverex.popchillapp.data.models.order.details.Payment;

import kotlin.Pair;

/**
 * Implements ClickListener.ClickHandler so that a single onClick(int) serves every button listener
 * built in the constructor; the int passed to each ClickListener is what tells the buttons apart.
 */
public final class OrderDetailsBinding extends ActionScreenBase implements ClickListener.ClickHandler {
   /**
    * Registers the thirteen section layouts under the view in binding slot 2, each paired with a
    * slot from 31 to 43 and its layout resource.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps view ids that take no binding expression to fixed slots 44 to 49 of the array
    * mapBindings fills, so the constructor can pick them out by index, for example the toolbar at
    * slot 44 and the accept button at 48.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Click listeners for the action buttons; the number each one is built with matches one case of
    * onClick, which decides which view-model event the click posts.
    */
   public final ClickListener mCallback120;
   public final ClickListener mCallback121;
   public final ClickListener mCallback122;
   public final ClickListener mCallback123;
   /**
    * Refresh listener for the swipe-to-refresh layout; it is attached with the click listeners on
    * a full rebind.
    */
   public final RefreshListener mCallback124;
   public final ClickListener mCallback125;
   public final ClickListener mCallback126;
   public final View dividerView;
   /**
    * Pending-change bits, read and cleared under the lock on this in executeBindings. The -1 start
    * value does not survive construction: invalidateAll at the end of the constructor replaces it
    * with the full-rebind bit alone.
    */
   public long dirtyFlags = -1L;
   /**
    * Second word of pending bits; executeBindings and invalidateAll clear it with dirtyFlags and
    * hasPendingBindings treats any non-zero value as pending work.
    */
   public long dirtyFlags2 = -1L;
   /**
    * Views held by this class; the other buttons, progress bars, root, content layout, refresh
    * layout and toolbar reach the base class through its constructor.
    */
   public final ProgressBar flPrimaryProgress;
   public final FrameLayout flProcess;
   public final ProgressBar flSecondaryProgress;
   public final FrameLayout flCertificate;
   public final FrameLayout flRate;
   /**
    * The payment section; unlike the twelve sections handed to the base class, it is built here
    * after super returns, from layout_order_details_payment.
    */
   public final ShippingInfoBinding shippingInfoBinding;
   public final FrameLayout flPayment;
   public final TextView tvStatus;
   public final FrameLayout flShipping;
   public final FrameLayout flSelfSending;
   public final FrameLayout flSellerReceiver;
   public final FrameLayout flUserProduct;

   static {
      // Names in the same order as the slot and resource arrays below: the name at index i pairs
      // with slot 31 + i and the i-th layout resource, so reordering one array means reordering
      // all three.
      String[] layoutNames = new String[]{"layout_order_details_banner", "layout_order_process", "layout_order_details_certificate", "layout_order_rate", "layout_order_details_verify", "layout_order_self_sending_info", "layout_order_details_payment", "layout_order_details_shipping1", "layout_order_details_shipping", "layout_order_seller_receiver", "layout_order_details_user_product_info", "layout_item_order_detail_no", "layout_item_order_detail_invoice_no"};
      // Sized for 50 binding slots, the same count passed to mapBindings in the public
      // constructor.
      INCLUDES = new ViewDataBinding.IncludedLayouts(50);
      INCLUDES.setIncludes(2, layoutNames, new int[]{31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43}, new int[]{R.layout.layout_order_details_banner, R.layout.layout_order_process, R.layout.layout_order_details_certificate, R.layout.layout_order_rate, R.layout.layout_order_details_verify, R.layout.layout_order_self_sending_info, R.layout.layout_order_details_payment, R.layout.layout_order_details_shipping1, R.layout.layout_order_details_shipping, R.layout.layout_order_seller_receiver, R.layout.layout_order_details_user_product_info, R.layout.layout_item_order_detail_no, R.layout.layout_item_order_detail_invoice_no});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.order_details_toolbar, 44);
      VIEWS_WITH_IDS.put(R.id.order_details_scroll, 45);
      VIEWS_WITH_IDS.put(R.id.btn_rate, 46);
      VIEWS_WITH_IDS.put(R.id.order_details_verify_buttons, 47);
      VIEWS_WITH_IDS.put(R.id.btn_verify_accept, 48);
      VIEWS_WITH_IDS.put(R.id.btn_verify_reject, 49);
   }

   /**
    * mapBindings walks root and fills a 50-slot array with the tagged views and with the ids
    * listed in VIEWS_WITH_IDS; no include table is passed, and the array goes straight to the
    * private constructor.
    */
   public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
      // The included sections are inflated into their frames after the views of this layout are
      // mapped (see section), so that their tags are not read as this layout's.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, VIEWS_WITH_IDS));
   }

   /**
    * Casts slots of the mapped array to the expected view types and passes them, with twelve newly
    * inflated section bindings, to the base class; a slot holding another view type fails here
    * with ClassCastException. After super returns it clears tags, fills its own view fields, adds
    * the payment section and creates the callbacks.
    */
   private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Button) bindings[48], (Button) bindings[3], (Button) bindings[14], (Button) bindings[20],
            (Button) bindings[7], (Button) bindings[5], (Button) bindings[26], (Button) bindings[22], (Button) bindings[4],
            (Button) bindings[49], (Button) bindings[17], (Button) bindings[29], (Button) bindings[46],
            (CoordinatorLayout) bindings[0], (LinearLayout) bindings[10], new CertificateObservable(section(root, R.id.layout_item_order_detail_invoice_no, R.layout.layout_item_order_detail_invoice_no)),
            new VerifyObservable(section(root, R.id.layout_item_order_detail_no, R.layout.layout_item_order_detail_no)), new OrderBannerBinding(bindingComponent, section(root, R.id.layout_order_details_banner, R.layout.layout_order_details_banner)), new PaymentObservable(section(root, R.id.layout_order_details_certificate, R.layout.layout_order_details_certificate)),
            new BaseDataBinding(section(root, R.id.layout_order_details_shipping, R.layout.layout_order_details_shipping)), new SellerObservable(section(root, R.id.layout_order_details_shipping1, R.layout.layout_order_details_shipping1)), new OrderItemBinding(bindingComponent, section(root, R.id.layout_order_details_user_product_info, R.layout.layout_order_details_user_product_info)),
            new InfoSectionBinding(section(root, R.id.layout_order_details_verify, R.layout.layout_order_details_verify)), new BindingBase(section(root, R.id.layout_order_process, R.layout.layout_order_process)), new RatingInfoBinding(bindingComponent, section(root, R.id.layout_order_rate, R.layout.layout_order_rate)),
            new CancelObservable(section(root, R.id.layout_order_self_sending_info, R.layout.layout_order_self_sending_info)), new ReceivingInfoBinding(bindingComponent, section(root, R.id.layout_order_seller_receiver, R.layout.layout_order_seller_receiver)), (ProgressBar) bindings[15],
            (ProgressBar) bindings[8], (ProgressBar) bindings[27], (ProgressBar) bindings[23], (ProgressBar) bindings[18],
            (SwipeRefreshLayout) bindings[1], (MaterialToolbar) bindings[44]);
      // Drops the tag each mapped view carried during mapping; the view itself is already held in
      // a field, so the tag is no longer needed to find it.
      this.secondaryButton.setTag(null);
      this.tertiaryButton.setTag(null);
      this.button4.setTag(null);
      this.button5.setTag(null);
      this.button6.setTag(null);
      this.button7.setTag(null);
      this.button11.setTag(null);
      this.button9.setTag(null);
      this.button8.setTag(null);
      this.button12.setTag(null);
      this.rootLayout.setTag(null);
      this.contentLayout.setTag(null);
      // Marks each section as contained by this binding; hasPendingBindings, invalidateAll,
      // setLifecycleOwner and executeBindings fan out to these twelve plus the payment section,
      // thirteen in all, in one fixed order.
      setContainedBinding(this.section1);
      setContainedBinding(this.section2);
      setContainedBinding(this.section3);
      setContainedBinding(this.section4);
      setContainedBinding(this.section5);
      setContainedBinding(this.section6);
      setContainedBinding(this.section7);
      setContainedBinding(this.section8);
      setContainedBinding(this.section9);
      setContainedBinding(this.section10);
      setContainedBinding(this.section11);
      setContainedBinding(this.section12);
      // Slots 11 and 12 hold the two progress bars whose visibility executeBindings sets from
      // firstFilter and secondFilter.
      this.flPrimaryProgress = (ProgressBar) bindings[11];
      this.flPrimaryProgress.setTag(null);
      this.flSecondaryProgress = (ProgressBar) bindings[12];
      this.flSecondaryProgress.setTag(null);
      this.flProcess = (FrameLayout) bindings[13];
      this.flProcess.setTag(null);
      this.flCertificate = (FrameLayout) bindings[16];
      this.flCertificate.setTag(null);
      this.flRate = (FrameLayout) bindings[19];
      this.flRate.setTag(null);
      ((LinearLayout) bindings[2]).setTag(null);
      // Must be assigned and registered before invalidateAll at the end of this constructor, which
      // calls invalidateAll on this section as well.
      this.shippingInfoBinding = new PaymentInfoBinding(bindingComponent, section(root, R.id.layout_order_details_payment, R.layout.layout_order_details_payment));
      setContainedBinding(this.shippingInfoBinding);
      this.flPayment = (FrameLayout) bindings[21];
      this.flPayment.setTag(null);
      this.tvStatus = (TextView) bindings[24];
      this.tvStatus.setTag(null);
      this.flShipping = (FrameLayout) bindings[25];
      this.flShipping.setTag(null);
      this.flSelfSending = (FrameLayout) bindings[28];
      this.flSelfSending.setTag(null);
      this.flSellerReceiver = (FrameLayout) bindings[30];
      this.flSellerReceiver.setTag(null);
      this.flUserProduct = (FrameLayout) bindings[6];
      this.flUserProduct.setTag(null);
      this.dividerView = (View) bindings[9];
      this.dividerView.setTag(null);
      this.progressBar1.setTag(null);
      this.progressBar2.setTag(null);
      this.progressBar3.setTag(null);
      this.progressBar5.setTag(null);
      this.progressBar4.setTag(null);
      this.refreshLayout.setTag(null);
      // Ties this binding to its root view, so the binding can later be looked up from that view.
      this.setRootTag(root);
      // Each number given to a ClickListener matches a case of onClick, 2 to 7 here, with
      // mCallback125 built with 7 and mCallback126 with 6; changing a number changes which event
      // the button posts.
      this.mCallback122 = new ClickListener(this, 2);
      this.mCallback126 = new ClickListener(this, 6);
      this.mCallback123 = new ClickListener(this, 3);
      this.mCallback125 = new ClickListener(this, 7);
      this.mCallback124 = new RefreshListener(this);
      this.mCallback120 = new ClickListener(this, 4);
      this.mCallback121 = new ClickListener(this, 5);
      // Kept last: it sets the full-rebind bit, calls invalidateAll on all thirteen sections and
      // requests the first rebind, and every one of those fields has to be assigned by then or it
      // is read as null.
      this.invalidateAll();
   }

   /** Inflates the section [layoutId] into the frame [frameId] of [root] and returns the section's root. */
   private static View section(View root, int frameId, int layoutId) {
      // findViewById returns null when root has no view with frameId, and addView below then
      // throws NullPointerException, so each frame id passed here must exist in the main layout as
      // a ViewGroup.
      ViewGroup frame = root.findViewById(frameId);
      // Inflating with the frame as parent but attachToRoot false builds layout params of the
      // frame's type from the section root's attributes; the section is then attached once, by
      // addView.
      View section = LayoutInflater.from(root.getContext()).inflate(layoutId, frame, false);
      frame.addView(section);
      return section;
   }

   /**
    * Every onChange handler follows this pattern: only field id 0, the whole-object change,
    * counts; it sets bit 1 << localFieldId under the lock (here field 19, giving 524288) and
    * returns true, while any other field id returns false and leaves the flags untouched.
    */
   private boolean onChangeBannerObservable(BannerObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 524288L;
         }
         return true;
      }
   }

   private boolean onChangeBaseDataBinding(BaseDataBinding value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 262144L;
         }
         return true;
      }
   }

   private boolean onChangeBindingBase(BindingBase value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16384L;
         }
         return true;
      }
   }

   private boolean onChangeBuyerObservable(BuyerObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      }
   }

   private boolean onChangeCancelObservable(CancelObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }
   }

   private boolean onChangeCertificateObservable(CertificateObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }
         return true;
      }
   }

   private boolean onChangePaymentObservable(PaymentObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }
         return true;
      }
   }

   /**
    * Local field 0, so its bit is 1; the cases of onFieldChange follow the same numbering, field n
    * setting bit 1 << n.
    */
   private boolean onChangeProductViewHolder2(ProductViewHolder2 value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
   }

   private boolean onChangeRatingObservable(RatingObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }
         return true;
      }
   }

   private boolean onChangeSellerObservable(SellerObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 65536L;
         }
         return true;
      }
   }

   private boolean onChangeVerifyBinding(InfoSectionBinding value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 512L;
         }
         return true;
      }
   }

   private boolean onChangeVerifyObservable(VerifyObservable value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2048L;
         }
         return true;
      }
   }

   /**
    * LiveData handlers use the same pattern. Local field 3 matches updateLiveDataRegistration(3,
    * ...) for statusDescription in executeBindings, and its bit 8 is inside mask 0x60000008, which
    * re-reads that value and passes it to section3 as the title.
    */
   private boolean onChangeOrderStatusHint(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }
         return true;
      }
   }

   private boolean onChangeOrderStatusNote(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }
         return true;
      }
   }

   /**
    * Bit 64 for local field 6 lies in mask 0x60000040, which recomputes every Action-driven
    * visibility and the divider chain in executeBindings.
    */
   private boolean onChangeAction(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }
         return true;
      }
   }

   private boolean onChangePayment(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
         }
         return true;
      }
   }

   private boolean onChangeBanner(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4096L;
         }
         return true;
      }
   }

   /**
    * Bit 8192 (1 << 13) selects the block that pushes the shared ButtonState to four buttons and
    * four progress bars.
    */
   private boolean onChangeButtonState(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8192L;
         }
         return true;
      }
   }

   private boolean onChangeRefreshing(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 32768L;
         }
         return true;
      }
   }

   private boolean onChangePrimaryProgressState(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 131072L;
         }
         return true;
      }
   }

   /**
    * Bit 1048576 (1 << 20) falls under both 0x70100000, which restyles the submit button, and
    * 0x60100000, which sets the submit button's progress bar.
    */
   private boolean onChangeSubmitButtonState(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1048576L;
         }
         return true;
      }
   }

   private boolean onChangeAqr(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2097152L;
         }
         return true;
      }
   }

   private boolean onChangeOrderAmount(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4194304L;
         }
         return true;
      }
   }

   private boolean onChangeInvoiceNo(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8388608L;
         }
         return true;
      }
   }

   private boolean onChangeSecondaryProgressState(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16777216L;
         }
         return true;
      }
   }

   private boolean onChangeCancel(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 33554432L;
         }
         return true;
      }
   }

   /**
    * Bit 67108864 (1 << 26) is the highest LiveData bit; bits 27 to 30 above it belong to the
    * three setters and to invalidateAll, so a new LiveData field would collide with them unless
    * all those bits move.
    */
   private boolean onChangeOrderStatus(LiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 67108864L;
         }
         return true;
      }
   }

   /**
    * Turns a callback number into a view-model event: case 2 posts a Pair of timestamp and loading
    * flag, cases 3 to 7 post the timestamp alone, each to its own MutableLiveData through
    * setValue, which LiveData accepts only on the main thread where click callbacks run. With no
    * view model bound, or with an unknown number, nothing is posted.
    */
   @Override
   public final void onClick(int sourceId) {
      switch (sourceId) {
         case 2:
            {
               Boolean loadingFlag = this.loadingFlag;
               Long timestamp = this.timestamp;
               OrderDetailsViewModel currentState = this.currentState;
               if (currentState != null) {
                  // getClass() acts as a null check here: a null timestamp or loading flag throws
                  // NullPointerException before anything is posted.
                  timestamp.getClass();
                  loadingFlag.getClass();
                  // Both values go out together in one Pair, so an observer gets the timestamp and
                  // the flag in a single event.
                  currentState.pendingButtonAction.setValue(new Pair<>(timestamp, loadingFlag));
               }
               break;
            }
         case 3:
            {
               Long timestamp = this.timestamp;
               OrderDetailsViewModel currentState = this.currentState;
               if (currentState != null) {
                  timestamp.getClass();
                  // Case 3 posts to raiseDisputeEvent; cases 4 to 7 below work the same way and
                  // differ only in the target field: disputeDetailsEvent, selectedOrderId,
                  // actionEvent and otherActionEvent.
                  currentState.raiseDisputeEvent.setValue(timestamp);
                  return;
               }
               break;
            }
         case 4:
            {
               Long timestamp = this.timestamp;
               OrderDetailsViewModel currentState = this.currentState;
               if (currentState != null) {
                  timestamp.getClass();
                  currentState.disputeDetailsEvent.setValue(timestamp);
                  return;
               }
               break;
            }
         case 5:
            {
               Long timestamp = this.timestamp;
               OrderDetailsViewModel currentState = this.currentState;
               if (currentState != null) {
                  timestamp.getClass();
                  currentState.selectedOrderId.setValue(timestamp);
                  return;
               }
               break;
            }
         case 6:
            {
               Long timestamp = this.timestamp;
               OrderDetailsViewModel currentState = this.currentState;
               if (currentState != null) {
                  timestamp.getClass();
                  currentState.actionEvent.setValue(timestamp);
                  return;
               }
               break;
            }
         case 7:
            {
               Long timestamp = this.timestamp;
               OrderDetailsViewModel currentState = this.currentState;
               if (currentState != null) {
                  timestamp.getClass();
                  currentState.otherActionEvent.setValue(timestamp);
                  return;
               }
               break;
            }
         default:
            break;
      }
   }

   /**
    * Routes a variable id to its typed setter; 53, 84 and 140 are the same ids those setters pass
    * to notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast,
    * and an unknown id returns false with nothing stored.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (53 == variableId) {
         setLoadingFlag((Boolean) variable);
      } else if (84 == variableId) {
         setTimestamp((Long) variable);
      } else if (140 == variableId) {
         setCurrentState((OrderDetailsViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   /**
    * Runs one rebind pass. Each block is guarded by a mask made of the bit of its LiveData or
    * setter plus bit 29 (view model replaced) and bit 30 (full rebind), and a value is computed
    * only under the mask that later writes it, so a skipped read never pushes its placeholder.
    * Example: after setTimestamp alone dirty is 0x08000000, the large read block is skipped, and
    * of the guarded writes only the 0x48000000 block runs, handing the timestamp to three
    * sections.
    */
   @Override
   public final void executeBindings() {
      long dirty;
      // Taking and clearing the flags in one locked step means a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
         this.dirtyFlags2 = 0L;
      }
      Long timestamp = this.timestamp;
      Boolean loadingFlag = this.loadingFlag;
      OrderDetailsViewModel currentState = this.currentState;
      boolean loading;
      // 0x70100000 covers bits 20 (pendingFilter), 28 (loading flag), 29 and 30; the unboxed flag
      // is used only by the submit-button block under that same mask, and safeUnbox turns a null
      // flag into false.
      if ((dirty & 0x70100000L) != 0L) {
         loading = safeUnbox(loadingFlag);
      } else {
         loading = false;
      }
      // Every visibility computed below is View.GONE or View.VISIBLE.
      int cancelOrderVisibility;
      PaymentAmount paymentAmount;
      int confirmOrderVisibility;
      int payAgainVisibility;
      boolean refreshing;
      Boolean showBuyerVerify;
      ButtonState secondaryProgressState;
      Payment payment;
      ButtonState buttonState;
      String orderStatusNote;
      int receivingInfoVisibility;
      int contactVisibility;
      int resumeSellingVisibility;
      ButtonState primaryProgressState;
      boolean showCompleteOrderButton;
      int barcodeVisibility;
      int buyerVerifyPresent;
      int raiseDisputeVisibility;
      OrderBanner banner;
      String orderStatusHint;
      int completeOrderVisibility;
      ButtonState submitButtonState;
      boolean showResumeSellingButton;
      boolean showConfirmOrderButton;
      int rateVisibility;
      int disputeDetailsVisibility;
      String orderStatus;
      Cancel cancel;
      String invoiceNo;
      // 0x77f2b468 is the union of every mask tested inside this block (bits 3, 5, 6, 10, 12, 13,
      // 15, 17, 20 to 26 and 28 to 30), so the whole block is skipped when only the timestamp
      // changed.
      if ((0x77f2b468L & dirty) != 0L) {
         // With no view model the LiveData reference stays null; updateLiveDataRegistration then
         // drops any observer held for slot 3, and section3 receives a null title.
         if ((dirty & 0x60000008L) != 0L) {
            MutableLiveData<String> orderStatusHintData;
            if (currentState != null) {
               orderStatusHintData = currentState.statusDescription;
            } else {
               orderStatusHintData = null;
            }
            // Registering under local field 3 is what routes a later statusDescription change to
            // onFieldChange(3, ...) and thus to bit 8.
            updateLiveDataRegistration(3, orderStatusHintData);
            if (orderStatusHintData != null) {
               orderStatusHint = orderStatusHintData.getValue();
            } else {
               orderStatusHint = null;
            }
         } else {
            orderStatusHint = null;
         }
         if ((dirty & 0x60000020L) != 0L) {
            MutableLiveData<String> orderStatusNoteData;
            if (currentState != null) {
               orderStatusNoteData = currentState.orderNote;
            } else {
               orderStatusNoteData = null;
            }
            updateLiveDataRegistration(5, orderStatusNoteData);
            if (orderStatusNoteData != null) {
               orderStatusNote = orderStatusNoteData.getValue();
            } else {
               orderStatusNote = null;
            }
         } else {
            orderStatusNote = null;
         }
         long actionBits = dirty & 0x60000040L;
         if (actionBits != 0L) {
            MutableLiveData<Action> actionData;
            if (currentState != null) {
               actionData = currentState.action;
            } else {
               actionData = null;
            }
            updateLiveDataRegistration(6, actionData);
            Action action;
            if (actionData != null) {
               action = actionData.getValue();
            } else {
               action = null;
            }
            boolean showContactButton;
            boolean showCancelOrderButton;
            boolean showPayAgainButton;
            boolean showDisputeDetailsButton;
            boolean showRaiseDisputeButton;
            boolean rateable;
            Boolean receivingInfo;
            // All eleven Action getters are read together. A null Action turns every flag off and
            // every Boolean to null, so each Action-driven view, the content layout and the
            // divider all end up GONE.
            if (action != null) {
               showContactButton = action.getShowContactButton();
               showCancelOrderButton = action.getShowCancelOrderButton();
               rateable = action.getRateable();
               receivingInfo = action.getReceivingInfo();
               showPayAgainButton = action.getShowPayAgainButton();
               showDisputeDetailsButton = action.getShowDisputeDetailsButton();
               showRaiseDisputeButton = action.getShowRaiseDisputeButton();
               showCompleteOrderButton = action.getShowCompleteOrderButton();
               showResumeSellingButton = action.getShowResumeSellingButton();
               showBuyerVerify = action.getShowBuyerVerify();
               showConfirmOrderButton = action.getShowConfirmOrderButton();
            } else {
               showConfirmOrderButton = false;
               showContactButton = false;
               rateable = false;
               receivingInfo = null;
               showCancelOrderButton = false;
               showPayAgainButton = false;
               showDisputeDetailsButton = false;
               showRaiseDisputeButton = false;
               showCompleteOrderButton = false;
               showResumeSellingButton = false;
               showBuyerVerify = null;
            }
            // These ORs record which branch each flag took in the local copy of dirty, using bits
            // 31 and above that no handler or setter sets; the dirtyFlags field is not touched.
            // Each test repeats this block's own mask and is true here.
            if (actionBits != 0L) {
               dirty |= showContactButton ? 68719476736L : 34359738368L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showCancelOrderButton ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showPayAgainButton ? 1099511627776L : 549755813888L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showDisputeDetailsButton ? 17592186044416L : 8796093022208L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showRaiseDisputeButton ? 70368744177664L : 35184372088832L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showCompleteOrderButton ? 281749854617600L : 140874927308800L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showResumeSellingButton ? 4294967296L : 2147483648L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= showConfirmOrderButton ? 17179869184L : 8589934592L;
            }
            if (showContactButton) {
               contactVisibility = View.VISIBLE;
            } else {
               contactVisibility = View.GONE;
            }
            cancelOrderVisibility = showCancelOrderButton ? View.VISIBLE : View.GONE;
            int rateableFlag;
            if (rateable) {
               rateableFlag = 1;
            } else {
               rateableFlag = 0;
            }
            // receivingInfo is a nullable Boolean; safeUnbox treats null as false, so missing data
            // hides both tvStatus and flShipping, which share this visibility.
            boolean hasReceivingInfo = safeUnbox(receivingInfo);
            if (showPayAgainButton) {
               payAgainVisibility = View.VISIBLE;
            } else {
               payAgainVisibility = View.GONE;
            }
            disputeDetailsVisibility = showDisputeDetailsButton ? View.VISIBLE : View.GONE;
            if (showRaiseDisputeButton) {
               raiseDisputeVisibility = View.VISIBLE;
            } else {
               raiseDisputeVisibility = View.GONE;
            }
            completeOrderVisibility = showCompleteOrderButton ? View.VISIBLE : View.GONE;
            if (showResumeSellingButton) {
               resumeSellingVisibility = View.VISIBLE;
            } else {
               resumeSellingVisibility = View.GONE;
            }
            // showBuyerVerify stays boxed; buyerVerifyPresent records whether it is non-null, so
            // that the later unboxing into buyerVerify only happens on a non-null value.
            if (showBuyerVerify != null) {
               buyerVerifyPresent = 1;
            } else {
               buyerVerifyPresent = 0;
            }
            if (showConfirmOrderButton) {
               confirmOrderVisibility = View.VISIBLE;
            } else {
               confirmOrderVisibility = View.GONE;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= rateableFlag != 0 ? 4398046511104L : 2199023255552L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= hasReceivingInfo ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirty & 0x60000040L) != 0L) {
               dirty |= buyerVerifyPresent != 0 ? 1125899906842624L : 562949953421312L;
            }
            rateVisibility = rateableFlag != 0 ? View.VISIBLE : View.GONE;
            if (hasReceivingInfo) {
               receivingInfoVisibility = View.VISIBLE;
            } else {
               receivingInfoVisibility = View.GONE;
            }
         } else {
            // Reached when neither the view model nor the Action changed but another value of this
            // block did. These VISIBLE and false placeholders are not pushed to any view, because
            // the visibility block and the chain below test the same 0x60000040 mask, which is
            // zero in this case.
            contactVisibility = View.VISIBLE;
            showConfirmOrderButton = false;
            cancelOrderVisibility = View.VISIBLE;
            rateVisibility = View.VISIBLE;
            receivingInfoVisibility = View.VISIBLE;
            payAgainVisibility = View.VISIBLE;
            disputeDetailsVisibility = View.VISIBLE;
            raiseDisputeVisibility = View.VISIBLE;
            completeOrderVisibility = View.VISIBLE;
            showCompleteOrderButton = false;
            showResumeSellingButton = false;
            showBuyerVerify = null;
            resumeSellingVisibility = View.VISIBLE;
            buyerVerifyPresent = 0;
            confirmOrderVisibility = View.VISIBLE;
         }
         // Payment and the reads after it repeat the statusDescription pattern, each with its own
         // registration slot and bit: 10, 12, 13, 15, 17 and 20 to 26.
         if ((dirty & 0x60000400L) != 0L) {
            MutableLiveData<Payment> paymentData;
            if (currentState != null) {
               paymentData = currentState.payment;
            } else {
               paymentData = null;
            }
            updateLiveDataRegistration(10, paymentData);
            if (paymentData != null) {
               payment = paymentData.getValue();
            } else {
               payment = null;
            }
         } else {
            payment = null;
         }
         if ((dirty & 0x60001000L) != 0L) {
            MutableLiveData<OrderBanner> bannerData;
            if (currentState != null) {
               bannerData = currentState.orderBanner;
            } else {
               bannerData = null;
            }
            updateLiveDataRegistration(12, bannerData);
            if (bannerData != null) {
               banner = bannerData.getValue();
            } else {
               banner = null;
            }
         } else {
            banner = null;
         }
         if ((dirty & 0x60002000L) != 0L) {
            MutableLiveData<ButtonState> buttonStateData;
            if (currentState != null) {
               buttonStateData = currentState.buttonState;
            } else {
               buttonStateData = null;
            }
            updateLiveDataRegistration(13, buttonStateData);
            if (buttonStateData != null) {
               buttonState = buttonStateData.getValue();
            } else {
               buttonState = null;
            }
         } else {
            buttonState = null;
         }
         if ((dirty & 0x60008000L) != 0L) {
            MutableLiveData<Boolean> refreshingData;
            if (currentState != null) {
               refreshingData = currentState.isRefreshing;
            } else {
               refreshingData = null;
            }
            updateLiveDataRegistration(15, refreshingData);
            // A null view model, LiveData or value each yields false here, and the refresh layout
            // is then told to stop refreshing.
            refreshing = safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
         } else {
            refreshing = false;
         }
         if ((dirty & 0x60020000L) != 0L) {
            MutableLiveData<ButtonState> primaryProgressData;
            if (currentState != null) {
               primaryProgressData = currentState.firstFilter;
            } else {
               primaryProgressData = null;
            }
            updateLiveDataRegistration(17, primaryProgressData);
            if (primaryProgressData != null) {
               primaryProgressState = primaryProgressData.getValue();
            } else {
               primaryProgressState = null;
            }
         } else {
            primaryProgressState = null;
         }
         // Guarded by the wider 0x70100000 mask because the submit-button block also runs when
         // only the loading flag changed, and it needs this state then as well.
         if ((dirty & 0x70100000L) != 0L) {
            MutableLiveData<ButtonState> submitButtonData;
            if (currentState != null) {
               submitButtonData = currentState.pendingFilter;
            } else {
               submitButtonData = null;
            }
            updateLiveDataRegistration(20, submitButtonData);
            if (submitButtonData != null) {
               submitButtonState = submitButtonData.getValue();
            } else {
               submitButtonState = null;
            }
         } else {
            submitButtonState = null;
         }
         long aqrBits = dirty & 0x60200000L;
         if (aqrBits != 0L) {
            MutableLiveData<Aqr> aqrData;
            if (currentState != null) {
               aqrData = currentState.aqr;
            } else {
               aqrData = null;
            }
            updateLiveDataRegistration(21, aqrData);
            Aqr aqr;
            if (aqrData != null) {
               aqr = aqrData.getValue();
            } else {
               aqr = null;
            }
            int showBarcode;
            // A null Aqr or a null barcode flag both unbox to false, which makes flSelfSending
            // GONE; only a true flag shows it.
            if (safeUnbox(aqr != null ? aqr.getShowBarcode() : null)) {
               showBarcode = 1;
            } else {
               showBarcode = 0;
            }
            if (aqrBits != 0L) {
               dirty |= showBarcode != 0 ? 1152921504606846976L : 576460752303423488L;
            }
            barcodeVisibility = showBarcode != 0 ? View.VISIBLE : View.GONE;
         } else {
            barcodeVisibility = View.VISIBLE;
         }
         if ((dirty & 0x60400000L) != 0L) {
            MutableLiveData<OrderAmount> orderAmountData;
            if (currentState != null) {
               orderAmountData = currentState.amounts;
            } else {
               orderAmountData = null;
            }
            updateLiveDataRegistration(22, orderAmountData);
            OrderAmount amount;
            if (orderAmountData != null) {
               amount = orderAmountData.getValue();
            } else {
               amount = null;
            }
            // Only the nested PaymentAmount is kept; a null OrderAmount gives null, and section3
            // receives that through setPaymentAmount.
            if (amount != null) {
               paymentAmount = amount.getPaymentAmount();
            } else {
               paymentAmount = null;
            }
         } else {
            paymentAmount = null;
         }
         if ((dirty & 0x60800000L) != 0L) {
            MutableLiveData<String> invoiceNoData;
            if (currentState != null) {
               invoiceNoData = currentState.invoiceNumber;
            } else {
               invoiceNoData = null;
            }
            updateLiveDataRegistration(23, invoiceNoData);
            if (invoiceNoData != null) {
               invoiceNo = invoiceNoData.getValue();
            } else {
               invoiceNo = null;
            }
         } else {
            invoiceNo = null;
         }
         if ((dirty & 0x61000000L) != 0L) {
            MutableLiveData<ButtonState> secondaryProgressData;
            if (currentState != null) {
               secondaryProgressData = currentState.secondFilter;
            } else {
               secondaryProgressData = null;
            }
            updateLiveDataRegistration(24, secondaryProgressData);
            if (secondaryProgressData != null) {
               secondaryProgressState = secondaryProgressData.getValue();
            } else {
               secondaryProgressState = null;
            }
         } else {
            secondaryProgressState = null;
         }
         if ((dirty & 0x62000000L) != 0L) {
            MutableLiveData<Cancel> cancelData;
            if (currentState != null) {
               cancelData = currentState.cancel;
            } else {
               cancelData = null;
            }
            updateLiveDataRegistration(25, cancelData);
            if (cancelData != null) {
               cancel = cancelData.getValue();
            } else {
               cancel = null;
            }
         } else {
            cancel = null;
         }
         if ((dirty & 0x64000000L) != 0L) {
            MutableLiveData<String> orderStatusData;
            if (currentState != null) {
               orderStatusData = currentState.status;
            } else {
               orderStatusData = null;
            }
            updateLiveDataRegistration(26, orderStatusData);
            if (orderStatusData != null) {
               orderStatus = orderStatusData.getValue();
            } else {
               orderStatus = null;
            }
         } else {
            orderStatus = null;
         }
      } else {
         // Nothing this block reads is dirty: these are placeholders, and every write below that
         // would use them is gated by a mask that is zero in this case.
         confirmOrderVisibility = View.VISIBLE;
         raiseDisputeVisibility = View.VISIBLE;
         buttonState = null;
         completeOrderVisibility = View.VISIBLE;
         payAgainVisibility = View.VISIBLE;
         receivingInfoVisibility = View.VISIBLE;
         invoiceNo = null;
         cancel = null;
         contactVisibility = View.VISIBLE;
         orderStatus = null;
         resumeSellingVisibility = View.VISIBLE;
         rateVisibility = View.VISIBLE;
         cancelOrderVisibility = View.VISIBLE;
         disputeDetailsVisibility = View.VISIBLE;
         refreshing = false;
         submitButtonState = null;
         barcodeVisibility = View.VISIBLE;
         showConfirmOrderButton = false;
         secondaryProgressState = null;
         primaryProgressState = null;
         orderStatusHint = null;
         banner = null;
         orderStatusNote = null;
         showCompleteOrderButton = false;
         showResumeSellingButton = false;
         showBuyerVerify = null;
         paymentAmount = null;
         buyerVerifyPresent = 0;
         payment = null;
      }
      // Second stage of the button chain, run only when the Action was re-read: complete-order
      // forces confirm on, confirm then forces resume-selling on, and that forces the divider on.
      // Example: an Action with only showCompleteOrderButton true gives flProcess and the divider
      // VISIBLE, while flRate and flCertificate keep the GONE already computed from their own
      // flags.
      long buyerVerifyBits = dirty & 0x60000040L;
      int buyerVerifyVisibility;
      if (buyerVerifyBits != 0L) {
         if (showCompleteOrderButton) {
            showConfirmOrderButton = true;
         }
         boolean buyerVerify;
         // The unboxing is guarded by buyerVerifyPresent, so a null showBuyerVerify becomes false
         // instead of throwing; the result sets contentLayout's visibility.
         if (buyerVerifyPresent != 0) {
            buyerVerify = showBuyerVerify;
         } else {
            buyerVerify = false;
         }
         if (buyerVerifyBits != 0L) {
            dirty |= showConfirmOrderButton ? 288230376151711744L : 144115188075855872L;
         }
         if ((dirty & 0x60000040L) != 0L && !buyerVerify) {
            dirty |= 0x8000000000000000L;
         }
         buyerVerifyVisibility = buyerVerify ? View.VISIBLE : View.GONE;
      } else {
         buyerVerifyVisibility = View.VISIBLE;
         showConfirmOrderButton = false;
      }
      // Third stage: resume-selling is on if its own flag or the confirm flag (which already
      // includes complete-order) is on. Bit 0x8000000000000L marks the off case so the divider
      // step reads showBuyerVerify.
      long resumeSellingBits = dirty & 0x60000040L;
      if (resumeSellingBits != 0L) {
         if (showConfirmOrderButton) {
            showResumeSellingButton = true;
         }
         if (resumeSellingBits != 0L) {
            if (showResumeSellingButton) {
               dirty |= 0x10000000000000L;
            } else {
               dirty |= 0x8000000000000L;
            }
         }
      } else {
         showResumeSellingButton = false;
      }
      boolean showDivider;
      // The divider falls back to showBuyerVerify, unboxed with null as false, only when the
      // resume-selling chain is off; otherwise it starts false here and is forced on below.
      // Example: resume off and showBuyerVerify TRUE gives a VISIBLE divider.
      if ((dirty & 0x8000000000000L) != 0L) {
         showDivider = safeUnbox(showBuyerVerify);
      } else {
         showDivider = false;
      }
      long dividerBits = dirty & 0x60000040L;
      int dividerVisibility;
      if (dividerBits != 0L) {
         if (showResumeSellingButton) {
            showDivider = true;
         }
         if (dividerBits != 0L) {
            dirty |= showDivider ? 18014398509481984L : 9007199254740992L;
         }
         dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
      } else {
         dividerVisibility = View.VISIBLE;
      }
      // Listeners are attached only on a full rebind.
      if ((dirty & 0x40000000L) != 0L) {
         // Bit 30 comes from invalidateAll, so the call at the end of the constructor attaches all
         // seven listeners on the first pass; later partial passes leave them in place.
         this.secondaryButton.setOnClickListener(mCallback122);
         this.button4.setOnClickListener(mCallback121);
         this.button6.setOnClickListener(mCallback120);
         this.button7.setOnClickListener(mCallback126);
         this.button9.setOnClickListener(mCallback123);
         this.button12.setOnClickListener(mCallback125);
         this.refreshLayout.setOnRefreshListener(mCallback124);
      }
      // Applies the Action-derived visibilities computed above: tvStatus and flShipping share
      // receivingInfoVisibility, contentLayout follows buyer verification, and dividerView follows
      // the chain result.
      if ((dirty & 0x60000040L) != 0L) {
         this.secondaryButton.setVisibility(cancelOrderVisibility);
         this.button6.setVisibility(disputeDetailsVisibility);
         this.button9.setVisibility(raiseDisputeVisibility);
         this.contentLayout.setVisibility(buyerVerifyVisibility);
         this.flProcess.setVisibility(completeOrderVisibility);
         this.flCertificate.setVisibility(resumeSellingVisibility);
         this.flRate.setVisibility(confirmOrderVisibility);
         this.flPayment.setVisibility(payAgainVisibility);
         this.tvStatus.setVisibility(receivingInfoVisibility);
         this.flShipping.setVisibility(receivingInfoVisibility);
         this.flSellerReceiver.setVisibility(rateVisibility);
         this.flUserProduct.setVisibility(contactVisibility);
         this.dividerView.setVisibility(dividerVisibility);
      }
      // One ButtonState drives four buttons and four progress bars; each button gets its own
      // label, looked up from that button's resources at bind time.
      if ((dirty & 0x60002000L) != 0L) {
         Button completeButton = this.tertiaryButton;
         TextViews.applyButtonState(completeButton, buttonState, completeButton.getResources().getString(R.string.order_details_complete), null);
         Button actionButton = this.button7;
         TextViews.applyButtonState(actionButton, buttonState, actionButton.getResources().getString(R.string.order_details_receiving_action), null);
         Button resumeButton = this.button11;
         TextViews.applyButtonState(resumeButton, buttonState, resumeButton.getResources().getString(R.string.order_details_resume_selling), null);
         Button payButton = this.button8;
         TextViews.applyButtonState(payButton, buttonState, payButton.getResources().getString(R.string.order_details_pay_again), null);
         TextViews.setLoadingVisibility(this.progressBar1, buttonState);
         TextViews.setLoadingVisibility(this.progressBar3, buttonState);
         TextViews.setLoadingVisibility(this.progressBar5, buttonState);
         TextViews.setLoadingVisibility(this.progressBar4, buttonState);
      }
      // Restyles the submit button from pendingFilter's state: the label is
      // order_details_contact_seller when the loading flag is true and order_details_contact_buyer
      // when it is false or null, and the state's ordinal picks text, color and enabled.
      if ((dirty & 0x70100000L) != 0L) {
         Button submitButton = this.button5;
         submitButton.getClass();
         submitButtonState.getClass();
         String label;
         if (loading) {
            label = submitButton.getResources().getString(R.string.order_details_contact_seller);
         } else {
            label = submitButton.getResources().getString(R.string.order_details_contact_buyer);
         }
         label.getClass();
         // Ordinals 0 and 3 show the label in the enabled color and enable the button, 1 shows it
         // in the disabled color and disables it, 2 empties the text and disables it; any other
         // ordinal throws NoWhenBranchMatchedException, so a new ButtonState constant needs its
         // own branch here.
         int ordinal = submitButtonState.ordinal();
         boolean enabled;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw new NoWhenBranchMatchedException();
                  }
                  submitButton.setTextColor(submitButton.getContext().getColor(R.color.order_details_contact_enabled));
                  submitButton.setText(label);
                  enabled = true;
               } else {
                  // The text color is not set in this branch, so it stays whatever an earlier pass
                  // left.
                  submitButton.setText("");
                  enabled = false;
               }
            } else {
               submitButton.setTextColor(submitButton.getContext().getColor(R.color.order_details_contact_disabled));
               submitButton.setText(label);
               enabled = false;
            }
         } else {
            submitButton.setTextColor(submitButton.getContext().getColor(R.color.order_details_contact_enabled));
            submitButton.setText(label);
            enabled = true;
         }
         submitButton.setEnabled(enabled);
      }
      if ((dirty & 0x60800000L) != 0L) {
         this.section1.setInvoiceNo(invoiceNo);
      }
      // Runs on a timestamp change or a full rebind; section12 receives the same value through
      // setSelectedId.
      if ((dirty & 0x48000000L) != 0L) {
         this.section2.setTimestamp(timestamp);
         this.section11.setTimestamp(timestamp);
         this.section12.setSelectedId(timestamp);
      }
      // section3 gets seven separately gated values, so a change in one LiveData reaches only its
      // own setter.
      if ((dirty & 0x62000000L) != 0L) {
         this.section3.setCancel(cancel);
      }
      if ((dirty & 0x64000000L) != 0L) {
         this.section3.setStatusText(orderStatus);
      }
      if ((dirty & 0x60000400L) != 0L) {
         this.section3.setPayment(payment);
      }
      if ((dirty & 0x60400000L) != 0L) {
         this.section3.setPaymentAmount(paymentAmount);
      }
      if ((dirty & 0x60000020L) != 0L) {
         this.section3.setDescription(orderStatusNote);
      }
      if ((dirty & 0x60001000L) != 0L) {
         this.section3.setBanner(banner);
      }
      if ((dirty & 0x60000008L) != 0L) {
         this.section3.setTitle(orderStatusHint);
      }
      // Passes the boxed loading flag, null included, to six sections; section4 and section8 only
      // go through a getClass() null check here.
      if ((dirty & 0x50000000L) != 0L) {
         this.section4.getClass();
         this.section5.setLoadingFlag(loadingFlag);
         this.section6.setLoadingFlag(loadingFlag);
         this.section7.setSelected(loadingFlag);
         this.section8.getClass();
         this.section10.setEnabled(loadingFlag);
         this.section11.setLoadingFlag(loadingFlag);
         this.section12.setIsEditable(loadingFlag);
      }
      // The new view model goes to ten of the thirteen sections, the payment section through
      // setViewModel; section1, section2 and section3 get their values from the setters above
      // instead.
      if ((dirty & 0x60000000L) != 0L) {
         this.section4.setCurrentState(currentState);
         this.section5.setCurrentState(currentState);
         this.section6.setCurrentState(currentState);
         this.section7.setItem(currentState);
         this.section8.setCurrentState(currentState);
         this.section9.setCurrentState(currentState);
         this.section10.setRatingInfo(currentState);
         this.section11.setCurrentState(currentState);
         this.section12.setViewModel(currentState);
         this.shippingInfoBinding.setViewModel(currentState);
      }
      // The two frame progress bars follow firstFilter and secondFilter through the same helper
      // used for the button progress bars.
      if ((dirty & 0x60020000L) != 0L) {
         TextViews.setLoadingVisibility(this.flPrimaryProgress, primaryProgressState);
      }
      if ((dirty & 0x61000000L) != 0L) {
         TextViews.setLoadingVisibility(this.flSecondaryProgress, secondaryProgressState);
      }
      if ((dirty & 0x60200000L) != 0L) {
         this.flSelfSending.setVisibility(barcodeVisibility);
      }
      if ((dirty & 0x60100000L) != 0L) {
         TextViews.setLoadingVisibility(this.progressBar2, submitButtonState);
      }
      if ((dirty & 0x60008000L) != 0L) {
         this.refreshLayout.setRefreshing(refreshing);
      }
      // The sections run after this binding's own writes, so values handed to them above are
      // applied in this same pass; the order matches hasPendingBindings and invalidateAll.
      executeBindingsOn(this.section3);
      executeBindingsOn(this.section9);
      executeBindingsOn(this.section4);
      executeBindingsOn(this.section10);
      executeBindingsOn(this.section8);
      executeBindingsOn(this.section11);
      executeBindingsOn(this.shippingInfoBinding);
      executeBindingsOn(this.section6);
      executeBindingsOn(this.section5);
      executeBindingsOn(this.section12);
      executeBindingsOn(this.section7);
      executeBindingsOn(this.section2);
      executeBindingsOn(this.section1);
   }

   /**
    * True when either own flag word is non-zero or any of the thirteen sections has work; the own
    * flags are read under the lock, and the sections are then checked in turn until one reports
    * true.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L || this.dirtyFlags2 != 0L) {
            return true;
         }
      }

      if (this.section3.hasPendingBindings()) {
         return true;
      } else if (this.section9.hasPendingBindings()) {
         return true;
      } else if (this.section4.hasPendingBindings()) {
         return true;
      } else if (this.section10.hasPendingBindings()) {
         return true;
      } else if (this.section8.hasPendingBindings()) {
         return true;
      } else if (this.section11.hasPendingBindings()) {
         return true;
      } else if (this.shippingInfoBinding.hasPendingBindings()) {
         return true;
      } else if (this.section6.hasPendingBindings()) {
         return true;
      } else if (this.section5.hasPendingBindings()) {
         return true;
      } else if (this.section12.hasPendingBindings()) {
         return true;
      } else if (this.section7.hasPendingBindings()) {
         return true;
      } else if (this.section2.hasPendingBindings()) {
         return true;
      } else {
         return this.section1.hasPendingBindings();
      }
   }

   /**
    * Marks everything for the next pass: any pending bits are replaced by bit 30 alone, which
    * still selects every view-writing block in executeBindings; each section is then invalidated
    * and a rebind is requested.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Only the full-rebind bit is set.
         this.dirtyFlags = 1073741824L;
         this.dirtyFlags2 = 0L;
      }

      this.section3.invalidateAll();
      this.section9.invalidateAll();
      this.section4.invalidateAll();
      this.section10.invalidateAll();
      this.section8.invalidateAll();
      this.section11.invalidateAll();
      this.shippingInfoBinding.invalidateAll();
      this.section6.invalidateAll();
      this.section5.invalidateAll();
      this.section12.invalidateAll();
      this.section7.invalidateAll();
      this.section2.invalidateAll();
      this.section1.invalidateAll();
      // Requested after the sections are invalidated, so the scheduled pass finds them already
      // marked.
      this.requestRebind();
   }

   /**
    * Sends a change on an observed object to its handler by local field id. Ids 0 to 26 each have
    * one handler, and for LiveData the id equals the slot given to updateLiveDataRegistration, for
    * example 21 for aqr; an unknown id returns false and sets no bits.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeProductViewHolder2((ProductViewHolder2)object, fieldId);
      case 1:
         return this.onChangeCancelObservable((CancelObservable)object, fieldId);
      case 2:
         return this.onChangeBuyerObservable((BuyerObservable)object, fieldId);
      case 3:
         return this.onChangeOrderStatusHint((LiveData)object, fieldId);
      case 4:
         return this.onChangeCertificateObservable((CertificateObservable)object, fieldId);
      case 5:
         return this.onChangeOrderStatusNote((LiveData)object, fieldId);
      case 6:
         return this.onChangeAction((LiveData)object, fieldId);
      case 7:
         return this.onChangePaymentObservable((PaymentObservable)object, fieldId);
      case 8:
         return this.onChangeRatingObservable((RatingObservable)object, fieldId);
      case 9:
         return this.onChangeVerifyBinding((InfoSectionBinding)object, fieldId);
      case 10:
         return this.onChangePayment((LiveData)object, fieldId);
      case 11:
         return this.onChangeVerifyObservable((VerifyObservable)object, fieldId);
      case 12:
         return this.onChangeBanner((LiveData)object, fieldId);
      case 13:
         return this.onChangeButtonState((LiveData)object, fieldId);
      case 14:
         return this.onChangeBindingBase((BindingBase)object, fieldId);
      case 15:
         return this.onChangeRefreshing((LiveData)object, fieldId);
      case 16:
         return this.onChangeSellerObservable((SellerObservable)object, fieldId);
      case 17:
         return this.onChangePrimaryProgressState((LiveData)object, fieldId);
      case 18:
         return this.onChangeBaseDataBinding((BaseDataBinding)object, fieldId);
      case 19:
         return this.onChangeBannerObservable((BannerObservable)object, fieldId);
      case 20:
         return this.onChangeSubmitButtonState((LiveData)object, fieldId);
      case 21:
         return this.onChangeAqr((LiveData)object, fieldId);
      case 22:
         return this.onChangeOrderAmount((LiveData)object, fieldId);
      case 23:
         return this.onChangeInvoiceNo((LiveData)object, fieldId);
      case 24:
         return this.onChangeSecondaryProgressState((LiveData)object, fieldId);
      case 25:
         return this.onChangeCancel((LiveData)object, fieldId);
      case 26:
         return this.onChangeOrderStatus((LiveData)object, fieldId);
      default:
         break;
      }

      return false;
   }

   /**
    * The owner goes to the base class first and then to all thirteen sections, so each of them
    * observes LiveData through the same lifecycle.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.section3.setLifecycleOwner(owner);
      this.section9.setLifecycleOwner(owner);
      this.section4.setLifecycleOwner(owner);
      this.section10.setLifecycleOwner(owner);
      this.section8.setLifecycleOwner(owner);
      this.section11.setLifecycleOwner(owner);
      this.shippingInfoBinding.setLifecycleOwner(owner);
      this.section6.setLifecycleOwner(owner);
      this.section5.setLifecycleOwner(owner);
      this.section12.setLifecycleOwner(owner);
      this.section7.setLifecycleOwner(owner);
      this.section2.setLifecycleOwner(owner);
      this.section1.setLifecycleOwner(owner);
   }

   /**
    * Stores the value, sets bit 28 (268435456), notifies property 53 and requests a rebind;
    * executeBindings uses the flag for the submit-button label and hands it to six sections, and
    * onClick case 2 reads the field when clicked.
    */
   @Override
   public final void setLoadingFlag(Boolean loadingFlag) {
      this.loadingFlag = loadingFlag;
      synchronized(this) {
         this.dirtyFlags |= 268435456L;
      }
      this.notifyPropertyChanged(53);
      this.requestRebind();
   }

   /**
    * Bit 27 (134217728) is tested only by the 0x48000000 block, so a timestamp change updates
    * three sections without re-reading any LiveData; onClick reads the field at click time.
    */
   @Override
   public final void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      synchronized(this) {
         this.dirtyFlags |= 134217728L;
      }
      this.notifyPropertyChanged(84);
      this.requestRebind();
   }

   /**
    * Bit 29 (536870912) is in every LiveData mask, so replacing the view model re-reads and
    * re-registers all fifteen LiveData fields and hands the new model to ten sections. With null,
    * each registration is dropped and onClick posts nothing.
    */
   @Override
   public final void setCurrentState(OrderDetailsViewModel currentState) {
      this.currentState = currentState;
      synchronized(this) {
         this.dirtyFlags |= 536870912L;
      }
      this.notifyPropertyChanged(140);
      this.requestRebind();
   }
}
