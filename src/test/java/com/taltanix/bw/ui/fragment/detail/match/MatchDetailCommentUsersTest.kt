/*
 * Drives the match detail's user comments tab end to end under Robolectric. setUp serves one
 * soccer match from the scores test server and seeds 25 comments by another user on the GraphQL
 * test server. Each test then reaches the tab through open(), which returns the activity, the nav
 * host and the tab's RecyclerView. Dialogs live in the nav host's child fragment manager, so a
 * test must wait for one with dialog() before tap() writes into it and clicks it. Loads and
 * dismissals land on later main-looper turns, which is why every check polls with waitUntil.
 * Signed-in state comes from tokens saved in UserAccountWrapper, so they must be saved before
 * open() builds the screen.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.app.TestApp
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.ui.fragment.menu.MenuChatActionDialog
import com.taltanix.bw.ui.fragment.menu.MenuChatTextDialog
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.data.enums.Sport
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MatchDetailCommentUsersTest {

    @get:Rule
    val screen = MainActivityRule()

    /**
     * The same JSON is both the scores server data and the route argument to openMatchDetail, so
     * its id must equal the match id the comments are seeded under.
     */
    private val match = """{"id": "m-9003", "sport": "soccer", "teams": [{"id": "t-1", "name": "Arsenal"}, {"id": "t-2", "name": "Chelsea"}]}"""

    @Before
    fun setUp() {
        TestApp.scoresServer.setData("""{"stages": [], "matches": [$match]}""")
        SportHelper.setActiveSport(Sport.SOCCER)
        // The GraphQL server hangs off TestApp and outlives a single test, so clearing it first
        // keeps the seeded count at exactly 25.
        TestApp.graphQlServer.clear()
        // All 25 are by u-2, never the signed-in u-1, and the one added last shows first: the
        // tests expect "Comment 25" in row 0.
        for (i in 1..25) TestApp.graphQlServer.addComment("m-9003", "u-2", "Comment $i")
    }

    /** A JWT of the sign-in stand-in's form for user sub, valid for an hour. */
    private fun token(sub: String): String {
        // JWT segments are URL-safe Base64 without padding; only the header and payload vary here,
        // and the third segment is fixed.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // exp is in seconds since the epoch, so milliseconds are divided by 1000 before an hour of
        // 3600 s is added.
        val payload = """{"sub": "$sub", "exp": ${System.currentTimeMillis() / 1000 + 3600}}"""
        return encoder.encodeToString("""{"alg": "HS256"}""".toByteArray()) + "." + encoder.encodeToString(payload.toByteArray()) + ".c2ln"
    }

    private fun open(): Triple<MainActivity, NavHostFragment, RecyclerView> {
        val activity = screen.start()
        val parent = openMatchDetail(activity, match)
        // A soccer match without a commentary feed gets the user comments tab alone.
        assertEquals(listOf("Comments"), tabTitles(parent))
        // The tab fragment and its view come on later looper turns than the parent, so requireView
        // below would throw without this wait.
        waitUntil { parent.tab<MatchDetailChildCommentUsersFragment>()?.view != null }
        val recycler = parent.tab<MatchDetailChildCommentUsersFragment>()!!.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return Triple(activity, navHost, recycler)
    }

    /**
     * Gives null for a position that has no bound view holder, so waits built on it keep polling
     * instead of throwing.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    private fun RecyclerView.text(position: Int): String? = row(position)?.requireViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * Reified so filterIsInstance can filter on T; singleOrNull stays null while there are none or
     * several, so the wait ends only with exactly one dialog whose view exists.
     */
    private inline fun <reified T : DialogFragment> NavHostFragment.dialog(): T {
        waitUntil { childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.view != null }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Taps a dialog's button, after writing text into its field, and waits until it closed. */
    private fun NavHostFragment.tap(dialog: DialogFragment, button: Int, text: String? = null) {
        // A null text leaves the dialog's field as it is, which suits buttons such as Delete.
        text?.let { dialog.requireView().requireViewById<EditText>(R.id.text).setText(it) }
        dialog.requireView().requireViewById<View>(button).performClick()
        // Waiting for removal keeps the next step from reading the list before the dialog's action
        // has run.
        waitUntil { dialog !in childFragmentManager.fragments }
    }

    @Test
    fun signedInUserWritesRepliesEditsLikesAndDeletes() {
        // Saved before open() so the screen starts signed in; u-1 differs from the seeded author,
        // so only the comments written below are this user's own.
        UserAccountWrapper.saveAccessToken(token("u-1"))
        UserAccountWrapper.saveRefreshToken("refresh")
        val (activity, navHost, recycler) = open()
        // The first page holds 20 of the 25 comments, newest first.
        waitUntil { recycler.adapter?.itemCount == 20 && recycler.text(0) == "Comment 25" }

        // The next page loads when the list is scrolled near its end.
        recycler.scrollToPosition(19)
        // The second page adds the remaining 5: 20 + 5 = 25.
        waitUntil { recycler.adapter?.itemCount == 25 }
        // Back to the top so row 0 has a bound view holder for the rest of the test.
        recycler.scrollToPosition(0)

        assertEquals(View.VISIBLE, activity.binding.chatButton.visibility)
        activity.binding.chatButton.performClick()
        navHost.tap(navHost.dialog<MenuChatTextDialog>(), R.id.buttonSend, "Hello")
        waitUntil { recycler.text(0) == "Hello" }
        // After the send the list shows 20 again instead of 26, so it restarted from its first
        // page with the new comment on top.
        assertEquals(20, recycler.adapter?.itemCount)

        recycler.row(0)!!.requireViewById<View>(R.id.reply).performClick()
        navHost.tap(navHost.dialog<MenuChatTextDialog>(), R.id.buttonSend, "Nice one")
        // A lambda so row 0 is looked up again on every poll, since its view holder can be rebound
        // between looks.
        val replies = { recycler.row(0)?.requireViewById<ViewGroup>(R.id.replyList) }
        waitUntil { replies()?.childCount == 1 }
        assertEquals("Nice one", replies()!!.getChildAt(0).requireViewById<TextView>(R.id.text).text.toString())

        recycler.row(0)!!.requireViewById<View>(R.id.action).performClick()
        val menu = navHost.dialog<MenuChatActionDialog>()
        // The action menu opens with the comment's current text already in its field.
        assertEquals("Hello", menu.requireView().requireViewById<EditText>(R.id.text).text.toString())
        // The menu for the user's own comment hides Report.
        assertEquals(View.GONE, menu.requireView().requireViewById<View>(R.id.buttonReport).visibility)
        // tap replaces the prefilled text before Edit is clicked.
        navHost.tap(menu, R.id.buttonEdit, "Hello again")
        waitUntil { recycler.text(0) == "Hello again" }

        val like = { recycler.row(0)!!.requireViewById<TextView>(R.id.like) }
        like().performClick()
        // The like shows as selected straight after the click, before any reload.
        assertTrue(like().isSelected)
        // Once the server took the like, the list goes on with its next page; a reload then shows
        // the like as the server keeps it.
        waitUntil { recycler.adapter?.itemCount == 26 }
        // onRefresh is called on the tab fragment directly; afterwards the list is back to its
        // first page of 20, while the server holds 26 comments (25 seeded plus "Hello").
        parentTab(navHost).onRefresh()
        waitUntil { recycler.adapter?.itemCount == 20 && like().text.toString() == "Like 1" && like().isSelected }

        recycler.row(0)!!.requireViewById<View>(R.id.action).performClick()
        // Delete takes no text, so the field is left untouched.
        navHost.tap(navHost.dialog<MenuChatActionDialog>(), R.id.buttonDelete)
        // With the user's comment gone, the newest seeded comment is on top again.
        waitUntil { recycler.text(0) == "Comment 25" }
    }

    @Test
    fun repliesShowAfterTheTabsViewIsMadeAgain() {
        UserAccountWrapper.saveAccessToken(token("u-1"))
        UserAccountWrapper.saveRefreshToken("refresh")
        val (activity, navHost, _) = open()
        // A second detail opened over the first and then popped with Back makes the first detail
        // rebuild its tab's view.
        openMatchDetail(activity, match)
        activity.onBackPressedDispatcher.onBackPressed()
        // After the pop the primary navigation fragment is the first detail again.
        val parent = navHost.childFragmentManager.primaryNavigationFragment as MatchDetailParentFragment
        // isAttachedToWindow waits for the rebuilt view to be in the window, not just created.
        waitUntil { parent.tab<MatchDetailChildCommentUsersFragment>()?.view?.isAttachedToWindow == true }
        // Fetched again because the RecyclerView from open() belongs to the destroyed view.
        val recycler = parent.tab<MatchDetailChildCommentUsersFragment>()!!.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { recycler.text(0) == "Comment 25" }

        recycler.row(0)!!.requireViewById<View>(R.id.reply).performClick()
        navHost.tap(navHost.dialog<MenuChatTextDialog>(), R.id.buttonSend, "Nice one")
        // The reply has to appear under row 0 of the rebuilt view.
        waitUntil { recycler.row(0)?.requireViewById<ViewGroup>(R.id.replyList)?.childCount == 1 }
    }

    @Test
    fun signedOutChatButtonRoutesToLogin() {
        // Removing the account leaves no tokens, so the screen starts signed out.
        UserAccountWrapper.deleteAccount()
        val (activity, navHost, recycler) = open()
        waitUntil { recycler.adapter?.itemCount == 20 }
        // Anonymous readers get no comment menu.
        assertEquals(View.GONE, recycler.row(0)!!.requireViewById<View>(R.id.action).visibility)

        // The login dialog is another screen's; a plain dialog stands in for it here.
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only a class name ending in ".UserLoginSignUpDialog" is swapped; every other class
            // is made as usual. The factory has to be set before the click that navigates there.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".UserLoginSignUpDialog")) DialogFragment() else super.instantiate(classLoader, className)
        }
        assertEquals(View.VISIBLE, activity.binding.chatButton.visibility)
        activity.binding.chatButton.performClick()
        // The check is on the nav controller's destination id, so the content of the swapped
        // dialog does not matter.
        waitUntil { navHost.navController.currentDestination?.id == R.id.userLoginSignUpDialog }
    }

    @Test
    fun theTabPollsForOtherUsersComments() {
        val (_, _, recycler) = open()
        waitUntil { recycler.text(0) == "Comment 25" }
        // Added by a third user after the list has loaded, so only a fresh fetch can show it.
        TestApp.graphQlServer.addComment("m-9003", "u-3", "Comment 26")
        // Moves the main looper's clock on by 31 s and runs the delayed tasks that come due, so
        // the tab's next poll fires without real waiting.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        waitUntil { recycler.text(0) == "Comment 26" }
    }

    /**
     * Finds the comments tab of whichever detail is the nav host's primary fragment at call time.
     */
    private fun parentTab(navHost: NavHostFragment): MatchDetailChildCommentUsersFragment =
        (navHost.childFragmentManager.primaryNavigationFragment as MatchDetailParentFragment).tab()!!
}
