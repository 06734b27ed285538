/*
 * Recycler adapter for product rows. Header rows (view type 0) use the header layout and show only
 * a title. Other rows use the detail layout and are filled by the handler registered for their SKU
 * in the presenter's registry. A null item list counts as empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;

import java.util.List;

public class SkuDetailsAdapter extends RecyclerView.Adapter<SkuViewHolder> implements DataProvider {
    public ButtonClickHandler presenter;
    public List<ProductItem> items;

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the header row
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_details_row_header, parent, false);
            return new SkuViewHolder(view, presenter);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_details_row, parent, false);
        return new SkuViewHolder(view, presenter);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, and that value selects the layout in
        // onCreateViewHolder.
        return items == null ? 0 : items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        // The title is set for every row type; only non-header rows get further binding.
        ProductItem item = items == null ? null : items.get(position);
        if (item != null) {
            holder.title.setText(item.title);
            // Non-header rows are filled in by the delegate registered for their SKU
            if (item.viewType != 0) {
                presenter.registry.handlers.get(item.sku).bindView(item, holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ProductItem getData(int position) {
        // Gives DataProvider users the same item the adapter binds, or null while no list is set.
        return items == null ? null : items.get(position);
    }
}
