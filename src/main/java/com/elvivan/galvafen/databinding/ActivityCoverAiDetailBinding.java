/*
 * Binds the cover-AI detail activity layout to typed fields. inflate loads it detached, optionally
 * adds it to a parent and calls bind. bind resolves five required children by ID and reuses the
 * root view itself as container. A missing child ends binding with a NullPointerException naming
 * the resource.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;

public final class ActivityCoverAiDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GalvafenTitleView consTitle;

    @NonNull
    public final ImageView img;

    /**
     * root and container receive the same view when built through bind, so both fields refer to
     * one ConstraintLayout.
     */
    public ActivityCoverAiDetailBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout bottom, @NonNull Button btnEdit, @NonNull Button btnSave,
            @NonNull ConstraintLayout container, @NonNull GalvafenTitleView consTitle,
            @NonNull ImageView img) {
        this.root = root;
        this.bottom = bottom;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.container = container;
        this.consTitle = consTitle;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCoverAiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoverAiDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; a true attachToParent requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_cover_ai_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoverAiDetailBinding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required child view was not found
        int id;
        // id tracks the lookup under way, so after a break it names the first of bottom, btn_edit,
        // btn_save, cons_title or img that was not found.
        missingId: {
            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // container is the root itself, not looked up by ID, so it can never cause the
            // missing-view error. The cast runs before cons_title and img are checked, so a root
            // that is not a ConstraintLayout throws ClassCastException before those two lookups
            // happen.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.cons_title;
            GalvafenTitleView consTitle = ViewBindings.findChildViewById(rootView, id);
            if (consTitle == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            return new ActivityCoverAiDetailBinding((ConstraintLayout) rootView, bottom, btnEdit,
                    btnSave, container, consTitle, img);
        }
        // getResourceName maps the failed int ID, for example R.id.img, to its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
