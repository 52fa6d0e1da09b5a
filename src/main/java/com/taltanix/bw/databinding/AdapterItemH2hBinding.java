/*
 * Binds the adapter_item_h2h layout, a CardView root with fifteen named children. Home and away
 * each have an ImageView, a plain progress View and two TextViews. The draw group has a progress
 * View and three TextViews, and there is also a title, a see-all TextView and a LinearLayout. Both
 * inflate overloads end in bind, which looks each id up in alphabetical order and keeps a local
 * reference for each. It builds the binding only when all fifteen are found; the first absent id
 * ends the search with a NullPointerException carrying its resource name.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterItemH2hBinding implements ViewBinding {

    @NonNull
    public final ImageView awayIcon;

    /**
     * Typed as plain View, so the layout may use any widget class for this id without a cast
     * failure in bind.
     */
    @NonNull
    public final View awayProgress;

    @NonNull
    public final TextView awayWonCount;

    @NonNull
    public final TextView awayWonPercent;

    /**
     * Typed as plain View for the same reason as awayProgress.
     */
    @NonNull
    public final View drawProgress;

    @NonNull
    public final TextView drawText;

    @NonNull
    public final TextView drawWonCount;

    @NonNull
    public final TextView drawWonPercent;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final View homeProgress;

    @NonNull
    public final TextView homeWonCount;

    @NonNull
    public final TextView homeWonPercent;

    /**
     * seeAllH2H and seeAllLayout are separate lookups. Both ids must exist, and since the search
     * covers all descendants, one may sit inside the other.
     */
    @NonNull
    public final TextView seeAllH2H;

    @NonNull
    public final LinearLayout seeAllLayout;

    @NonNull
    public final TextView title;

    /**
     * Root card returned by getRoot; all fifteen lookups search beneath it.
     */
    @NonNull
    private final CardView rootView;

    private AdapterItemH2hBinding(@NonNull CardView rootView, @NonNull ImageView awayIcon,
                                  @NonNull View awayProgress, @NonNull TextView awayWonCount,
                                  @NonNull TextView awayWonPercent, @NonNull View drawProgress,
                                  @NonNull TextView drawText, @NonNull TextView drawWonCount,
                                  @NonNull TextView drawWonPercent, @NonNull ImageView homeIcon,
                                  @NonNull View homeProgress, @NonNull TextView homeWonCount,
                                  @NonNull TextView homeWonPercent, @NonNull TextView seeAllH2H,
                                  @NonNull LinearLayout seeAllLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.awayIcon = awayIcon;
        this.awayProgress = awayProgress;
        this.awayWonCount = awayWonCount;
        this.awayWonPercent = awayWonPercent;
        this.drawProgress = drawProgress;
        this.drawText = drawText;
        this.drawWonCount = drawWonCount;
        this.drawWonPercent = drawWonPercent;
        this.homeIcon = homeIcon;
        this.homeProgress = homeProgress;
        this.homeWonCount = homeWonCount;
        this.homeWonPercent = homeWonPercent;
        this.seeAllH2H = seeAllH2H;
        this.seeAllLayout = seeAllLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemH2hBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached card with no container layout parameters; the caller can add it to a
        // parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemH2hBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the CardView itself. Attaching happens
        // afterwards through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_h2h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemH2hBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.awayIcon;
            // The result is cast to ImageView at this assignment, so a view of another class under
            // this id throws ClassCastException instead of taking the missing-view path.
            ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayIcon == null) {
                break missingId;
            }

            id = R.id.awayProgress;
            View awayProgress = ViewBindings.findChildViewById(rootView, id);
            if (awayProgress == null) {
                break missingId;
            }

            id = R.id.awayWonCount;
            TextView awayWonCount = ViewBindings.findChildViewById(rootView, id);
            if (awayWonCount == null) {
                break missingId;
            }

            id = R.id.awayWonPercent;
            TextView awayWonPercent = ViewBindings.findChildViewById(rootView, id);
            if (awayWonPercent == null) {
                break missingId;
            }

            id = R.id.drawProgress;
            View drawProgress = ViewBindings.findChildViewById(rootView, id);
            if (drawProgress == null) {
                break missingId;
            }

            id = R.id.drawText;
            TextView drawText = ViewBindings.findChildViewById(rootView, id);
            if (drawText == null) {
                break missingId;
            }

            id = R.id.drawWonCount;
            TextView drawWonCount = ViewBindings.findChildViewById(rootView, id);
            if (drawWonCount == null) {
                break missingId;
            }

            id = R.id.drawWonPercent;
            TextView drawWonPercent = ViewBindings.findChildViewById(rootView, id);
            if (drawWonPercent == null) {
                break missingId;
            }

            id = R.id.homeIcon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = R.id.homeProgress;
            View homeProgress = ViewBindings.findChildViewById(rootView, id);
            if (homeProgress == null) {
                break missingId;
            }

            id = R.id.homeWonCount;
            TextView homeWonCount = ViewBindings.findChildViewById(rootView, id);
            if (homeWonCount == null) {
                break missingId;
            }

            id = R.id.homeWonPercent;
            TextView homeWonPercent = ViewBindings.findChildViewById(rootView, id);
            if (homeWonPercent == null) {
                break missingId;
            }

            id = R.id.seeAllH2H;
            TextView seeAllH2H = ViewBindings.findChildViewById(rootView, id);
            if (seeAllH2H == null) {
                break missingId;
            }

            id = R.id.seeAllLayout;
            LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (seeAllLayout == null) {
                break missingId;
            }

            // title is the last lookup. A layout missing several views reports only the earliest
            // in this order, for example awayIcon ahead of title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView. The argument order must
            // match the constructor's parameters: many adjacent parameters share the type
            // TextView, so a swap would still compile.
            return new AdapterItemH2hBinding((CardView) rootView, awayIcon, awayProgress,
                    awayWonCount, awayWonPercent, drawProgress, drawText, drawWonCount,
                    drawWonPercent, homeIcon, homeProgress, homeWonCount, homeWonPercent, seeAllH2H,
                    seeAllLayout, title);
        }
        // id still holds the constant assigned just before the break, so the message names the
        // view that failed. For example, the name ends in id/homeIcon when every earlier view was
        // found but homeIcon was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
