/*
 * Routes screen changes through one NavController, which the host must register with
 * initNavController before any route works; until then, calls do nothing. Tabs go through
 * navigateTab, which rebuilds the stack on the scores root. Detail, dialog and user routes push
 * onto the stack, with bundles built by the target fragments' getBundle helpers or ARG keys. The
 * object also remembers which top-level fragment callers mark as active. Links and videos leave
 * the app through UrlUtils instead of the graph.
 */
package com.taltanix.bw.wrapper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.extended.ExtendedMatch
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.ui.fragment.detail.match.MatchDetailParentFragment
import com.taltanix.bw.ui.fragment.detail.stage.StageDetailParentFragment
import com.taltanix.bw.ui.fragment.dialog.MediaDetailDialogFragment
import com.taltanix.bw.ui.fragment.menu.MenuChatActionDialog
import com.taltanix.bw.ui.fragment.user.UserConfirmationDialog
import com.taltanix.bw.utils.UrlUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

/**
 * The app's routes. Each opens its screen in the main navigation graph; the routes documented as
 * outside this code lead to screens that this program does not hold and do nothing.
 */
object NavigationWrapper {

    /**
     * Null until initNavController is called, and a later call replaces it. Every use goes through
     * a safe call, so routes taken before that do nothing.
     */
    private var navController: NavController? = null

    /**
     * Starts as SCORES, the tab at the root of the back stack. Only setActiveFragmentEnum changes
     * it.
     */
    private var activeFragmentEnum: ActiveFragmentEnum = ActiveFragmentEnum.SCORES

    fun initNavController(navController: NavController) {
        this.navController = navController
    }

    fun handleDeepLink(intent: Intent) {
        // Without a registered controller the deep link is dropped.
        navController?.handleDeepLink(intent)
    }

    fun getActiveFragmentEnum(): ActiveFragmentEnum = activeFragmentEnum

    fun setActiveFragmentEnum(activeFragmentEnum: ActiveFragmentEnum) {
        this.activeFragmentEnum = activeFragmentEnum
    }

    /**
     * Pops one entry, or does nothing without a controller.
     */
    fun popBackStack() {
        navController?.popBackStack()
    }

    /**
     * A failed navigation, such as a route taken twice in one frame, is recorded and dropped.
     */
    fun navigate(destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        // Only IllegalArgumentException is caught, so other exceptions from navigate still reach
        // the caller.
        try {
            navController?.navigate(destinationId, args, navOptions)
        } catch (e: IllegalArgumentException) {
            CrashlyticsWrapper.recordException(e)
        }
    }

    //region bottom menu
    /**
     * The tabs replace each other above the scores screen, which stays the root of the back stack.
     */
    private fun navigateTab(destinationId: Int) {
        // Worked example: from the live tab, showMenuScores pops up to and including the scores
        // entry, then adds a fresh one. showMenuLive from scores pops up to scores, keeps it, and
        // adds live on top. launchSingleTop prevents a second copy when the target is already on
        // top.
        navigate(destinationId, null, navOptions {
            popUpTo(R.id.menuScoresFragment) { inclusive = destinationId == R.id.menuScoresFragment }
            launchSingleTop = true
        })
    }

    fun showMenuScores() = navigateTab(R.id.menuScoresFragment)

    fun showMenuLive() = navigateTab(R.id.liveFragment)

    /** Outside this code. */
    fun showMenuFavourites() {}

    /** Outside this code. */
    fun showMenuNews() {}

    /** Outside this code. */
    fun showMenuApuestas() {}

    /** Outside this code. */
    fun showMenuBetSlip() {}

    /** Outside this code. */
    fun showMenuQuizList() {}

    /** Outside this code. */
    fun showSearch() {}
    //endregion

    //region drawer
    fun showNotificationsSettings() = navigate(R.id.notificationsFragment)

    /** Outside this code. */
    fun showLanguageSettings() {}

    /** Outside this code. */
    fun showOddsSettings() {}

    /** Outside this code. */
    fun showHomeAwaySettings() {}

    /** Outside this code. */
    fun showMenuAbout() {}

    /** Outside this code. */
    fun showMenuPrivacy() {}

    /** Outside this code. */
    fun showMenuFeedbackFragment() {}

    /** Outside this code. */
    fun showMenuFeedbackDialog() {}

    /** Outside this code. */
    fun showMenuBettingTools() {}

    /** Outside this code. */
    fun showTvChannels() {}

    /** Outside this code. */
    fun showMenuWeeklyPoll() {}

    /** Outside this code. */
    fun showMenuWeeklyQuiz() {}
    //endregion

