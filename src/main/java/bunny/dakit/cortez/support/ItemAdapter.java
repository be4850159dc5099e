/*
 * Adapts the list held by an ItemHolder to a RecyclerView. Each row is the holder's layout
 * inflated through data binding and bound by the holder's onBind, and its chosen children send
 * clicks to onChildClick with the row's current item. Until a holder is set the list is empty. The
 * items list is kept by reference, so changes to it show only after a notify call.
 */
package bunny.dakit.cortez.support;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list whose rows are the holder's layout inflated through data binding and bound by the holder.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.BindingViewHolder> {

    private ItemHolder holder;

    public void setAdapterHolder(ItemHolder holder) {
        this.holder = holder;
        // Redraws every row, since the layout and the items may both have changed.
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                holder.layout, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding);
        // Listeners are attached once per created row, not per bind, and read the position at
        // click time. Ids set later through setChildClickable reach only rows created after. Each
        // id must name a view in the row layout.
        for (int id : holder.clickableIds) {
            binding.getRoot().findViewById(id).setOnClickListener(new ChildClickListener(viewHolder));
        }
        return viewHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        holder.onBind(viewHolder.binding, holder.items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return holder == null ? 0 : holder.items.size();
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final class ChildClickListener implements View.OnClickListener {
        final BindingViewHolder viewHolder;

        ChildClickListener(BindingViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onClick(View view) {
            // A recycled holder may show another item by now, so the position is read here rather
            // than stored.
            int position = viewHolder.getAdapterPosition();
            holder.onChildClick(view, viewHolder.binding, holder.items.get(position), position);
        }
    }

    /**
     * The layout and items of the list, with the binding of each row and the clicks on its children.
     */
    public abstract static class ItemHolder<T, B extends ViewDataBinding> {
        final int layout;
        final List<T> items;
        int[] clickableIds = new int[0];

        public ItemHolder(int layout, List<T> items) {
            this.layout = layout;
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        public void setChildClickable(int... ids) {
            clickableIds = ids;
        }

        protected abstract void onBind(B binding, T item, int position);

        protected abstract void onChildClick(View view, B binding, T item, int position);
    }
}
