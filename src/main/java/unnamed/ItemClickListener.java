package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final ItemViewHolder host;

    public final String itemId;

    public ItemClickListener(ItemViewHolder host, String itemId) {
        this.host = host;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        // Reports this item's id together with the adapter's requestId to the selection listener.
        ItemListAdapter adapter = host.holder;
        adapter.fragmentHolder.listener.onItemSelected(adapter.requestId, itemId);
    }
}
