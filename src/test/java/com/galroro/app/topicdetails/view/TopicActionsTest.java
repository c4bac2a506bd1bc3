/*
 * Drives the deal screen the way a user reaches it: from the home feed's new deals, through a
 * deal's comment icon, into TopicDetailsActivity. From there it uses the header's actions (share,
 * bookmark, vote, report, store, group, festival, poll) and the comment rows' actions (reply, new
 * comment, edit, reactions, profile karma). A SignedInBackend is started and stopped around each
 * test. Each test checks both what the screen shows and, through backend.get, what the backend
 * stored. Screens started by a click are taken from the shadow's next started intent and built by
 * hand with Robolectric. The comment list is laid out at a fixed size before any row is read, and
 * post completes the editor round trip by handing the editor's result back to the deal screen.
 */
package com.galroro.app.topicdetails.view;

import static com.galroro.app.SignedInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galroro.app.DealsTestRunner;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;
import app.topicdetails.comments.CommentReplyItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The deal screen's actions, as a user reaches them: the home screen's new deals, a deal's comment
 * icon, then the deal's header and comment rows; asha is signed in to the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopicActionsTest {

    private final SignedInBackend backend = new SignedInBackend();
    /**
     * The application context is used for string lookups and for the application shadow, which
     * records popups and activities started outside the screen under test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theHeaderSharesTheDealAndShowsItsLatestUpdate() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // Saves a picture of the screen to look at; it asserts nothing.
        draw(activity, "deal-details");
        // Position 0 of the comment list is the deal header; comments start at position 1.
        View header = row(activity, 0);
        assertEquals("Back in stock",
                ((TextView) header.findViewById(R.id.topic_update_layout).findViewById(R.id.update_text)).getText().toString());
        header.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser that wraps the SEND intent, so the shared text is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the deal's web link, which ends in its permalink.
        assertEquals("https://deals.example.test/deals/phone-x2-at-9999", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void repliesNewCommentsAndEditsShowAtOnce() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // The seeded reply 1003 follows the comment it answers.
        await(() -> List.of(1001, 1003, 1002).equals(commentIds(activity)));

        // Reply on ravi's comment.
        row(activity, 1).findViewById(R.id.comment_button).performClick();
        // The reply button has already asked for the editor; post fills in the text, sends it and
        // returns the result.
        post(activity, "Which colour did you get?");
        // One reply takes the list from three comments to four.
        await(() -> commentIds(activity).size() == 4);
        // The new reply comes after the earlier reply to the same comment, so the rows are 1 =
        // 1001, 2 = 1003, 3 = the new reply, 4 = 1002, and its parent is 1001.
        assertEquals("Which colour did you get?", comment(activity, 3).getContent());
        assertEquals(1001, comment(activity, 3).getParentPostId());

        // A new comment of the topic.
        activity.findViewById(R.id.topic_add_comment).performClick();
        // A comment on the topic itself is added at the end, at position 5 after the four before
        // it, and its parent post id is 0.
        post(activity, "Still at 9999 today");
        await(() -> commentIds(activity).size() == 5);
        assertEquals("Still at 9999 today", comment(activity, 5).getContent());
        assertEquals(0, comment(activity, 5).getParentPostId());

        // asha edits her reply 1003: the row shows the new text without reopening the deal.
        activity.onEditRequested(comment(activity, 2), 2, true);
        // The edit request opens the same editor as a reply; post sends the changed text.
        post(activity, "Thanks, ordered one");
        // Position 2 must still be a reply row and must now carry the new text, which shows the
        // row was updated where it stands.
        await(() -> adapter(activity).getItem(2) instanceof CommentReplyItem
                && "Thanks, ordered one".equals(comment(activity, 2).getContent()));
    }

    @Test
    public void ownReplyUnderAnothersCommentIsEditedFromItsMenu() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        await(() -> List.of(1001, 1003, 1002).equals(commentIds(activity)));
        // asha's reply 1003 under ravi's comment 1001.
        row(activity, 2).findViewById(R.id.menu_button).performClick();
        // The row menu is a popup window whose content is a ListView of MenuItems, so it is found
        // through the application shadow.
        ListView menu = (ListView) shadowOf((Application) app).getLatestPopupWindow().getContentView();
        List<Integer> ids = new ArrayList<>();
        // Collects the item ids so that the edit entry is found by its id instead of by an assumed
        // position.
        for (int i = 0; i < menu.getCount(); i++) {
            ids.add(((MenuItem) menu.getItemAtPosition(i)).getItemId());
        }
        assertTrue(ids.contains(R.id.menu_edit));
        // A null view is passed; the click is made by index only.
        menu.performItemClick(null, ids.indexOf(R.id.menu_edit), 0);
        post(activity, "Thanks, ordered one");
        // The edit is checked in the backend: posts/1003 returns the edited reply under
        // parent_post.
        assertEquals("Thanks, ordered one",
                backend.get("posts/1003").getAsJsonObject("parent_post").get("content").getAsString());
    }

    @Test
    public void theHeaderOpensTheDealsFestival() throws Exception {
        TopicDetailsActivity activity = open("mixer-grinder-1499");
        TextView festival = row(activity, 0).findViewById(R.id.v_festival);
        assertEquals("Part of Summer Sale", festival.getText().toString());
        festival.performClick();
        // The festival screen is built from the intent that the label's click started.
        FestivalDetailsActivity sale = Robolectric.buildActivity(FestivalDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        await(() -> {
            FlexibleRecyclerView list = SignedInBackend.resumedList(sale.getWindow().getDecorView(), DealFeedFragment.class);
            // The festival's feed must list this deal and the kadai set deal before the wait ends.
            return list != null && deal(list, "steel-kadai-set") != null && deal(list, "mixer-grinder-1499") != null;
        });
    }

    @Test
    public void aLongPressOnLikeOffersTheReactions() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // Waits for row 1 to be a comment whose reactions have loaded before the long press.
        await(() -> adapter(activity).getItem(1) instanceof CommentReplyItem
                && ((CommentReplyItem) adapter(activity).getItem(1)).getReactions() != null);
        // Called only for its layout, so that the view holder at position 1 exists.
        row(activity, 1);
        CommentReplyItem.CommentViewHolder holder = (CommentReplyItem.CommentViewHolder)
                activity.binding.comments.findViewHolderForAdapterPosition(1);
        // performLongClick returns true only if a listener handled the press; the reaction popup
        // must then be showing.
        assertTrue(holder.getBinding().likeButton.performLongClick());
        assertTrue(holder.getPopupWindow().isShowing());
        // Reaction 2 is picked through the holder instead of by tapping the popup.
        holder.onReactionSelected(2, true);
        await(() -> row(activity, 1).findViewById(R.id.reacted_text).getVisibility() == View.VISIBLE);
        // In the backend, the first comment's first recorded reaction must now be id 2.
        JsonObject reacted = backend.get("topics/phone-x2-at-9999/comments").getAsJsonArray("posts").get(0)
                .getAsJsonObject().getAsJsonArray("reacted").get(0).getAsJsonObject();
        assertEquals(2, reacted.get("id").getAsInt());
    }

    @Test
    public void theHeaderBookmarksVotesAndReportsTheDeal() throws Exception {
        // meera's deal, so asha may vote on it.
        TopicDetailsActivity activity = open("wired-earphones-199");
        // Here a click on iv_show_menu toggles the bookmark: the first click follows the deal and
        // the second unfollows it, and each state is checked on the screen's deal and in the
        // backend's list.
        row(activity, 0).findViewById(R.id.iv_show_menu).performClick();
        await(() -> activity.getDeal().isCurrentUserFollowing());
        assertTrue(bookmarkedTopics().contains("wired-earphones-199"));
        row(activity, 0).findViewById(R.id.iv_show_menu).performClick();
        await(() -> !activity.getDeal().isCurrentUserFollowing());
        assertFalse(bookmarkedTopics().contains("wired-earphones-199"));

        // One up vote sets the vote value to 1; the lifetime hotness then reads 9 both on the
        // screen's deal and in the backend.
        upButton(row(activity, 0)).performClick();
        await(() -> activity.getDeal().getVoteValue() == 1);
        assertEquals(9, activity.getDeal().getLifeTimeHotness());
        assertEquals(9, backend.get("topics/wired-earphones-199").getAsJsonObject("deal").get("life_time_hotness").getAsInt());

        row(activity, 0).findViewById(R.id.tv_report).performClick();
        // The report dialog's btn_report sends the report; the snackbar with message_report_sent
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_report).performClick();
        await(() -> activity.getString(R.string.message_report_sent).equals(SignedInBackend.snackbarText(activity)));
    }

    @Test
    public void theHeaderOpensTheStoreAndAGroup() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // The store name opens StoreDetailsActivity with the store's permalink as an extra.
        row(activity, 0).findViewById(R.id.tv_store_name).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("gadgetzone", store.getStringExtra("permalink"));
        ((ViewGroup) row(activity, 0).findViewById(R.id.groups_container)).getChildAt(0).performClick();
        // The first child of groups_container is the deal's first group, which opens
        // SystemGroupDetailsActivity.
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemGroupDetailsActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("mobiles", group.getStringExtra("permalink"));
    }

    @Test
    public void aPollAnswerIsCountedAndShowsTheResults() throws Exception {
        // The poll topic is reached through a deep link: the dispatcher starts the deal screen,
        // and its intent is taken from the application shadow.
        Robolectric.buildActivity(DeepLinkDispatchActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.deals.example/discussions/best-phone-under-10k"))).setup();
        TopicDetailsActivity activity = Robolectric.buildActivity(TopicDetailsActivity.class,
                shadowOf((Application) app).getNextStartedActivity()).setup().get();
        // After the deal loads, checking the radio button with view id 111 opens a confirmation
        // dialog, and its positive button submits the answer.
        await(() -> activity.getDeal() != null);
        ((RadioButton) row(activity, 0).findViewById(111)).setChecked(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The results replace the choices: four earlier answers and asha's make 5 of 6 for hers.
        await(() -> row(activity, 0).findViewById(R.id.extended_poll_result_progress_bar).getVisibility() == View.VISIBLE);
        // The 83 is 5 of 6 as a percentage (83.3 shown as 83), and the 5 is the count of votes for
        // the chosen option.
        assertEquals("83 |  5 " + app.getString(R.string.common_votes),
                ((TextView) row(activity, 0).findViewById(R.id.extended_poll_result_total_votes_tv)).getText().toString());
        // In the backend, the first choice of the first question must be selected and have a count
        // of 5.
        JsonObject choice = backend.get("topics/best-phone-under-10k").getAsJsonObject("deal").getAsJsonObject("poll")
                .getAsJsonArray("questions").get(0).getAsJsonObject().getAsJsonArray("choices").get(0).getAsJsonObject();
        assertTrue(choice.get("is_selected").getAsBoolean());
        assertEquals(5, choice.get("count").getAsInt());
    }

    @Test
    public void aCommentWritersProfileGivesKarma() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // Row 1 is the first comment, the one whose writer's profile is opened.
        await(() -> adapter(activity).getItem(1) instanceof CommentReplyItem);
        // ravi's comment: its avatar opens his profile, whose Give karma opens the karma form.
        row(activity, 1).findViewById(R.id.avatar_image).performClick();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The profile shows karma 45 once it has loaded.
        await(() -> "45".contentEquals(((TextView) profile.findViewById(R.id.scroll_content_value_text)).getText()));
        // second_button opens the karma form as a dialog; idling the looper lets the dialog show
        // before its window is read.
        profile.findViewById(R.id.second_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText note = form.findViewById(R.id.input_edit_text);
        // The first choice needs a note.
        ((RadioButton) form.findViewById(R.id.first_radio)).setChecked(true);
        // With the first choice and an empty note, submitting sets the required-note error on the
        // note field.
        form.findViewById(R.id.submit_button).performClick();
        assertEquals(app.getString(R.string.msg_note_is_required), String.valueOf(note.getError()));
        ((RadioButton) form.findViewById(R.id.second_radio)).setChecked(true);
        note.setText("Helpful");
        // With the second choice and a note, submitting posts the karma, and the writer's karma in
        // the backend goes from 45 to 46.
        form.findViewById(R.id.submit_button).performClick();
        await(() -> app.getString(R.string.msg_karma_posted).equals(SignedInBackend.snackbarText(profile)));
        assertEquals(46, backend.get("users/2").getAsJsonObject("user").get("karma").getAsInt());
    }

    /** Writes the text in the editor the screen opened, sends it and hands the result back. */
    private void post(TopicDetailsActivity activity, String text) throws InterruptedException {
        // The screen opened the editor for a result; the recorded request gives both the editor's
        // intent and the request to answer.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        QuoteActivity editor = Robolectric.buildActivity(QuoteActivity.class, opened.intent).setup().get();
        EditText input = editor.findViewById(R.id.quote_input);
        input.setText(text);
        ((Button) editor.findViewById(R.id.quote_send)).performClick();
        // The editor finishes itself after sending; only then are its result code and data ready.
        await(editor::isFinishing);
        // Handing the editor's result back is how the deal screen learns of the posted or edited
        // comment.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private List<String> bookmarkedTopics() {
        List<String> permalinks = new ArrayList<>();
        try {
            // The backend's bookmarked list is turned into permalinks; its exceptions are wrapped,
            // so callers do not have to declare them.
            for (JsonElement t : backend.get("topics/bookmarked_topics").getAsJsonArray("deals")) {
                permalinks.add(t.getAsJsonObject().get("permalink").getAsString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return permalinks;
    }

    /** Opens the deal from the home screen's new deals, by its comment icon. */
    private TopicDetailsActivity open(String permalink) throws InterruptedException {
        // Home opens on its new deals; the wait ends once the resumed feed list exists and holds
        // the deal.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.startForNewDeals(app, null)).setup().get();
        // One-element arrays let the lambda store its results, because captured locals must be
        // effectively final.
        FlexibleRecyclerView[] list = new FlexibleRecyclerView[1];
        DealsAdapter[] deal = new DealsAdapter[1];
        await(() -> (list[0] = SignedInBackend.resumedList(home.getWindow().getDecorView(), DealFeedFragment.class)) != null
                && (deal[0] = deal(list[0], permalink)) != null);
        // The global position counts every item in the adapter, which is the position the
        // RecyclerView uses.
        int position = list[0].getAdapter().getGlobalPositionOf(deal[0]);
        // Scrolls on each poll until the holder is bound; scrollToPosition takes effect only on a
        // later layout, which idling the looper in await provides.
        await(() -> {
            list[0].getRecyclerView().scrollToPosition(position);
            return list[0].getRecyclerView().findViewHolderForAdapterPosition(position) != null;
        });
        ((DealsAdapter.DealViewHolder) list[0].getRecyclerView().findViewHolderForAdapterPosition(position))
                .getBinding().imgComment.performClick();
        TopicDetailsActivity activity = Robolectric.buildActivity(TopicDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The deal loads asynchronously, and the tests rely on getDeal being non-null once open
        // returns.
        await(() -> activity.getDeal() != null);
        return activity;
    }

    private static DealsAdapter deal(FlexibleRecyclerView list, String permalink) {
        // A linear search of the current items; null means the deal has not arrived yet, so the
        // callers keep polling.
        for (IFlexible<?> item : list.getAdapter().getCurrentItems()) {
            if (item instanceof DealsAdapter && permalink.equals(((DealsAdapter) item).deals.getPermalink())) {
                return (DealsAdapter) item;
            }
        }
        return null;
    }

    private static FlexibleAdapter<?> adapter(TopicDetailsActivity activity) {
        return (FlexibleAdapter<?>) activity.binding.comments.getAdapter();
    }

    private static com.galroro.network.model.deals.CommentsData comment(TopicDetailsActivity activity, int position) {
        return ((CommentReplyItem) adapter(activity).getItem(position)).getCommentsData();
    }

    private static List<Integer> commentIds(TopicDetailsActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // Starts at 1 to skip the header and stops at the end or at the first null item; every row
        // in between must be a CommentReplyItem, or the cast in comment fails.
        for (int i = 1; i < adapter(activity).getItemCount() && adapter(activity).getItem(i) != null; i++) {
            ids.add(comment(activity, i).getId());
        }
        return ids;
    }

    /** The row at the list position, the list laid out tall enough for the header and a few comments. */
    private static View row(TopicDetailsActivity activity, int position) {
        // measure(0, 0) uses unspecified sizes; the layout to 720 by 6000 px is tall enough to
        // bind the header and the first comments, and it is done again on every call so the row
        // read is current.
        activity.binding.comments.measure(0, 0);
        activity.binding.comments.layout(0, 0, 720, 6000);
        return activity.binding.comments.getLayoutManager().findViewByPosition(position);
    }

    /** The up arrow of the header's vote box (down arrow, rating, up arrow). */
    private static View upButton(View header) {
        VoteActionsLinearLayout votes = header.findViewById(R.id.vote_panel);
        // The vote box is the first child of the panel's first child, and index 2 is the third
        // item, the up arrow's holder.
        ViewGroup box = (ViewGroup) ((ViewGroup) votes.getChildAt(0)).getChildAt(0);
        return ((ViewGroup) box.getChildAt(2)).getChildAt(0);
    }

    /** Draws the screen to target/screens/NAME.png, to look at. */
    private static void draw(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Uses the decor view's current size, so the screen must already be laid out; native
        // graphics mode lets the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
