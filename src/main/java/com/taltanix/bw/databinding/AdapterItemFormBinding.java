/*
 * Binds the adapter_item_form layout: a CardView root holding two included sections of the same
 * layout type and two TextViews. Both inflate overloads end in bind. bind locates compTeamAway,
 * compTeamHome, seeAllForm and tvTableName in that order and binds each included section through
 * AdapterItemFormTeamCompBinding.bind. It throws a NullPointerException naming the first id not
 * found.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterItemFormBinding implements ViewBinding {

    /**
     * Both sections use the same binding class but are separate instances found under different
     * ids, so each exposes its own set of inner views.
     */
    @NonNull
    public final AdapterItemFormTeamCompBinding compTeamAway;

    @NonNull
    public final AdapterItemFormTeamCompBinding compTeamHome;

    @NonNull
    public final TextView seeAllForm;

    @NonNull
    public final TextView tvTableName;

    @NonNull
    private final CardView rootView;

    private AdapterItemFormBinding(@NonNull CardView rootView,
            @NonNull AdapterItemFormTeamCompBinding compTeamAway,
            @NonNull AdapterItemFormTeamCompBinding compTeamHome,
            @NonNull TextView seeAllForm, @NonNull TextView tvTableName) {
        this.rootView = rootView;
        this.compTeamAway = compTeamAway;
        this.compTeamHome = compTeamHome;
        this.seeAllForm = seeAllForm;
        this.tvTableName = tvTableName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card root is created without container layout parameters and
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always off in this call. The manual addView below keeps bind working on
        // the CardView root rather than on the parent, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.compTeamAway;
            View compTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (compTeamAway == null) {
                break missingId;
            }
            // The away section is bound before the home lookup, so a fault inside the away include
            // surfaces first, from AdapterItemFormTeamCompBinding.bind rather than through this
            // method's message.
            AdapterItemFormTeamCompBinding binding_compTeamAway = AdapterItemFormTeamCompBinding.bind(compTeamAway);

            id = R.id.compTeamHome;
            View compTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (compTeamHome == null) {
                break missingId;
            }
            AdapterItemFormTeamCompBinding binding_compTeamHome = AdapterItemFormTeamCompBinding.bind(compTeamHome);

            id = R.id.seeAllForm;
            TextView seeAllForm = ViewBindings.findChildViewById(rootView, id);
            if (seeAllForm == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CardView.
            return new AdapterItemFormBinding((CardView) rootView, binding_compTeamAway,
                    binding_compTeamHome, seeAllForm, tvTableName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
