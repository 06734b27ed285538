/*
 * Drives the journal's activities as a user would. ListViewLog's add button opens JournalEditable,
 * whose saved result is handed back to the list, and JournalView's edit button opens
 * JournalChange. setUp resets the database singleton, marks the app as past its first run, clears
 * the subscription and early-user flags, signs out and starts HomeActivity, whose instance and
 * repository the screens rely on. Results between activities are passed by hand through the
 * shadows, since Robolectric does not deliver them on its own. Other tests cover deletion with
 * confirmation, CSV export and sharing, the subscription gate on export, and the rating prompt.
 */
package com.gartaza.smsalert.journal;

import static com.gartaza.smsalert.journal.JournalRepositoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.JournalCardView;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;
import com.gartaza.smsalert.journaldatabase.JournalChange;
import com.gartaza.smsalert.journaldatabase.JournalEditable;
import com.gartaza.smsalert.journaldatabase.JournalView;
import com.gartaza.smsalert.journaldatabase.ListViewLog;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.EventRecord;

/** The journal screens, reached as the app reaches them once HomeActivity has set up the journal. */
@RunWith(RobolectricTestRunner.class)
public class JournalScreensTest {

    /**
     * The app's preferences file. setUp writes FirstTime to it, and the rating test reads Rated
     * back from it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The same reset as in the repository test: the old database is closed and the singleton
        // cleared so HomeActivity opens a new one.
        if (EventRoomDatabase.INSTANCE != null) {
            EventRoomDatabase.INSTANCE.close();
        }
        EventRoomDatabase.INSTANCE = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0);
        prefs.edit().putBoolean("FirstTime", false).commit();
        // These statics are reset so each test starts unsubscribed and not as an early user. The
        // export test sets subscribed itself.
        HomeActivity.subscribed = false;
        HomeActivity.earlyUser = false;
        FirebaseAuth.getInstance().signOut();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs whatever HomeActivity posted during setup before a test opens its screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListViewLog openList() {
        // A new ListViewLog each call. The idle lets its first load of records reach the adapter.
        ListViewLog list = Robolectric.buildActivity(ListViewLog.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Fills the add form opened by the list's add button and hands its result back to the list. */
    private void addEntry(ListViewLog list, int typeIndex, String date, String notes) {
        // The add button must start JournalEditable. The intent it started is reused to build the
        // form, so the form sees the same extras.
        list.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(JournalEditable.class.getName(), started.getComponent().getClassName());
        JournalEditable form = Robolectric.buildActivity(JournalEditable.class, started).setup().get();
        AutoCompleteTextView type = form.findViewById(R.id.emergency_type_spinner);
        // The type field is an AutoCompleteTextView, so its item-click listener is called directly
        // with a ListView over the same adapter. typeIndex picks the entry at that position: 0 is
        // Seizure, 1 Person Fall and 2 Phone Fall, as the tests below show.
        ListView choices = new ListView(form);
        choices.setAdapter(type.getAdapter());
        type.getOnItemClickListener().onItemClick(choices, null, typeIndex, typeIndex);
        ((TextView) form.findViewById(R.id.journal_date_text)).setText(date);
        ((TextView) form.findViewById(R.id.journal_notes_text)).setText(notes);
        // Saving must finish the form. Its result code and intent are then delivered to the list
        // as onActivityResult would receive them.
        form.findViewById(R.id.save_journal_button).performClick();
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private List<EventRecord> shown(ListViewLog list, int count) {
        // Waits on the adapter's count, then returns its backing list itself, so callers see the
        // rows in display order.
        waitFor(() -> list.mAdapter.getItemCount() == count);
        return list.mAdapter.mEvents;
    }

    @Test
    public void twoAddedEntriesShowInTheListNewestFirst() {
        ListViewLog list = openList();
        addEntry(list, 0, "03-02-2021", "in the park");
        // Added second and dated later (2023 against 2021), this Phone Fall entry is expected at
        // position 0.
        addEntry(list, 2, "01-10-2023", "dropped it");
        List<EventRecord> events = shown(list, 2);
        assertEquals("Phone Fall", events.get(0).getEventType());
        assertEquals("dropped it", events.get(0).getEventNote());
        assertEquals("Seizure", events.get(1).getEventType());
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1000 by 2000 makes the RecyclerView bind view holders.
        // Without this, findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        TextView title = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textJournalEntry);
        assertEquals("Phone Fall", title.getText().toString());
    }

    @Test
    public void aDiscardedFormSavesNothing() {
        ListViewLog list = openList();
        list.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        JournalEditable form = Robolectric.buildActivity(JournalEditable.class, started).setup().get();
        // Discard must set RESULT_CANCELED. Handing that result to the list makes it toast
        // empty_not_saved and insert nothing.
        form.findViewById(R.id.discard_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(list.getString(R.string.empty_not_saved), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // The count is read from the repository HomeActivity.instance holds, after an idle.
        assertEquals(0, HomeActivity.instance.eventRepository.getCurrentEvents().size());
    }

    @Test
    public void anEntryViewedThenChangedShowsTheChangeInTheList() {
        ListViewLog list = openList();
        addEntry(list, 0, "03-02-2021", "before");
        EventRecord stored = shown(list, 1).get(0);
        // JournalView is opened with an intent built from the stored record's fields and id. Its
        // location, "40.7,-74.0", must survive the change.
        Intent view = new Intent(RuntimeEnvironment.getApplication(), JournalView.class)
                .putExtra("EventType", stored.getEventType()).putExtra("EventDate", stored.getEventDate())
                .putExtra("EventTime", stored.getEventTime()).putExtra("EventLocation", "40.7,-74.0")
                .putExtra("EventNotes", stored.getEventNote()).putExtra("EventID", stored.getEventID());
        JournalView viewer = Robolectric.buildActivity(JournalView.class, view).setup().get();
        assertEquals("before", ((TextView) viewer.findViewById(R.id.journal_notes_text)).getText().toString());
        // The edit button must start JournalChange, and that intent is used to build the change
        // screen.
        viewer.findViewById(R.id.fab_edit).performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(JournalChange.class.getName(), edit.getComponent().getClassName());
        JournalChange change = Robolectric.buildActivity(JournalChange.class, edit).setup().get();
        ((TextView) change.findViewById(R.id.journal_notes_text)).setText("after");
        // Done must finish the screen. No result is passed back, so the already open list is
        // expected to pick up the change on its own, and only its adapter is polled.
        change.findViewById(R.id.done_check_button).performClick();
        assertTrue(change.isFinishing());
        waitFor(() -> "after".equals(((EventRecord) list.mAdapter.mEvents.get(0)).getEventNote()));
        assertEquals(1, list.mAdapter.getItemCount());
        // There is still one item, so the change replaced the entry rather than adding one, and
        // the location came through unchanged.
        assertEquals("40.7,-74.0", ((EventRecord) list.mAdapter.mEvents.get(0)).getEventLocation());

        // Signed in since: the entry has no cloud id yet and is changed where it is kept.
        change.getSharedPreferences(JournalChange.PREFS_NAME, 0).edit().putString("UserID", "u1").commit();
        // Rebuilt after the preference write so the new screen reads UserID. The "later" note must
        // still reach the list.
        change = Robolectric.buildActivity(JournalChange.class, edit).setup().get();
        ((TextView) change.findViewById(R.id.journal_notes_text)).setText("later");
        change.findViewById(R.id.done_check_button).performClick();
        waitFor(() -> "later".equals(((EventRecord) list.mAdapter.mEvents.get(0)).getEventNote()));
    }

    @Test
    public void aSelectedEntryIsDeletedAfterConfirming() {
        ListViewLog list = openList();
        addEntry(list, 0, "03-02-2021", "keep");
        addEntry(list, 4, "05-06-2022", "remove");
        shown(list, 2);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        // The first row is the newest, the 2022 "remove" entry. A long press on it turns on the
        // select bar.
        recycler.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertTrue(list.selectBarActive);
        // Delete asks for confirmation first. Pressing the positive button removes the selected
        // row, leaves only "keep" and closes the select bar.
        list.findViewById(R.id.delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<EventRecord> events = shown(list, 1);
        assertEquals("keep", events.get(0).getEventNote());
        assertFalse(list.selectBarActive);
    }

    @Test
    public void exportWritesOneCsvRowPerEntryAndSharesIt() throws Exception {
        // Export only proceeds for subscribers; the unsubscribed path is the next test.
        HomeActivity.subscribed = true;
        // Granted for the first export. The second half denies it again to show that export still
        // works.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ListViewLog list = openList();
        // This note holds a comma and quotes, so the CSV quoting can be checked.
        addEntry(list, 0, "03-02-2021", "first, \"quoted\"");
        addEntry(list, 1, "05-06-2022", "second");
        shown(list, 2);
        // fab2 starts a chooser wrapping an ACTION_SEND intent whose stream ends in DBShare.csv.
        // The file itself is read back from list.filelocation.
        list.findViewById(R.id.fab2).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith("DBShare.csv"));
        List<String> rows = Files.readAllLines(list.filelocation.toPath(), StandardCharsets.UTF_8);
        // There is one row per entry and no header, in the list's order, so the 2022 Person Fall
        // row comes first. Every field is quoted and inner quotes are doubled, so the note first,
        // "quoted" ends the last row as "first, ""quoted""".
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("\"Person Fall\",\"05-06-2022\","));
        assertTrue(rows.get(1).endsWith(",\"first, \"\"quoted\"\"\""));

        // From Android 10 the file goes to the app's cache, so sharing needs no storage permission.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewById(R.id.fab2).performClick();
        // With the permission denied, export must still open a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());
    }

    @Test
    public void exportWithoutSubscriptionOpensTheSubscription() {
        ListViewLog list = openList();
        // setUp left the app unsubscribed, so export opens BillingActivity instead of sharing.
        // That class is compared by its name as a string.
        list.findViewById(R.id.fab2).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("com.gartaza.smsalert.billing.BillingActivity", next.getComponent().getClassName());
    }

    @Test
    public void ratingPromptRecordsTheAnswer() {
        ListViewLog list = openList();
        // ratingsDialog is called directly, without going through whatever normally shows it.
        list.ratingsDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(3);
        // Confirming 3 stars sets Rated, stores 3 in HomeActivity.lastRating and toasts "Rating is
        // 3.0".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("Rated", false));
        assertEquals(3, HomeActivity.lastRating);
        assertEquals("Rating is 3.0", ShadowToast.getTextOfLatestToast());

        list.ratingsDialog();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(5);
        // Confirming 5 stars replaces the dialog with a second one. Confirming that one starts an
        // ACTION_VIEW intent whose URI contains this app's package name.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains(list.getPackageName()));
    }

    @Test
    public void theJournalCardScreenShowsTheCard() {
        // Built on its own with no extras; it only has to show its textJournalEntry view.
        JournalCardView screen = Robolectric.buildActivity(JournalCardView.class).setup().get();
        assertTrue(screen.findViewById(R.id.textJournalEntry).isShown());
    }
}
