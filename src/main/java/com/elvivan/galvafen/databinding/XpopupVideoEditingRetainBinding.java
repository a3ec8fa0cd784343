/*
 * Binds the xpopup_video_editing_retain layout, exposing its root ConstraintLayout and five
 * TextViews as final fields so callers reach them without repeated lookups. The two inflate
 * overloads inflate that layout and pass the result to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks tvBuy, tvContent, tvGiveUp, tvSubtitle and tvTitle in that order
 * and throws NullPointerException on the first one absent, so a binding is never built with a null
 * field.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.galvafen.R;

public final class XpopupVideoEditingRetainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Field names differ from layout ids: buyText holds the view with id tvBuy, and each other
     * field likewise drops the tv prefix and adds Text.
     */
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView giveUpText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public XpopupVideoEditingRetainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buyText, @NonNull TextView contentText, @NonNull TextView giveUpText,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.buyText = buyText;
        this.contentText = contentText;
        this.giveUpText = giveUpText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupVideoEditingRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent-derived layout params,
        // and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupVideoEditingRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.xpopup_video_editing_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVideoEditingRetainBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id set to the lookup that failed, and the code after the block turns
        // that id into the error message.
        missingId: {
            id = R.id.tvBuy;
            TextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvGiveUp;
            TextView giveUpText = ViewBindings.findChildViewById(rootView, id);
            if (giveUpText == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new XpopupVideoEditingRetainBinding((ConstraintLayout) rootView, buyText,
                    contentText, giveUpText, subtitleText, titleText);
        }
        // Reports the layout id, not the field name, e.g. "com.elvivan.galvafen:id/tvBuy" when
        // buyText is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
