/*
 * Exercises the accounts screens against the database state ChatTest sets up, reusing its user ids
 * and its sign-in, read and idle helpers. Each test starts from ChatTest.freshRun and signs a user
 * in. It then builds activities with Robolectric and calls idle so pending callbacks run before it
 * asserts. createGroup drives the menu's create-group dialog. The group test follows a name set in
 * AccountSettingsActivity through a new group into its chat display.
 */
package com.gartaza.smsalert.social;

import static com.gartaza.smsalert.social.ChatTest.ann;
import static com.gartaza.smsalert.social.ChatTest.bob;
import static com.gartaza.smsalert.social.ChatTest.idle;
import static com.gartaza.smsalert.social.ChatTest.read;
import static com.gartaza.smsalert.social.ChatTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.AccountsMain;
import com.gartaza.smsalert.firebase.FindContacts;
import com.gartaza.smsalert.firebase.GroupChatActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.GroupsFragment;

/** The accounts screen: finding users, and group chats made from its menu. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Before
    public void setUp() throws Exception {
        ChatTest.freshRun();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void findContactsListsUsersByNameAndOpensTheirProfile() {
        signIn(ann);
        FindContacts find = Robolectric.buildActivity(FindContacts.class).setup().get();
        idle();
        // A RecyclerView binds no rows until measured and laid out. The 480 by 2000 area leaves
        // room to bind each user's row, so findViewHolderForAdapterPosition returns holders.
        RecyclerView list = find.friendsRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View bobRow = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows are matched by displayed name, not position, so list order does not matter. If
            // no row matches, bobRow stays null and the next assert throws.
            if (text(row, R.id.user_profile_name).equals("Bob")) {
                bobRow = row;
            }
        }
        assertEquals("Hi, I am Bob", text(bobRow, R.id.user_status));
        bobRow.performClick();
        Intent started = shadowOf(find).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        // The profile screen receives the clicked user's id under visit_user_id.
        assertEquals(bob, started.getStringExtra("visit_user_id"));
    }

    /** Opens the create-group dialog from the menu and presses Create with the name typed. */
    private static void createGroup(AccountsMain accounts, String name) {
        shadowOf(accounts).clickMenuItem(R.id.create_group_option);
        // The dialog's custom view is the EditText itself, hence the cast on getView.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        // BUTTON_POSITIVE is the Create button; idle lets the write and its toast go through.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void groupChatShowsMessagesWithTheNameSetInAccountSettings() {
        signIn(ann);
        // The stored name is removed first, so the later read proves the settings screen wrote it.
        ChatTest.root().child("Users").child(ann).child("name").removeValue();
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.first_name_text_editor)).setText("Ann");
        ((EditText) settings.findViewById(R.id.last_name_text_editor)).setText("Lee");
        settings.findViewById(R.id.done_check_button).performClick();
        idle();
        // First and last names are stored joined by one space.
        assertEquals("Ann Lee", read("Users/" + ann + "/name"));
        AccountsMain accounts = Robolectric.buildActivity(AccountsMain.class).setup().get();
        idle();
        assertEquals(4, accounts.getActionBar().getTabCount());
        createGroup(accounts, "Carers");
        assertEquals("Carers group is Created Successfully...", ShadowToast.getTextOfLatestToast());

        GroupsFragment groups = null;
        // The fragment is found by type rather than by tab; groups stays null if none is attached.
        for (Fragment f : accounts.getSupportFragmentManager().getFragments()) {
            if (f instanceof GroupsFragment) {
                groups = (GroupsFragment) f;
            }
        }
        // The new group is the only one, so it sits at position 0.
        assertEquals("Carers", groups.listView.getItemAtPosition(0));
        groups.listView.performItemClick(null, 0, 0);
        Intent started = shadowOf(accounts).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built with the started intent, so the chat opens with the extras the
        // groups list passed.
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, started).setup().get();
        idle();
        chat.messageInput.setText("hello all");
        chat.sendButton.performClick();
        idle();
        // A message shows as the sender's name, a space and colon, a newline, then the text.
        // startsWith allows more lines after it.
        assertTrue(chat.chatDisplay.getText().toString().startsWith("Ann Lee :\nhello all\n"));
        // The input box is cleared after sending.
        assertEquals("", chat.messageInput.getText().toString());
    }

    @Test
    public void groupWithoutANameIsNotCreated() {
        signIn(ann);
        AccountsMain accounts = Robolectric.buildActivity(AccountsMain.class).setup().get();
        createGroup(accounts, "");
        assertEquals("Please write Group Name...", ShadowToast.getTextOfLatestToast());
        // read returns null for the missing path, so no Groups node was written.
        assertNull(read("Groups"));
        // A name that would make a path in the database is refused too.
        createGroup(accounts, "Mum/Dad");
        // The characters . # $ [ ] and / are not allowed in Firebase Realtime Database keys, and a
        // slash would create a nested path.
        assertEquals("A Group Name can't contain . # $ [ ] or /", ShadowToast.getTextOfLatestToast());
        assertNull(read("Groups"));
    }
}
