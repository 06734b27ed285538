/*
 * Shows the "Users" node of the realtime database as a vertical list, and the action-bar home
 * button returns to AccountsMain. onCreate sets up the reference, the RecyclerView with a
 * LinearLayoutManager, and the home button. onStart then builds a FirebaseRecyclerAdapter over
 * that reference, attaches it and starts listening, and onStop stops whichever adapter is
 * attached. usersRef and friendsRecycler must be set in onCreate before onStart reads them.
 */
package com.gartaza.smsalert.firebase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.gartaza.smsalert.R;

import unnamed.DatabaseReference;
import unnamed.RealtimeDatabase;
import unnamed.UserProfile;
import unnamed.UserProfileViewHolder;

public class FindContacts extends Activity {
    public RecyclerView friendsRecycler;
    public DatabaseReference usersRef;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Intent redirectDashboard = new Intent(FindContacts.this, AccountsMain.class);
                // NEW_TASK with CLEAR_TASK wipes the current task, so Back from AccountsMain
                // cannot return to this list.
                redirectDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(redirectDashboard);
                return true;


        }

        return super.onOptionsItemSelected(menuItem);


    }

    @Override
    public void onStart() {
        super.onStart();

        // A fresh adapter is built on each onStart; the options tie it to usersRef and map each
        // child node to UserProfile.
        FirebaseRecyclerAdapter<UserProfile, UserProfileViewHolder> adapter = new FindContacts$1
                (this, new FirebaseRecyclerOptions.Builder<UserProfile>().setQuery(usersRef, UserProfile.class).build());

        friendsRecycler.setAdapter(adapter);
        // Without startListening the adapter receives no data and the list stays empty.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart builds a new adapter each time, so the current one stops listening here.
        RecyclerView.Adapter<?> current = friendsRecycler.getAdapter();
        if (current instanceof FirebaseRecyclerAdapter) {
            ((FirebaseRecyclerAdapter<?, ?>) current).stopListening();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_contacts);


        usersRef = RealtimeDatabase.getInstance().getReference().child("Users");

        friendsRecycler = (RecyclerView) findViewById(R.id.find_friends_recycler_list);
        friendsRecycler.setLayoutManager(new LinearLayoutManager(this));


        // getActionBar() returns null when the theme has no action bar, so these calls need a
        // theme that provides one.
        android.app.ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

    }

}
