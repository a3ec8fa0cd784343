/*
 * Binds the caption-style layout, a NestedScrollView root containing tab labels, a size seek bar
 * with its text views, font-style and stroke lists, a stroke cancel icon and four ViewStubs. bind
 * resolves fourteen ids in a fixed order inside a labeled block and throws on the first one that
 * is absent. The constructor keeps the root plus nine of the resolved views as final fields.
 * inflate only builds the tree and hands it to bind.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

/**
 * 样式
 */
public final class FragmentCaptionStyleBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final RecyclerView fontStyleRecyclerView;

    @NonNull
    public final AppCompatTextView tabText;

    @NonNull
    public final AppCompatTextView tabTextAlignment;

    @NonNull
    public final AppCompatTextView tabTextBackground;

    @NonNull
    public final AppCompatTextView tabTextStroke;

    @NonNull
    public final AppCompatTextView textSizeContent;

    @NonNull
    public final AppCompatSeekBar textSizeSeekBar;

    @NonNull
    public final AppCompatImageView textStrokeCancel;

    @NonNull
    public final RecyclerView textStrokeRecyclerView;

    /**
     * Takes every view that bind resolved but stores only the root and nine children; the four
     * ViewStub arguments and the size title get no field, so they can only be reached by a fresh
     * lookup on the root.
     */
    public FragmentCaptionStyleBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView fontStyleRecyclerView, @NonNull AppCompatTextView tabText,
            @NonNull AppCompatTextView tabTextAlignment,
            @NonNull AppCompatTextView tabTextBackground,
            @NonNull AppCompatTextView tabTextStroke, @NonNull ViewStub textAlignmentViewStub,
            @NonNull ViewStub textBackgroundViewStub, @NonNull AppCompatTextView textSizeContent,
            @NonNull AppCompatSeekBar textSizeSeekBar, @NonNull AppCompatTextView textSizeTitle,
            @NonNull AppCompatImageView textStrokeCancel,
            @NonNull RecyclerView textStrokeRecyclerView, @NonNull ViewStub textStrokeViewStub,
            @NonNull ViewStub textStyleViewStub) {
        this.rootScrollView = rootView;
        this.fontStyleRecyclerView = fontStyleRecyclerView;
        this.tabText = tabText;
        this.tabTextAlignment = tabTextAlignment;
        this.tabTextBackground = tabTextBackground;
        this.tabTextStroke = tabTextStroke;
        this.textSizeContent = textSizeContent;
        this.textSizeSeekBar = textSizeSeekBar;
        this.textStrokeCancel = textStrokeCancel;
        this.textStrokeRecyclerView = textStrokeRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static FragmentCaptionStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so layout attributes on the XML root are
        // ignored and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaptionStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // params; with attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_caption_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaptionStyleBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on an early exit from the labeled block it
        // still holds the id that returned null.
        int id;
        missingId: {
            id = R.id.font_style_recycler_view;
            // findViewById is generic, so each assignment carries an implicit cast; a view with
            // this id but another class throws ClassCastException here rather than the missing-id
            // error.
            RecyclerView fontStyleRecyclerView = rootView.findViewById(id);
            if (fontStyleRecyclerView == null) {
                break missingId;
            }

            id = R.id.tab_text;
            AppCompatTextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }

            id = R.id.tab_text_alignment;
            AppCompatTextView tabTextAlignment = rootView.findViewById(id);
            if (tabTextAlignment == null) {
                break missingId;
            }

            id = R.id.tab_text_background;
            AppCompatTextView tabTextBackground = rootView.findViewById(id);
            if (tabTextBackground == null) {
                break missingId;
            }

            id = R.id.tab_text_stroke;
            AppCompatTextView tabTextStroke = rootView.findViewById(id);
            if (tabTextStroke == null) {
                break missingId;
            }

            // bind must run while the stubs are still present: an inflated ViewStub removes itself
            // from its parent, after which its id no longer finds a ViewStub and bind fails.
            id = R.id.text_alignment_view_stub;
            ViewStub textAlignmentViewStub = rootView.findViewById(id);
            if (textAlignmentViewStub == null) {
                break missingId;
            }

            id = R.id.text_background_view_stub;
            ViewStub textBackgroundViewStub = rootView.findViewById(id);
            if (textBackgroundViewStub == null) {
                break missingId;
            }

            id = R.id.text_size_content;
            AppCompatTextView textSizeContent = rootView.findViewById(id);
            if (textSizeContent == null) {
                break missingId;
            }

            id = R.id.text_size_seek_bar;
            AppCompatSeekBar textSizeSeekBar = rootView.findViewById(id);
            if (textSizeSeekBar == null) {
                break missingId;
            }

            // The size title must exist for bind to succeed, even though no field keeps it.
            id = R.id.text_size_title;
            AppCompatTextView textSizeTitle = rootView.findViewById(id);
            if (textSizeTitle == null) {
                break missingId;
            }

            id = R.id.text_stroke_cancel;
            AppCompatImageView textStrokeCancel = rootView.findViewById(id);
            if (textStrokeCancel == null) {
                break missingId;
            }

            id = R.id.text_stroke_recycler_view;
            RecyclerView textStrokeRecyclerView = rootView.findViewById(id);
            if (textStrokeRecyclerView == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are absent;
            // text_stroke_view_stub is named only if every earlier id resolved.
            id = R.id.text_stroke_view_stub;
            ViewStub textStrokeViewStub = rootView.findViewById(id);
            if (textStrokeViewStub == null) {
                break missingId;
            }

            id = R.id.text_style_view_stub;
            ViewStub textStyleViewStub = rootView.findViewById(id);
            if (textStyleViewStub == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; a root that is not a
            // NestedScrollView throws ClassCastException at this cast.
            return new FragmentCaptionStyleBinding((NestedScrollView) rootView, fontStyleRecyclerView,
                    tabText, tabTextAlignment, tabTextBackground, tabTextStroke,
                    textAlignmentViewStub, textBackgroundViewStub, textSizeContent,
                    textSizeSeekBar, textSizeTitle, textStrokeCancel, textStrokeRecyclerView,
                    textStrokeViewStub, textStyleViewStub);
        }
        // Turns the failing id into a package:type/entry name, so a missing seek bar gives a
        // message ending in id/text_size_seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
