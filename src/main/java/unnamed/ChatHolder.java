/*
 * Switches HomeFragment's journal area between an empty state and a list each time the observed
 * journal changes. The widgets come from the fragment's root view. The first non-empty update
 * creates the layout manager and adapter and stores them on the fragment, so later updates only
 * hand the new list to that adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gartaza.smsalert.R;

import java.util.List;

/**
 * Watches the journal for HomeFragment. An empty journal shows the empty text and the add button;
 * otherwise the last entry is shown as a card, as HomeFragment does after a new entry.
 */
public class ChatHolder implements Observer {
    public final HomeFragment hostFragment;

    public ChatHolder(HomeFragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    @Override
    public void onChanged(Object o) {
        // The observed value is taken as a raw list, and a null value is treated the same as an
        // empty one.
        List events = (List) o;
        View rootView = hostFragment.rootView;
        ExtendedFloatingActionButton buttonAdd = rootView.findViewById(R.id.add_journal_button);
        TextView textEmpty = rootView.findViewById(R.id.no_journal_text);
        TextView scrollText = rootView.findViewById(R.id.last_journal_text);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        if (events == null || events.isEmpty()) {
            buttonAdd.setVisibility(View.VISIBLE);
            textEmpty.setVisibility(View.VISIBLE);
            scrollText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            // A new click listener is set on every empty update, replacing whichever one was set
            // before.
            buttonAdd.setOnClickListener(new JournalFabClickListener(this, buttonAdd));
            return;
        }

        buttonAdd.setVisibility(View.GONE);
        textEmpty.setVisibility(View.GONE);
        scrollText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // Only the first non-empty update builds the adapter; later updates reuse it and just swap
        // its events.
        if (hostFragment.adapter == null) {
            hostFragment.recyclerView = recyclerView;
            hostFragment.layoutManager = new LinearLayoutManager(hostFragment.getContext());
            recyclerView.setLayoutManager(hostFragment.layoutManager);
            hostFragment.adapter = new EventCardAdapter(hostFragment);
            recyclerView.setAdapter(hostFragment.adapter);
        }
        hostFragment.adapter.setEvents(events);
    }
}
