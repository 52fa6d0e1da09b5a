/*
 * Binds the activity_age layout to typed fields, so callers reach its eight named views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The layout
 * root must be a RelativeLayout, and getRoot returns it.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAgeBinding implements ViewBinding {

    @NonNull
    public final TextView afterNo;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView buttonNo;

    @NonNull
    public final TextView buttonYes;

    @NonNull
    public final TextView header1;

    @NonNull
    public final TextView header2;

    @NonNull
    public final TextView note;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private ActivityAgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView afterNo,
            @NonNull LinearLayout bottomLayout, @NonNull TextView buttonNo,
            @NonNull TextView buttonYes, @NonNull TextView header1, @NonNull TextView header2,
            @NonNull TextView note, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.afterNo = afterNo;
        this.bottomLayout = bottomLayout;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.header1 = header1;
        this.header2 = header2;
        this.note = note;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        // The parent only supplies layout parameters, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_age, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.afterNo;
            // The generic result is cast to the declared widget type at this assignment. A view
            // with this id but of another class therefore throws ClassCastException here, instead
            // of taking the missing-view path.
            TextView afterNo = ViewBindings.findChildViewById(rootView, id);
            if (afterNo == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.buttonNo;
            TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
            if (buttonNo == null) {
                break missingId;
            }

            id = R.id.buttonYes;
            TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            id = R.id.header1;
            TextView header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.header2;
            TextView header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed, and it throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityAgeBinding((RelativeLayout) rootView, afterNo, bottomLayout,
                    buttonNo, buttonYes, header1, header2, note, topLayout);
        }
        // Turns the saved numeric id into its full resource name for the message. For example, if
        // only the note view is absent, the name ends in id/note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
