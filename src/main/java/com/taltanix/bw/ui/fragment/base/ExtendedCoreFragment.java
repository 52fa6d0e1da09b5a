/*
 * Drives a fixed order of hooks and a repeating backend call on the main looper. initArguments
 * runs in onCreate, before any view, and the first callEndpointInMainInterval runs from onResume,
 * after the view hooks. A subclass can therefore rely on its arguments and view models before its
 * first load. Helpers wire the toolbar through the activity-scoped CompMenuViewModel and also set
 * up the sport selector and the ads banner.
 */
package com.taltanix.bw.ui.fragment.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltanix.bw.data.enums.ActiveFragmentEnum;
import com.taltanix.bw.data.enums.MenuActionEnum;
import com.taltanix.bw.data.enums.MenuStateEnum;
import com.taltanix.bw.databinding.FragmentComponentToolbarBinding;
import com.taltanix.bw.io.viewmodel.CompMenuViewModel;
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner;
import com.taltanix.bw.ui.activity.MainActivity;
import com.taltanix.bw.ui.adapter.recyclerview.SportSelectorAdapter;
import com.mivenix.favourites.data.enums.Screen;
import com.mivenix.favourites.ui.utils.ViewUtils;
import com.mivenix.favourites.wrapper.AnalyticsWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the main activity's screens. A Java class, so subclasses may override getScreen() as a
 * function or as a Kotlin property. After the view is created it runs initViewModels, initViews
 * and subscribeViewModels in that order; while resumed it calls the backend every main refresh
 * interval.
 */
public abstract class ExtendedCoreFragment<B extends ViewBinding> extends Fragment {

    /**
     * Set by subclasses in onCreateView and cleared in onDestroyView, so it is null outside the
     * view's lifetime.
     */
    @Nullable
    protected B binding;

    /**
     * Bound to the main looper, so callEndpointInMainInterval always runs on the main thread.
     */
    private final Handler intervalHandler = new Handler(Looper.getMainLooper());

    private final Runnable intervalRunnable = new Runnable() {
        @Override
        public void run() {
            // The call runs before the next one is scheduled. With an interval of 30000 ms, a
            // resume calls at once and then every 30 s until onPause. The interval is read again
            // each round, so a changed value applies from the next post.
            callEndpointInMainInterval();
            if (getMainRefreshInterval() > 0) {
                intervalHandler.postDelayed(this, getMainRefreshInterval());
            }
        }
    };

    /**
     * The screen tracked by analytics; null tracks nothing.
     */
    @Nullable
    public abstract Screen getScreen();

    /**
     * Milliseconds between two backend calls while resumed; 0 calls once per resume.
     */
    protected long getMainRefreshInterval() {
        return 0;
    }

    protected void initArguments() {
    }

    protected void initViewModels() {
    }

    protected abstract void initViews();

    protected abstract void subscribeViewModels();

    /**
     * Not called by this class; subclasses call it when their data changes.
     */
    protected abstract void setViewsOnDataChange();

    protected void callEndpointInMainInterval() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so fields read from arguments are ready for initViews and
        // the first backend call.
        initArguments();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModels();
        initViews();
        subscribeViewModels();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every subclass with a public @Subscribe method, including each BaseParentFragment, is
        // registered here. The isRegistered check avoids the exception of a second registration.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getScreen() != null) {
            AnalyticsWrapper.INSTANCE.trackEvent("screen_view", getScreen().name());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // post rather than a direct call, so the first load runs after onResume returns. Each
        // resume starts a new chain.
        intervalHandler.post(intervalRunnable);
    }

    @Override
    public void onPause() {
        // Removing the pending runnable ends the chain, so nothing is called while paused.
        intervalHandler.removeCallbacks(intervalRunnable);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super, so the fragment holds no old view tree while it waits on the back
        // stack.
        binding = null;
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods.
     */
    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells the main activity which screen is shown.
     */
    protected void initActiveFragment(@NonNull ActiveFragmentEnum activeFragmentEnum) {
        // Does nothing when the host is not a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onFragmentChange(activeFragmentEnum);
        }
    }

    /**
     * Shows the toolbar actions of the menu state and reports the state to the main activity:
     * the top-level lists open the drawer, the scores list also has the calendar and search,
     * every other screen goes back.
     */
    protected void initToolbar(@Nullable FragmentComponentToolbarBinding toolbar, @NonNull MenuStateEnum menuStateEnum) {
        // Scoped to the activity, so the activity and every fragment share one CompMenuViewModel.
        // The state is set even when there is no toolbar.
        CompMenuViewModel menuViewModel = new ViewModelProvider(requireActivity()).get(CompMenuViewModel.class);
        menuViewModel.getMenuStateData().setValue(menuStateEnum);
        if (toolbar == null) {
            return;
        }
        // For example, SCORES gives true for drawer, calendar and search and false for back and
        // favourite. DETAIL_MATCH gives true for back and favourite only.
        boolean isTopLevel = menuStateEnum == MenuStateEnum.SCORES || menuStateEnum == MenuStateEnum.LIVE
                || menuStateEnum == MenuStateEnum.FAVOURITES || menuStateEnum == MenuStateEnum.MY_GAMES
                || menuStateEnum == MenuStateEnum.MEDIA;
        ViewUtils.INSTANCE.setCustomVisibilityGone(toolbar.iconDrawer, isTopLevel);
        ViewUtils.INSTANCE.setCustomVisibilityGone(toolbar.iconBack, !isTopLevel);
        ViewUtils.INSTANCE.setCustomVisibilityGone(toolbar.iconCalendar, menuStateEnum == MenuStateEnum.SCORES);
        ViewUtils.INSTANCE.setCustomVisibilityGone(toolbar.iconSearch, menuStateEnum == MenuStateEnum.SCORES);
        ViewUtils.INSTANCE.setCustomVisibilityGone(toolbar.iconFavourite, menuStateEnum == MenuStateEnum.DETAIL_MATCH);
        // Taps are published as MenuActionEnum values for the view model's observers, except the
        // favourite, which goes to onFavouriteClick.
        toolbar.iconDrawer.setOnClickListener(v -> menuViewModel.getMenuActionData().setValue(MenuActionEnum.DRAWER));
        toolbar.iconBack.setOnClickListener(v -> menuViewModel.getMenuActionData().setValue(MenuActionEnum.BACK));
        toolbar.iconCalendar.setOnClickListener(v -> menuViewModel.getMenuActionData().setValue(MenuActionEnum.CALENDAR));
        toolbar.iconSearch.setOnClickListener(v -> menuViewModel.getMenuActionData().setValue(MenuActionEnum.SEARCH));
        toolbar.iconFavourite.setOnClickListener(v -> onFavouriteClick());
    }

    /**
     * The toolbar's favourite icon was tapped.
     */
    protected void onFavouriteClick() {
    }

    /**
     * Lists the sports of remote config; a tap makes that sport the active one.
     */
    protected void initSportSelector(@Nullable RecyclerView recyclerView) {
        if (recyclerView != null && getActivity() instanceof MainActivity) {
            // Only a MainActivity host gets a selector; the adapter takes that activity directly.
            recyclerView.setAdapter(new SportSelectorAdapter((MainActivity) getActivity()));
        }
    }

    /**
     * Asks the main activity to show or hide the ads banner on this screen.
     */
    protected void showAdsBanner(boolean show) {
        // getClass() lets the receiver tell which screen asked.
        EventBus.getDefault().post(new BusOnSetBanner(getClass(), show));
    }
}
