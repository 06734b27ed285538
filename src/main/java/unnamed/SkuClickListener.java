package unnamed;

import android.view.View;

/**
 * A product row's button: hands the row's position to the list's button listener.
 */
public class SkuClickListener implements View.OnClickListener {
    public final SkuViewHolder holder;
    public final ButtonListener listener;

    public SkuClickListener(SkuViewHolder holder, ButtonListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position != -1) {
            listener.onButtonClicked(position);
        }
    }
}
