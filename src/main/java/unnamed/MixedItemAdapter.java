/*
 * Drives a RecyclerView from a list of wrapped items, where each item's viewType decides how its
 * holder is created and bound. Types 2147483646 and Integer.MAX_VALUE go to the ItemBinder's
 * section and item methods. Every other type goes to a ViewHolderFactory, looked up first in
 * primaryFactories and then in secondaryFactories. Clicks on Integer.MAX_VALUE rows navigate to a
 * brand's product list through brandNavigator, and long clicks are consumed only for the two
 * binder types.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.product.BrandEntity;
import com.ralverex.popchillapp.ui.explore.views.BrandListFragment;

import java.util.ArrayList;

public final class MixedItemAdapter<T extends FieldIndexHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Only this list feeds getItemCount, getItemViewType and the click handlers, so an item's index
    * here must equal its adapter position.
    */
   public final ArrayList<ItemWrapper<T>> items = new ArrayList<>();
   public final ArrayList<ItemWrapper<T>> headerItems = new ArrayList<>();
   public final ArrayList<ItemWrapper<T>> footerItems = new ArrayList<>();
   public ArrayList<ItemWrapper<T>> filteredItems;
   /**
    * Keyed by view type; a type found here wins over the same key in secondaryFactories.
    */
   public final SparseArray<Object> primaryFactories = new SparseArray<>();
   public final SparseArray<Object> secondaryFactories = new SparseArray<>();
   public ItemBinder<T> itemBinder;
   /**
    * When this is null, clicks on Integer.MAX_VALUE rows do nothing.
    */
   public FragmentHost brandNavigator;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      return this.items.get(position).viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemWrapper item = this.items.get(position);
      int viewType = this.getItemViewType(position);
      // 2147483646 and Integer.MAX_VALUE are handled by the item binder, other types by the factories.
      if (viewType == 2147483646) {
         // A recycled section row that was left INVISIBLE (4) is made VISIBLE (0) again before it
         // is bound.
         if (4 == holder.itemView.getVisibility()) {
            holder.itemView.setVisibility(0);
         }

         this.itemBinder.bindSection(holder, item.section);
      } else if (viewType == Integer.MAX_VALUE) {
         ((ItemBinder) this.itemBinder).bindItem(holder, item.data);
      } else {
         SparseArray factoryList = this.primaryFactories;
         ViewHolderFactory factory;
         // A type absent from both maps leaves factory null, because SparseArray.get returns null
         // for a missing key, and the bind call below would then throw; every factory type must be
         // registered before items of that type are added.
         if (factoryList.indexOfKey(viewType) >= 0) {
            factory = (ViewHolderFactory) factoryList.get(viewType);
         } else {
            factory = (ViewHolderFactory) this.secondaryFactories.get(viewType);
         }

         Object viewData = item.data;
         factory.bindViewHolder(holder, viewData);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      if (viewType == 2147483646) {
         vh = this.itemBinder.createSectionHolder(parent);
      } else if (viewType == Integer.MAX_VALUE) {
         vh = this.itemBinder.createItemHolder(parent);
      } else {
         SparseArray factoryList = this.primaryFactories;
         ViewHolderFactory factory;
         if (factoryList.indexOfKey(viewType) >= 0) {
            factory = (ViewHolderFactory) factoryList.get(viewType);
         } else {
            factory = (ViewHolderFactory) this.secondaryFactories.get(viewType);
         }

         vh = factory.createViewHolder();
      }

      RecyclerView.ViewHolder holder = vh;
      // The listeners capture the holder and viewType of this creation; the item itself is looked
      // up again at click time by the holder's current adapter position.
      vh.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            MixedItemAdapter<T> adapter = MixedItemAdapter.this;
            SparseArray<Object> factories = adapter.primaryFactories;
            int adapterPosition = holder.getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, for example a holder whose item was just removed, so
            // the click is ignored.
            if (adapterPosition != -1) {
               ItemWrapper item = adapter.items.get(adapterPosition);
               if (viewType != 2147483646) {
                  if (viewType != Integer.MAX_VALUE) {
                     if (factories.indexOfKey(viewType) >= 0) {
                        ViewHolderFactory factory = (ViewHolderFactory) factories.get(viewType);
                        return;
                     }

                     ViewHolderFactory factory = (ViewHolderFactory) adapter.secondaryFactories.get(viewType);
                     return;
                  }

                  // Brand items open the brand's product list.
                  FragmentHost navigator = adapter.brandNavigator;
                  if (navigator != null) {
                     int index = item.index;
                     FieldIndexHolder data = item.data;
                     // This assumes the navigator's fragment is a BrandListFragment and that
                     // Integer.MAX_VALUE items carry BrandEntity data; any other type throws
                     // ClassCastException.
                     BrandListFragment fragment = (BrandListFragment) navigator.fragment;
                     BrandEntity entity = (BrandEntity) data;
                     // The only per-item value passed is the entity's id, alongside the "brand"
                     // type.
                     NavigationExtKt.navigate(up7.a(fragment), ProductModelFactory.createLod$default("brand", null, 0, null, null, 0, entity.getId(), null, null, 16744446));
                  }
               }
            }

         }
      });
      vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public final boolean onLongClick(View view) {
            int adapterPosition = holder.getAdapterPosition();
            // An unpositioned holder returns false, so the long press is not consumed.
            if (adapterPosition == -1) {
               return false;
            }

            MixedItemAdapter<T> adapter = MixedItemAdapter.this;
            SparseArray<Object> factories = adapter.primaryFactories;
            ItemWrapper item = adapter.items.get(adapterPosition);
            // Binder-handled types consume the long press by returning true; factory types fall
            // through to false.
            if (viewType == 2147483646 || viewType == Integer.MAX_VALUE) {
               return true;
            }

            if (factories.indexOfKey(viewType) >= 0) {
               ViewHolderFactory factory = (ViewHolderFactory) factories.get(viewType);
            } else {
               ViewHolderFactory factory = (ViewHolderFactory) adapter.secondaryFactories.get(viewType);
            }

            return false;
         }
      });
      return vh;
   }
}
