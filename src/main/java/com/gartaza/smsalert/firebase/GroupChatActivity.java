/*
 * Runs a chat screen for the group named in the launching intent. onCreate resolves the signed-in
 * user's id and points groupsRef at "Groups/<groupName>" and usersRef at "Users". It then
 * registers a GroupNameListener on the user's own node and wires the send button. onStart adds a
 * GroupChatListener on the group node once, and onDestroy removes both listeners. appendMessages
 * turns a message snapshot into text appended to chatDisplay, then scrolls to the bottom.
 */
package com.gartaza.smsalert.firebase;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;

import java.util.Iterator;

import unnamed.DatabaseReference;
import unnamed.DataSnapshot;
import unnamed.GroupChatListener;
import unnamed.GroupNameListener;
import unnamed.PhoneAuthResult;
import unnamed.RealtimeDatabase;
import unnamed.SendMessageClickListener;

public class GroupChatActivity extends Activity {


    public ImageButton sendButton;
    public EditText messageInput;
    public TextView chatDisplay;
    public ScrollView scrollView;
    public String groupName, userId, displayName, photoUrl, phoneNumber;
    public FirebaseAuth auth;
    public DatabaseReference groupsRef, usersRef, chatRef;
    private GroupNameListener groupNameListener;
    private GroupChatListener groupChatListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);


        // The intent must carry a "groupName" extra; without extras or that key, a null is
        // dereferenced and toString() throws.
        groupName = getIntent().getExtras().get("groupName").toString();
        Toast.makeText(this, groupName, Toast.LENGTH_SHORT).show();


        auth = FirebaseAuth.getInstance();
        // A user must be signed in, since getCurrentUser() is cast and dereferenced directly.
        userId = ((PhoneAuthResult) auth.getCurrentUser()).userInfo.uid;
        usersRef = RealtimeDatabase.getInstance().getReference().child("Users");
        groupsRef = RealtimeDatabase.getInstance().getReference().child("Groups").child(groupName);

        sendButton = (ImageButton) findViewById(R.id.send_message_button);
        messageInput = (EditText) findViewById(R.id.input_group_message);
        chatDisplay = (TextView) findViewById(R.id.group_chat_text_display);
        scrollView = (ScrollView) findViewById(R.id.my_scroll_view);

        groupNameListener = new GroupNameListener(this);
        usersRef.child(userId).addValueEventListener(groupNameListener);


        sendButton.setOnClickListener(new SendMessageClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The null check keeps a restart (onStop then onStart) from adding a second listener that
        // would append every message twice.
        if (groupChatListener == null) {
            groupChatListener = new GroupChatListener(this);
            groupsRef.addChildEventListener(groupChatListener);
        }


    }

    @Override
    public void onDestroy() {
        // Removing the same listener instances that were added stops callbacks into a destroyed
        // activity.
        usersRef.child(userId).removeEventListener(groupNameListener);
        if (groupChatListener != null) {
            groupsRef.removeEventListener(groupChatListener);
        }
        super.onDestroy();
    }


    /**
     * Static, taking the activity explicitly, so listener classes can call it with their own
     * reference.
     */
    public static void appendMessages(GroupChatActivity activity, DataSnapshot dataSnapshot) {

        Iterator i = dataSnapshot.getChildren().iterator();


        // Iterate each child node for messages.
        while (i.hasNext()) {


            // Each pass reads four consecutive children as date, message, name and time, so
            // children must arrive in that order and in groups of four. With 8 children it appends
            // two messages; with a count that is not a multiple of four, next() throws
            // NoSuchElementException.
            String chatDate = (String) ((DataSnapshot) i.next()).getValue();
            String chatMessage = (String) ((DataSnapshot) i.next()).getValue();
            String chatName = (String) ((DataSnapshot) i.next()).getValue();
            String chatTime = (String) ((DataSnapshot) i.next()).getValue();


            // Example: name "A", message "hi", time "t" and date "d" append "A :\nhi\nt     d"
            // followed by three newlines.
            activity.chatDisplay.append(chatName + " :\n" + chatMessage + "\n" + chatTime + "     " + chatDate + "\n\n\n");

            // FOCUS_DOWN scrolls to the end, so the newest text stays in view.
            activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);

        }


    }
}
