/*
 * Drives ChatActivity under Robolectric against unnamed.RealtimeDatabase and FirebaseAuth. setUp
 * clears the database singleton and creates two accounts, Ann and Bob, each with a Users name and
 * status. Tests switch the signed-in account with signIn, open a chat whose intent extras carry
 * the other's id, type and click send, then drain the main looper so database listeners deliver.
 * Assertions read the activity's message list, its laid-out rows and the raw tree through read.
 * freshRun, signIn, read, root and idle are static so RequestsTest reuses the same setup and
 * helpers.
 */
package com.gartaza.smsalert.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.ChatActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import unnamed.DataSnapshot;
import unnamed.DatabaseError;
import unnamed.DatabaseReference;
import unnamed.PhoneAuthResult;
import unnamed.ValueEventListener;
import unnamed.RealtimeDatabase;

/** One-to-one chat between two accounts made in this run. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Uids of the current test's two accounts, reassigned by every freshRun and read by
     * RequestsTest through static imports.
     */
    static String ann, bob;

    /** A fresh tree and two accounts with Users records; Bob is signed in last. */
    @Before
    public void setUp() throws Exception {
        freshRun();
    }

    static void freshRun() throws Exception {
        // Sets RealtimeDatabase's private static instance to null by reflection; accounts are kept
        // elsewhere and are not cleared here, which is why signUp makes each email unique.
        Field instance = RealtimeDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ann = signUp("ann", "Ann");
        bob = signUp("bob", "Bob");
    }

    static String signUp(String login, String name) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first means the current user read below can only be the account just
        // created, since creation leaves it signed in.
        auth.signOut();
        // nanoTime keeps emails distinct across tests in one JVM, where earlier accounts remain;
        // the shared seven-character password is the one signIn uses.
        auth.createUserWithEmailAndPassword(login + System.nanoTime() + "@example.com", "secret1");
        String uid = auth.getCurrentUser().getUid();
        root().child("Users").child(uid).child("name").setValue(name);
        root().child("Users").child(uid).child("status").setValue("Hi, I am " + name);
        return uid;
    }

    static void signIn(String uid) {
        // Finds the account's email from its uid in PhoneAuthResult.accounts and signs in with the
        // password every signUp gives.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(PhoneAuthResult.accounts.get(uid).getEmail(), "secret1");
    }

    static DatabaseReference root() {
        return RealtimeDatabase.getInstance().getReference();
    }

    /** The value at a path of the tree now. */
    static Object read(String path) {
        // One-slot array so the anonymous listener can hand its value out; it stays null if the
        // path holds nothing or the listener has not fired by the time idle returns.
        final Object[] value = new Object[1];
        root().child(path).addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            public void onCancelled(DatabaseError error) { }
        });
        // Listeners deliver on the main looper, so the value is set only after draining it.
        idle();
        return value[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ChatActivity openChat(String with, String name) {
        Intent intent = new Intent().putExtra("visit_user_id", with).putExtra("visit_user_name", name).putExtra("visit_image", "default_image");
        // setup runs create, start, resume and visible, so the chat's listeners are attached
        // before idle delivers the messages already stored.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    private void send(ChatActivity chat, String text) {
        chat.messageInput.setText(text);
        // performClick runs the send handler at once; idle then lets the write reach the listeners
        // that fill messages.
        chat.sendButton.performClick();
        idle();
    }

    /** The text of row i and whether it shows on the user's own side. */
    private static String row(ChatActivity chat, int i) {
        RecyclerView list = chat.findViewById(R.id.private_messages_list_of_users);
        // A RecyclerView that has not been laid out has no view holders; measuring and laying it
        // out at 480 by 2000 creates holders for the visible rows, without which
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View item = list.findViewHolderForAdapterPosition(i).itemView;
        TextView mine = item.findViewById(R.id.sender_message_text);
        TextView theirs = item.findViewById(R.id.receiver_message_text);
        // A row counts as the user's own when the sender bubble is visible; otherwise the receiver
        // text is read, and callers match by prefix, for example "me: hi Ann".
        return mine.getVisibility() == View.VISIBLE ? "me: " + mine.getText() : "them: " + theirs.getText();
    }

    @Test
    public void messagesFromBothSidesShowInOrderForBoth() {
        signIn(ann);
        ChatActivity annChat = openChat(bob, "Bob");
        assertEquals("Bob", ((TextView) annChat.findViewById(R.id.custom_profile_name)).getText().toString());
        send(annChat, "hello Bob");
        // Sending a non-empty message clears the input.
        assertEquals("", annChat.messageInput.getText().toString());

        signIn(bob);
        ChatActivity bobChat = openChat(ann, "Ann");
        send(bobChat, "hi Ann");
        // Bob's list holds Ann's earlier message as well as his own, in sending order.
        assertEquals(2, bobChat.messages.size());
        assertTrue(row(bobChat, 0).startsWith("them: hello Bob"));
        assertTrue(row(bobChat, 1).startsWith("me: hi Ann"));

        signIn(ann);
        annChat.adapter.notifyDataSetChanged(); // as on Ann's phone, rows bind as Ann
        assertEquals(2, annChat.messages.size());
        assertTrue(row(annChat, 0).startsWith("me: hello Bob"));
        assertTrue(row(annChat, 1).startsWith("them: hi Ann"));
    }

    @Test
    public void aChatLeftAndOpenedAgainListsEachMessageOnce() {
        signIn(ann);
        Intent intent = new Intent().putExtra("visit_user_id", bob).putExtra("visit_user_name", "Bob").putExtra("visit_image", "default_image");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        idle();
        send(chat.get(), "hello Bob");
        // Sends the activity to the background and back; a listener attached again on resume while
        // the old one is still attached would list the message twice.
        chat.pause().stop().restart().resume();
        idle();
        assertEquals(1, chat.get().messages.size());
    }

    @Test
    public void emptyMessageIsNotSent() {
        signIn(ann);
        ChatActivity chat = openChat(bob, "Bob");
        send(chat, "");
        assertEquals("first write your message...", ShadowToast.getTextOfLatestToast());
        // Nothing is written anywhere under Messages, so the path reads null.
        assertNull(read("Messages"));
        assertEquals(0, chat.messages.size());
    }
}
