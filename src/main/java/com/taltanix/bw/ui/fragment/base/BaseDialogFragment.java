/*
 * Sizes the dialog window on start, keeps the dialog registered on the default EventBus while it
 * is started, and logs a screen_view event for the analytics screen. Subclasses fill the three
 * init hooks and the two size flags. Register and unregister pair up in onStart and onStop, so
 * events reach a dialog only while it is started. The colour and drawable getters return resource
 * ids that subclasses read when styling their buttons and input boxes.
 */
package com.taltanix.bw.ui.fragment.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.taltanix.bw.R;
import com.mivenix.favourites.data.enums.Screen;
import com.mivenix.favourites.wrapper.AnalyticsWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's dialogs. A Java class, so subclasses may override getScreen() as a function
 * or as a Kotlin property. After the view is created it runs initViewModels, initViews and
 * subscribeViewModels in that order; while started it is subscribed to EventBus if it has
 * @Subscribe methods.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The screen tracked by analytics; null tracks nothing.
     */
    @Nullable
    public abstract Screen getScreen();

    /**
     * These hooks run once per view, from onViewCreated. The default bodies do nothing, so a
     * subclass overrides only the ones it needs.
     */
    protected void initViewModels() {
    }

    protected void initViews() {
    }

    protected void subscribeViewModels() {
    }

    /**
     * Fills the whole screen.
     */
    public boolean isFullScreenDialog() {
        // When true it takes precedence over isFullWidthDialog: onStart then sets both width and
        // height to MATCH_PARENT.
        return false;
    }

    /**
     * Fills the screen's width.
     */
    public boolean isFullWidthDialog() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isCancelable());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run after super, so the view exists. View models are fetched before initViews so
        // views may read them, and observers are attached last, once the views they update are set
        // up.
        initViewModels();
        initViews();
        subscribeViewModels();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized after super.onStart(), which shows the dialog; with no dialog or
        // window, sizing is skipped. For example, full width true and full screen false gives
        // MATCH_PARENT by WRAP_CONTENT.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && (isFullScreenDialog() || isFullWidthDialog())) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    isFullScreenDialog() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getScreen() != null) {
            // The enum constant's name is the logged value; getScreen() is read twice here, once
            // for the check and once for the name.
            AnalyticsWrapper.INSTANCE.trackEvent("screen_view", getScreen().name());
        }
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, so no event arrives while the dialog stops. The check
        // covers dialogs that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods.
     */
    private boolean hasSubscribers() {
        // getMethods lists public methods, inherited ones included, so only a public @Subscribe
        // method counts. The loop stops at the first hit.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    protected void closeDialog() {
        // Unlike dismiss(), this does not throw when the host's state is already saved.
        dismissAllowingStateLoss();
    }

    /**
     * Covers the whole screen with a transparent window, for overlays that draw their own
     * background.
     */
    protected void setFullScreenOverlayDialog() {
        // Not tied to the size flags: a subclass calls it itself, and it does nothing while the
        // dialog has no window.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    protected int getValidButtonColor() {
        // Returns a colour resource id, not a resolved colour; the caller resolves it against a
        // context.
        return R.color.colorAccent;
    }

    protected int getInvalidButtonColor() {
        return R.color.colorButtonNo;
    }

    /**
     * The box of an input field that holds an error.
     */
    protected int getInvalidBox() {
        return R.drawable.background_cardview_05_stroke_red;
    }
}
