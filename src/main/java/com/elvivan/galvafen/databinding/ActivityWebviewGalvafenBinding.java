/*
 * Turns the web-view screen's layout into an immutable holder of view references. inflate expands
 * R.layout.activity_webview_galvafen and hands the root to bind, which looks up seven descendants
 * by ID and passes them, with the root cast to ConstraintLayout, to the constructor. A missing
 * view stops bind with a NullPointerException naming its ID, so a caller gets either a full
 * binding or an exception, never a partial one.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.galvafen.R;
import com.lihang.ShadowLayout;

/**
 * Holds typed references to the views of R.layout.activity_webview_galvafen; every field is non-null
 * once bind returns, so callers need no null checks.
 */
public final class ActivityWebviewGalvafenBinding implements ViewBinding {
    /**
     * getRoot returns this view, which is the root bind was given, cast; the layout's root must
     * therefore be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ShadowLayout webviewShadowLayout;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View baseBackgroundView;

    @NonNull
    public final ProgressBar waitingProgress;

    @NonNull
    public final BridgeWebView webView;

    public ActivityWebviewGalvafenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
            @NonNull ShadowLayout webviewShadowLayout, @NonNull ConstraintLayout titleBar,
            @NonNull AppCompatTextView titleText, @NonNull View baseBackgroundView,
            @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.webviewShadowLayout = webviewShadowLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.baseBackgroundView = baseBackgroundView;
        this.waitingProgress = waitingProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewGalvafenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent-generated LayoutParams are applied and the root is left
        // detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewGalvafenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, not the parent it
        // would return when attaching, while parent still supplies LayoutParams; addView then
        // attaches it. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_webview_galvafen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewGalvafenBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to one shared error path, and id still holds the ID last
        // tried. Lookups run in alphabetical order of ID name, so if several views are missing,
        // only the first in that order is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.shadowLayout_webview;
            ShadowLayout webviewShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (webviewShadowLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_base_bg;
            View baseBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (baseBackgroundView == null) {
                break missingId;
            }

            id = R.id.waiting_progress;
            ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
            if (waitingProgress == null) {
                break missingId;
            }

            id = R.id.webView;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null.
            return new ActivityWebviewGalvafenBinding((ConstraintLayout) rootView, backIcon,
                    webviewShadowLayout, titleBar, titleText, baseBackgroundView, waitingProgress,
                    webView);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
