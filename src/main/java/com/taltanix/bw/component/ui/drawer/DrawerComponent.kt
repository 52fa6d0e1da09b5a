/*
 * Builds the main activity's navigation drawer from the view binding. The constructor wires click
 * handlers, sets each row's visibility flag from availability checks and fills the user header.
 * Each row click follows one pattern: clear its badge if it has one, open a destination through
 * NavigationWrapper or a feature component, then close the drawer via ToolbarHelper. Feature
 * availability from FeaturesComponent is fetched on the IO dispatcher and applied on Main, so it
 * can arrive after the rest of the drawer is set up. The badges and user header are computed at
 * construction, and updateUser and initFeatures are public so callers can refresh them.
 */
package com.taltanix.bw.component.ui.drawer

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.taltanix.bw.R
import com.taltanix.bw.component.function.BettingToolsComponent
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.component.function.HomeAwayComponent
import com.taltanix.bw.component.function.PredictorComponent
import com.taltanix.bw.component.function.odds.OddsFormatComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwayAviatorComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwayPredictorComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwaySelectComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerTvChannelsComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerWeeklyPollComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerWeeklyQuizComponent
import com.taltanix.bw.component.ui.drawer.features.FeaturesComponent
import com.taltanix.bw.databinding.ActivityMainBinding
import com.taltanix.bw.helper.ToolbarHelper
import com.taltanix.bw.helper.UserAvatarHelper
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.PromotionAdapter
import com.taltanix.bw.utils.ShareUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomImageDrawable
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the context and binding for its whole lifetime. All setup runs in init and touches views
 * directly, so it must be constructed on the main thread after the binding is inflated.
 */
