/*
 * Runs a one-to-one chat with another user whose id, name and image arrive as intent extras.
 * onCreate reads the current uid, shows the other user's name in a custom action bar, and puts a
 * RecyclerView over the messages list. It also attaches a UserStateListener to
 * Users/<visitUserId>, which stays attached until onDestroy. Each onStart clears the list and
 * attaches a fresh ChatListener to Messages/<currentUserId>/<visitUserId>. onStop detaches it, so
 * the messages are loaded again each time the screen becomes visible.
 */
package com.gartaza.smsalert.firebase;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ChatListener;
import unnamed.DatabaseReference;
import unnamed.MessagesAdapter;
import unnamed.PhoneAuthResult;
import unnamed.RealtimeDatabase;
import unnamed.SendMessageListener;
import unnamed.UserStateListener;

public class ChatActivity extends Activity
{

    /**
     * date and time are formatted once in onCreate, so they hold the moment the screen was
     * created.
     */
    public String visitUserId, visitUserName, currentUserId,  date, time;
    public FirebaseAuth auth;
    public DatabaseReference database;

    public TextView profileName, lastSeenView;
    public ImageButton sendButton;
    public EditText messageInput;

    /**
     * A raw List handed to MessagesAdapter; onStart clears it and notifies the adapter before
     * attaching the chat listener again.
     */
    public final List messages = new ArrayList<>();
    public MessagesAdapter adapter;
    public RecyclerView messagesList;
    public LinearLayoutManager layoutManager;

    /**
     * Held so that the same instances can later be passed to removeEventListener.
     */
    private UserStateListener userStateListener;
    private ChatListener chatListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        //Firebase initialization
        auth = FirebaseAuth.getInstance();
        // Needs a signed-in user; this uid is the first key in the message path.
        currentUserId = ((PhoneAuthResult)auth.getCurrentUser()).userInfo.uid;
        database = RealtimeDatabase.getInstance().getReference();

        //Tapped end-user data
        visitUserId = getIntent().getExtras().get("visit_user_id").toString();
        visitUserName = getIntent().getExtras().get("visit_user_name").toString();
        String visitImage = getIntent().getExtras().get("visit_image").toString();

        //Initialize action bar
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are applied only when
        // setCustomView attaches it.
        View actionBarView = layoutInflater.inflate(R.layout.custom_chat_bar, null);
        actionBar.setCustomView(actionBarView);

        //Initialize action bar fields
        profileName = findViewById(R.id.custom_profile_name);
        lastSeenView = findViewById(R.id.custom_user_last_seen);
        sendButton = findViewById(R.id.send_message_btn);
        ImageButton sendFilesButton = findViewById(R.id.send_files_btn);
        messageInput = findViewById(R.id.input_message);

        //Initialize message adapter and message list view
        adapter = new MessagesAdapter(messages);
        messagesList = findViewById(R.id.private_messages_list_of_users);
        layoutManager = new LinearLayoutManager(this);
        messagesList.setLayoutManager(layoutManager);
        messagesList.setAdapter(adapter);

        //Current date and time
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        date = currentDate.format(calendar.getTime());
        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm a");
        time = currentTime.format(calendar.getTime());

        //Display correct name in actionbar
        profileName.setText(visitUserName);

        //Click listeners
        sendButton.setOnClickListener(new SendMessageListener(this));

        //Firebase to get real-time updates on other user status
        userStateListener = new UserStateListener(this);
        database.child("Users").child(visitUserId).addValueEventListener(userStateListener);


    }

    @Override
    public void onStart() {
        super.onStart();

        // Clearing first stops the listener's replay of messages that already exist from adding
        // them a second time.
        messages.clear();
        adapter.notifyDataSetChanged();
        chatListener = new ChatListener(this);
        database.child("Messages").child(currentUserId).child(visitUserId)
                .addChildEventListener (chatListener);

    }

    @Override
    public void onStop() {
        // The null check makes a stop with no matching start do nothing, and clearing the field
        // does the same for a second stop.
        if (chatListener != null) {
            database.child("Messages").child(currentUserId).child(visitUserId)
                    .removeEventListener(chatListener);
            chatListener = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The state listener lives from onCreate to onDestroy, unlike the chat listener, which
        // follows start and stop.
        if (userStateListener != null) {
            database.child("Users").child(visitUserId).removeEventListener(userStateListener);
            userStateListener = null;
        }
        super.onDestroy();
    }

}
