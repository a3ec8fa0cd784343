/*
 * Gives typed access to the cs_activity_luckywheel layout: a ConstraintLayout root with a
 * BridgeWebView from the jsbridge library, an error ConstraintLayout, an error image and a retry
 * text view. The inflate overloads load the layout and delegate to bind. bind resolves the four
 * children by id and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.implement_module_servicecenter.R;

public final class CsActivityLuckywheelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView errorImage;

    /**
     * Its id is errorlayout, with no underscore unlike the other ids, and bind looks it up under
     * that exact name.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final AppCompatTextView retryLoad;

    @NonNull
    public final BridgeWebView webView;

    public CsActivityLuckywheelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView errorImage, @NonNull ConstraintLayout errorLayout,
            @NonNull AppCompatTextView retryLoad, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.retryLoad = retryLoad;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityLuckywheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityLuckywheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. Attaching follows as a separate step so
        // that the view handed to bind is the layout root and not the parent.
        View root = inflater.inflate(R.layout.cs_activity_luckywheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityLuckywheelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, starting with error_image, and the first null breaks out
        // with id left at that view's id.
        missingId: {
            id = R.id.error_image;
            AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.errorlayout;
            ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.retry_load;
            AppCompatTextView retryLoad = ViewBindings.findChildViewById(rootView, id);
            if (retryLoad == null) {
                break missingId;
            }

            id = R.id.web_view;
            // The result is cast to BridgeWebView at this assignment, so the web_view entry in the
            // layout must be that class or a subclass of it.
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Every child was found, so rootView is cast to ConstraintLayout and a root of another
            // class throws ClassCastException.
            return new CsActivityLuckywheelBinding((ConstraintLayout) rootView, errorImage,
                    errorLayout, retryLoad, webView);
        }
        // Turns the numeric id into its resource name so the message is readable. For example, a
        // missing web_view gives a message ending in id/web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
