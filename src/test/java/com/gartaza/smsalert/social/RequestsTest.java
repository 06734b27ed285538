/*
 * Checks the friend-request flow against the same fresh database and accounts as ChatTest. Each
 * test starts with one pending request from Ann to Bob, stored under both users. Fragments are
 * hosted in a bare FragmentActivity, their lists are laid out to reach a row, and buttons are
 * clicked; assertions then read the tree, toasts, adapter counts and the Intent a chat row starts.
 * Accepting turns the pair into mutual Contacts entries, while declining or cancelling removes
 * both request records.
 */
package com.gartaza.smsalert.social;

import static com.gartaza.smsalert.social.ChatTest.ann;
import static com.gartaza.smsalert.social.ChatTest.bob;
import static com.gartaza.smsalert.social.ChatTest.idle;
import static com.gartaza.smsalert.social.ChatTest.read;
import static com.gartaza.smsalert.social.ChatTest.root;
import static com.gartaza.smsalert.social.ChatTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatsTabFragment;
import unnamed.ContactDialogFragment;
import unnamed.ContactsListFragment;

/** Finding another user, friend requests, and the contacts they make. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Before
    public void setUp() throws Exception {
        ChatTest.freshRun();
        // Ann's request to Bob, as the sending side writes it.
        root().child("Chat Requests").child(ann).child(bob).child("request_type").setValue("sent");
        // With both records present, either user's requests list can find the request.
        root().child("Chat Requests").child(bob).child(ann).child("request_type").setValue("received");
    }

    private static <F extends Fragment> FragmentActivity show(F tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view at once, so getView works when show
        // returns; idle then delivers the database reads the fragment started.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return host;
    }

    /** The row at position i of the tab's list, laid out. */
    private static View row(Fragment tab, int listId, int i) {
        RecyclerView list = tab.getView().findViewById(listId);
        // Laid out at a fixed size so the list creates holders; without this the holder lookup
        // gives null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void acceptingMakesEachAContactOfTheOther() {
        signIn(bob);
        ContactDialogFragment requests = new ContactDialogFragment();
        show(requests);
        View row = row(requests, R.id.requests_list, 0);
        assertEquals("Ann", text(row, R.id.user_profile_name));
        assertEquals("wants to connect with you.", text(row, R.id.user_status));
        // Accept is clicked while Bob is signed in, so Bob is the one accepting.
        row.findViewById(R.id.request_accept_btn).performClick();
        idle();
        assertEquals("Saved", read("Contacts/" + bob + "/" + ann + "/Contact"));
        assertEquals("Saved", read("Contacts/" + ann + "/" + bob + "/Contact"));
        // Both request records are removed, leaving nothing under Chat Requests, which reads as
        // null.
        assertNull(read("Chat Requests"));
        // The adapter follows the removal and is left with no rows.
        assertEquals(0, requests.requestsList.getAdapter().getItemCount());

        // Bob's contacts and chats tabs now list Ann; a chat row opens the chat with her.
        ContactsListFragment contacts = new ContactsListFragment();
        show(contacts);
        assertEquals("Ann", text(row(contacts, R.id.contacts_list, 0), R.id.user_profile_name));
        ChatsTabFragment chats = new ChatsTabFragment();
        FragmentActivity host = show(chats);
        // Clicking the first chats row starts ChatActivity with Ann's uid and name in the extras
        // ChatActivity reads.
        row(chats, R.id.chats_list, 0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ann, started.getStringExtra("visit_user_id"));
        assertEquals("Ann", started.getStringExtra("visit_user_name"));
    }

    @Test
    public void decliningRemovesTheRequestFromBothSides() {
        signIn(bob);
        ContactDialogFragment requests = new ContactDialogFragment();
        show(requests);
        row(requests, R.id.requests_list, 0).findViewById(R.id.request_cancel_btn).performClick();
        idle();
        assertNull(read("Chat Requests"));
        // Declining writes no contact for either user.
        assertNull(read("Contacts"));
        assertEquals("Contact Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void senderSeesTheSentRequestAndCancelsIt() {
        signIn(ann);
        ContactDialogFragment requests = new ContactDialogFragment();
        show(requests);
        View row = row(requests, R.id.requests_list, 0);
        // Seen from Ann, the row names the receiver and relabels the accept button.
        assertEquals("you have sent a request to Bob", text(row, R.id.user_status));
        assertEquals("Request Sent", ((Button) row.findViewById(R.id.request_accept_btn)).getText().toString());
        row.findViewById(R.id.request_cancel_btn).performClick();
        idle();
        assertNull(read("Chat Requests"));
        assertEquals("you have cancelled the chat request.", ShadowToast.getTextOfLatestToast());
    }
}
