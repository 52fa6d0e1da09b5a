/*
 * Binds the adapter_item_dialog_team_stats layout, whose LinearLayout root holds a title TextView
 * and an included divider layout. bind finds the divider view first and wraps it in its own
 * AdapterComponentDividerBinding, then finds the title. If a view is missing, it throws a
 * NullPointerException that names the first missing id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

import androidx.viewbinding.ViewBinding;

public final class AdapterItemDialogTeamStatsBinding implements ViewBinding {
    @NonNull
    public final AdapterComponentDividerBinding divider;

    @NonNull
    public final TextView title;

    @NonNull
    private final LinearLayout rootView;

    private AdapterItemDialogTeamStatsBinding(@NonNull LinearLayout rootView, @NonNull AdapterComponentDividerBinding divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDialogTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDialogTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and adds the root by hand, so bind always gets the
        // LinearLayout root. An attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_dialog_team_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDialogTeamStatsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Hands the included layout's own required-view checks to
            // AdapterComponentDividerBinding.bind, which runs before the title lookup. Any failure
            // inside the divider therefore surfaces from that call first.
            AdapterComponentDividerBinding binding_divider = AdapterComponentDividerBinding.bind(divider);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a LinearLayout.
            return new AdapterItemDialogTeamStatsBinding((LinearLayout) rootView, binding_divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