    //region detail
    fun showMatchDetail(match: ExtendedMatch) = navigate(
        R.id.matchDetailParentFragment,
        MatchDetailParentFragment.getBundle(match.matchId, match.getSafeTeamName(0), match.getSafeTeamName(1))
    )

    /**
     * Callers pass the country's name before its id; getBundle takes the id first. A stage without
     * an id opens nothing.
     */
    fun showStageDetail(stageId: String?, stageName: String?, countryName: String?, countryId: String?) {
        if (stageId == null) return
        // Null stage and country values become empty strings through orEmpty before they reach the
        // bundle.
        navigate(
            R.id.stageDetailParentFragment,
            StageDetailParentFragment.getBundle(stageId, stageName.orEmpty(), countryId.orEmpty(), countryName.orEmpty())
        )
    }

    /**
     * MediaDetailDialogFragment.getBundle packs the media item, and the dialog destination opens
     * over the current screen.
     */
    fun showMediaDetail(item: MediaRawData) = navigate(R.id.mediaDetailDialogFragment, MediaDetailDialogFragment.getBundle(item))

    /**
     * Opens the video outside the app.
     */
    fun playYoutubeVideo(activity: Activity, videoId: String?) {
        // A null id opens nothing. Otherwise UrlUtils starts an ACTION_VIEW for the watch page,
        // which a video app or browser may handle.
        if (videoId != null) UrlUtils.openUrl(activity, "https://www.youtube.com/watch?v=$videoId")
    }
    //endregion

    //region features
    fun showFeatureTicker() = navigate(R.id.menuTickerOverlayFragment)

    /** Outside this code. */
    fun showFeatureIndianContestInput() {}
    //endregion

    //region user
    fun showUserLoginSignUp() = navigate(R.id.userLoginSignUpDialog)

    fun showUserAccountDetails() = navigate(R.id.userProfileDetailsDialog)

    fun showUserLogin() = navigate(R.id.userLoginDialog)

    fun showUserSignUp() = navigate(R.id.userSignUpDialog)

    fun showUserResetPassword() = navigate(R.id.userResetPasswordPhoneNumberDialog)

    fun showUserVerifyIdentityDialog() = navigate(R.id.userVerifyIdentityDialog)

    fun showUserResetPasswordPasswordDialog() = navigate(R.id.userResetPasswordPasswordDialog)

    /**
     * The confirmation kind travels as its enum name under ARG_CONFIRM, so renaming an enum
     * constant changes the string the dialog receives.
     */
    fun showUserConfirmationDialog(confirm: UserConfirmationDialog.Companion.CONFIRM) =
        navigate(R.id.userConfirmationDialog, Bundle().apply { putString(UserConfirmationDialog.ARG_CONFIRM, confirm.name) })

    fun showUserCreatePublicProfile() = navigate(R.id.userCreatePublicProfileDialog)

    fun showUserCropPhoto() = navigate(R.id.userCropPhotoDialog)

    fun showUserChangeAliasDialog() = navigate(R.id.userChangeAliasDialog)

    fun showUserChangePasswordDialog() = navigate(R.id.userChangePasswordDialog)

    fun showUserDeletePublicProfileConfirmDialog() = navigate(R.id.userDeletePublicProfileConfirmDialog)

    /** Opens the page outside the app. */
    fun showWebViewDialog(url: String?) = UrlUtils.openUrl(AppWrapper.context, url)

    /**
     * Only the comment ids are passed. Bundle.putString stores a null id as a null value.
     */
    fun showMenuChatText(commentId: String?, parentCommentId: String?) {
        navigate(R.id.menuChatTextDialog, Bundle().apply {
            putString(MenuChatActionDialog.ARG_COMMENT_ID, commentId)
            putString(MenuChatActionDialog.ARG_PARENT_COMMENT_ID, parentCommentId)
        })
    }

    /**
     * Uses the same id keys as showMenuChatText, plus the text and the list of actions. Null
     * values are put as null.
     */
    fun showMenuChatAction(commentId: String?, parentCommentId: String?, text: String?, actions: ArrayList<String>?) {
        navigate(R.id.menuChatActionDialog, Bundle().apply {
            putString(MenuChatActionDialog.ARG_COMMENT_ID, commentId)
            putString(MenuChatActionDialog.ARG_PARENT_COMMENT_ID, parentCommentId)
            putString(MenuChatActionDialog.ARG_TEXT, text)
            putStringArrayList(MenuChatActionDialog.ARG_ACTIONS, actions)
        })
    }
    //endregion
}