class DrawerComponent(
        val context: Context,
        val binding: ActivityMainBinding,
        val lifecycleScope: LifecycleCoroutineScope
) {

  /**
   * Order matters for the feature coroutine launched inside initFeatures: its Main-thread step
   * cannot run until this init block has returned, so it always lands after updateUser.
   */
  init {
    initCancel()
    initUser()
    initFeatures()
    initSettings()
    initInfo()
    initVersion()

    updateUser()
  }

  private fun initCancel() {
    binding.compDrawer.btnCancel.setOnClickListener {
      ToolbarHelper.closeDrawer(binding)
    }
  }

  private fun initUser() {
    // The whole header's visibility flag comes from UserAccountWrapper.isEnabled(), while
    // updateUser decides which of its two sub-views shows.
    binding.compDrawer.drawerComponentUser.root.setCustomVisibilityGone(UserAccountWrapper.isEnabled())

    // Both header states close the drawer after navigating: the unset state goes to login or
    // sign-up, and the set state goes to account details.
    binding.compDrawer.drawerComponentUser.userIsNotSet.setOnClickListener {
      NavigationWrapper.showUserLoginSignUp()
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.drawerComponentUser.userIsSet.setOnClickListener {
      NavigationWrapper.showUserAccountDetails()
      ToolbarHelper.closeDrawer(binding)
    }
  }

  /**
   * A second call replaces each click listener, installs a fresh PromotionAdapter and launches
   * another availability check.
   */
  fun initFeatures() {
    // Feature availability is resolved off the main thread, the UI is updated on Main
    lifecycleScope.launch(Dispatchers.IO) {
      // The lifecycleScope cancels this coroutine when the owning lifecycle is destroyed, so
      // drawerComponentInitFeatures is skipped if that happens before the check returns.
      val isFeatureAllowed = FeaturesComponent.isAvailable()

      withContext(Dispatchers.Main) {
        drawerComponentInitFeatures(this@DrawerComponent, isFeatureAllowed)
      }
    }

    binding.compDrawer.compBettingTools.root.setCustomVisibilityGone(
            BettingToolsComponent.isAvailable()
    )
    binding.compDrawer.compBettingTools.drawerImage.setCustomImageDrawable(R.drawable.ic_betting_tools)
    binding.compDrawer.compBettingTools.drawerText.text = context.getString(R.string.betting_tools_drawer_title)
    // The betting tools badge flag is the constant true, unlike the other rows, whose badge
    // depends on isNew().
    binding.compDrawer.compBettingTools.drawerNew.setCustomVisibilityGone(true)
    binding.compDrawer.compBettingTools.root.setOnClickListener {
      NavigationWrapper.showMenuBettingTools()
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.betwayAviatorLayout.setCustomVisibilityGone(DrawerBetwayAviatorComponent.getComponent().isAvailable())
    binding.compDrawer.betwayAviatorLayout.setOnClickListener {
      // Passing false makes the badge flag false whatever isNew() returns, so the badge clears for
      // this drawer before the link opens. The other badge rows below follow the same pattern.
      updateBetwayAviatorStatus(false)
      DrawerBetwayAviatorComponent.getComponent().openUrl(context)
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.betwaySelectLayout.setCustomVisibilityGone(DrawerBetwaySelectComponent.getComponent().isAvailable())
    binding.compDrawer.betwaySelectLayout.setOnClickListener {
       updateBetwaySelectStatus(false)
      DrawerBetwaySelectComponent.getComponent().openUrl(context)
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.betwayPredictorLayout.setCustomVisibilityGone(DrawerBetwayPredictorComponent.getComponent().isAvailable())
    binding.compDrawer.betwayPredictorLayout.setOnClickListener {
       updatePredictorStatus(false)
      PredictorComponent.showPredictor()
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.tvChannelsLayout.setCustomVisibilityGone(DrawerTvChannelsComponent.getComponent().isAvailable())
    binding.compDrawer.tvChannelsLayout.setOnClickListener {
      // Only this row records the visit through setSeen() before clearing its badge; the other
      // rows only pass false to their update method.
      DrawerTvChannelsComponent.getComponent().setSeen()
      updateTvChannelsStatus(false)
      NavigationWrapper.showTvChannels()
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.weeklyPollLayout.setCustomVisibilityGone(DrawerWeeklyPollComponent.getComponent().isAvailable())
    binding.compDrawer.weeklyPollLayout.setOnClickListener {
      updatePollStatus(false)
      NavigationWrapper.showMenuWeeklyPoll()
      ToolbarHelper.closeDrawer(binding)
    }

    binding.compDrawer.weeklyQuizLayout.setCustomVisibilityGone(DrawerWeeklyQuizComponent.getComponent().isAvailable())
    binding.compDrawer.weeklyQuizLayout.setOnClickListener {
      updateQuizStatus(false)
      NavigationWrapper.showMenuWeeklyQuiz()
      ToolbarHelper.closeDrawer(binding)
    }

    // Assigning a new adapter on each call drops any previous adapter along with its items.
    binding.compDrawer.promotionRecyclerView.adapter = PromotionAdapter()

    // Passing true lets each badge flag follow its component's isNew() result: isNew() true gives
    // true, and isNew() false gives false.
    updateBetwayAviatorStatus(true)
    updateBetwaySelectStatus(true)
    updatePredictorStatus(true)
    updatePollStatus(true)
    updateQuizStatus(true)
    updateTvChannelsStatus(true)
  }

  private fun initSettings() {
    binding.compDrawer.notificationLayout.setOnClickListener {
      NavigationWrapper.showNotificationsSettings()
      ToolbarHelper.closeDrawer(binding)
    }
    // The language row's flag is the constant true rather than an availability check.
    binding.compDrawer.languageLayout.setCustomVisibilityGone(true)
    binding.compDrawer.languageLayout.setOnClickListener {
      NavigationWrapper.showLanguageSettings()
      ToolbarHelper.closeDrawer(binding)
    }
    // OddsFormatComponent exposes availability as a property, unlike the other components here,
    // which use functions.
    binding.compDrawer.oddsLayout.setCustomVisibilityGone(OddsFormatComponent.isAvailable)
    binding.compDrawer.oddsLayout.setOnClickListener {
      NavigationWrapper.showOddsSettings()
      ToolbarHelper.closeDrawer(binding)
    }
    binding.compDrawer.homeAwayLayout.setCustomVisibilityGone(HomeAwayComponent.isAvailable())
    binding.compDrawer.homeAwayLayout.setOnClickListener {
      NavigationWrapper.showHomeAwaySettings()
      ToolbarHelper.closeDrawer(binding)
    }
  }

  private fun initInfo() {
    binding.compDrawer.aboutLayout.setOnClickListener {
      NavigationWrapper.showMenuAbout()
      ToolbarHelper.closeDrawer(binding)
    }
    binding.compDrawer.privacyLayout.setOnClickListener {
      NavigationWrapper.showMenuPrivacy()
      ToolbarHelper.closeDrawer(binding)
    }
    binding.compDrawer.shareLayout.setOnClickListener {
      ShareUtils.shareWithFriend(context)
      ToolbarHelper.closeDrawer(binding)
    }
    // Feedback is the only info row gated by a check, and it uses isAllowed() instead of
    // isAvailable().
    binding.compDrawer.feedbackLayout.setCustomVisibilityGone(FeedbackComponent.isAllowed())
    binding.compDrawer.feedbackLayout.setOnClickListener {
      NavigationWrapper.showMenuFeedbackFragment()
      ToolbarHelper.closeDrawer(binding)
    }
  }

  private fun initVersion() {
    // The shown text is the localized version label, a space, then the literal 1.37.3, so it is
    // not read from the installed package at run time.
    binding.compDrawer.versionText.text = context.getString(R.string.version) + " 1.37.3"
  }

  /**
   * Each update*Status method has this shape: the badge flag is isNew() && canItBeNew, so true
   * defers to the component and false forces the flag off. getComponent() is called afresh on
   * every invocation.
   */
  private fun updateBetwayAviatorStatus(canItBeNew: Boolean) {
    binding.compDrawer.betwayAviatorNew.setCustomVisibilityGone(
            DrawerBetwayAviatorComponent.getComponent().isNew() && canItBeNew
    )
  }

  private fun updateBetwaySelectStatus(canItBeNew: Boolean) {
    binding.compDrawer.betwaySelectNew.setCustomVisibilityGone(
            DrawerBetwaySelectComponent.getComponent().isNew() && canItBeNew
    )
  }

  private fun updatePollStatus(canItBeNew: Boolean) {
    binding.compDrawer.pollNew.setCustomVisibilityGone(
        DrawerWeeklyPollComponent.getComponent().isNew() && canItBeNew
    )
  }

  private fun updatePredictorStatus(canItBeNew: Boolean) {
    binding.compDrawer.betwayPredictorNew.setCustomVisibilityGone(
            DrawerBetwayPredictorComponent.getComponent().isNew() && canItBeNew
    )
  }

  private fun updateTvChannelsStatus(canItBeNew: Boolean) {
    binding.compDrawer.tvChannelsNew.setCustomVisibilityGone(
            DrawerTvChannelsComponent.getComponent().isNew() && canItBeNew
    )
  }

  /**
   * Public so the header can be refreshed when account state changes. Exactly one of userIsSet and
   * userIsNotSet is made visible.
   */
  fun updateUser() {
    if (UserAccountWrapper.hasAccount()) {
      binding.compDrawer.drawerComponentUser.userIsSet.visible()
      binding.compDrawer.drawerComponentUser.userIsNotSet.gone()

      // The alias and photo are loaded only when an account exists. In the else branch the earlier
      // alias text and photo stay in the now-hidden view.
      binding.compDrawer.drawerComponentUser.userAliasText.text = UserAccountWrapper.loadAlias()
      UserAvatarHelper.setAvatarToImageView(binding.compDrawer.drawerComponentUser.userPhoto, UserAccountWrapper.getPhotoUrl())
    } else {
      binding.compDrawer.drawerComponentUser.userIsSet.gone()
      binding.compDrawer.drawerComponentUser.userIsNotSet.visible()
    }
  }

  /**
   * Same rule as the other status methods: initFeatures calls it with true, and a click on the
   * quiz row calls it with false.
   */
  private fun updateQuizStatus(canItBeNew: Boolean) {
    binding.compDrawer.quizNew.setCustomVisibilityGone(
            DrawerWeeklyQuizComponent.getComponent().isNew() && canItBeNew
    )
  }
}
