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

import unnamed.DatabaseNode;
import unnamed.DbSnapshot;
import unnamed.GroupChatListener;
import unnamed.GroupNameListener;
import unnamed.ImmutableEntryIterator;
import unnamed.PhoneAuthResult;
import unnamed.RealtimeDatabase;
import unnamed.SendMessageClickListener;
import unnamed.SnapshotChildren;

/**
 * Shows the chat of the group named by the "groupName" extra and sends new messages to it.
 */
public class GroupChatActivity extends Activity {


    public ImageButton sendButton;
    public EditText messageInput;
    public TextView chatDisplay;
    public ScrollView scrollView;
    public String groupName, userId, displayName, photoUrl, phoneNumber;
    public FirebaseAuth auth;
    public DatabaseNode groupsRef, usersRef, chatRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);


        // The launching intent must carry a "groupName" extra; without extras or that key this
        // line throws. The value is also used as a child key under "Groups".
        groupName = getIntent().getExtras().get("groupName").toString();
        Toast.makeText(this, groupName, Toast.LENGTH_SHORT).show();


        auth = FirebaseAuth.getInstance();
        userId = ((PhoneAuthResult) auth.getCurrentUser()).userInfo.uid;
        usersRef = RealtimeDatabase.getDefault().getRoot().child("Users");
        groupsRef = RealtimeDatabase.getDefault().getRoot().child("Groups").child(groupName);

        sendButton = (ImageButton) findViewById(R.id.send_message_button);
        messageInput = (EditText) findViewById(R.id.input_group_message);
        chatDisplay = (TextView) findViewById(R.id.group_chat_text_display);
        scrollView = (ScrollView) findViewById(R.id.my_scroll_view);

        usersRef.child(userId).addListener(new GroupNameListener(this));


        sendButton.setOnClickListener(new SendMessageClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        groupsRef.addListener(new GroupChatListener(this));


    }


    /**
     * Appends every message under dataSnapshot to chatDisplay, then scrolls to the bottom so the
     * newest one is in view.
     */
    public static void appendMessages(GroupChatActivity activity, DbSnapshot dataSnapshot) {

        Iterator nodeIterator = dataSnapshot.node.iterator();
        SnapshotChildren children = new SnapshotChildren(dataSnapshot, nodeIterator);
        ImmutableEntryIterator i = new ImmutableEntryIterator(children);


        // Iterate each child node for messages.
        while (i.hasNext()) {


            // Each pass consumes four children in the order date, message, name, time. The child
            // count must be a multiple of four, and swapping these lines mislabels the fields.
            String chatDate = (String) ((DbSnapshot) i.next()).getValue();
            String chatMessage = (String) ((DbSnapshot) i.next()).getValue();
            String chatName = (String) ((DbSnapshot) i.next()).getValue();
            String chatTime = (String) ((DbSnapshot) i.next()).getValue();


            // append adds to the existing text, so messages from earlier calls stay on screen.
            activity.chatDisplay.append(chatName + " :\n" + chatMessage + "\n" + chatTime + "     " + chatDate + "\n\n\n");

            activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);

        }


    }
}
