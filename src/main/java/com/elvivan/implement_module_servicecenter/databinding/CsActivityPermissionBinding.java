/*
 * Gives typed access to the cs_activity_permission layout, whose root is a ConstraintLayout,
 * through the root and five child views, among them a RecyclerView and a plain View. inflate loads
 * the layout and calls bind. bind finds each child by id in declaration order and throws on the
 * first one missing, so a binding it returns has every field set.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

public final class CsActivityPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    /**
     * Declared as plain View, so whatever view class sits under check_view binds without a cast
     * failure.
     */
    @NonNull
    public final View checkView;

    /**
     * The field name and the id differ: bind fills this field from R.id.jiantieban_layout, so
     * renaming either one means editing that lookup.
     */
    @NonNull
    public final ConstraintLayout stickerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    public CsActivityPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back, @NonNull View checkView,
            @NonNull ConstraintLayout stickerLayout, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.checkView = checkView;
        this.stickerLayout = stickerLayout;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the returned view is the layout root that bind expects, and the
        // parent, when present, only shapes its layout params.
        View root = inflater.inflate(R.layout.cs_activity_permission, parent, false);
        // With attachToParent true, parent must be non-null for this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw below with id still naming the lookup that failed.
        // For example, if back is missing, nothing after it is searched.
        missingId: {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.check_view;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.jiantieban_layout;
            ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerLayout == null) {
                break missingId;
            }

            // Unlike the snake_case ids around it, this id is camelCase recyclerView and must
            // match the layout exactly.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root, and any other class throws
            // ClassCastException before a binding exists.
            return new CsActivityPermissionBinding((ConstraintLayout) rootView, back, checkView,
                    stickerLayout, recyclerView, title);
        }
        // getResourceName gives the id's full name, so the exception identifies the absent view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
