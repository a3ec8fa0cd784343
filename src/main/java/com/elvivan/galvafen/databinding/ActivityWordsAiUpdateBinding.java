/*
 * Binds the views of one screen layout to typed final fields so callers reach them without
 * repeated lookups. Callers start at one of the two inflate methods or, when they already hold an
 * inflated view tree, at bind; inflate always inflates without attaching and then hands the tree
 * to bind. bind looks up 39 child views by id in a fixed order. It stops at the first one that is
 * absent and throws with that id's resource name; otherwise it passes every found view to the
 * constructor, which only stores them. getRoot hands back the tree's top view.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.ImgTextView;
import com.lihang.SwitchButton;

/**
 * Holds one final reference per looked-up view plus the root, all set once in the constructor and
 * never reassigned, so a binding always points at the views of the tree it was built from.
 */
public final class ActivityWordsAiUpdateBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts whatever view it receives to ConstraintLayout, so a root of any
     * other type fails with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintAiWriting;

    /**
     * Typed as AppCompatTextView, so callers get TextView methods on it, not EditText ones.
     */
    @NonNull
    public final AppCompatTextView etContent;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final FrameLayout flTipClose;

    /**
     * A ConstraintLayout Group helper: visibility and elevation set on it are applied to every
     * view it references, so one call shows or hides several views at once.
     */
    @NonNull
    public final Group groupWriting;

    @NonNull
    public final ImageView imgTipClose;

    @NonNull
    public final ImageView imgTipLogo;

    @NonNull
    public final ImgTextView imgTxtHistory;

    @NonNull
    public final ConstraintLayout layoutAccountTip;

    @NonNull
    public final LinearLayoutCompat linearContent;

    @NonNull
    public final LinearLayout llUpdateMaterials;

    @NonNull
    public final LottieAnimationView lottieCursor;

    /**
     * Shows nothing until a caller sets a layout manager and an adapter; neither is set in this
     * class.
     */
    @NonNull
    public final RecyclerView rvRewrite;

    /**
     * Like rvRewrite, needs a layout manager and adapter from the caller before it displays items.
     */
    @NonNull
    public final RecyclerView rvUpdateMaterials;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final ScrollView scrollContentPreview;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SwitchButton switchButtonSelf;

    @NonNull
    public final GalvafenTitleView titleBar;

    @NonNull
    public final TextView txtAccountDesc;

    @NonNull
    public final TextView txtContentAi;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtCountTitle;

    @NonNull
    public final TextView txtCreate;

    @NonNull
    public final TextView txtFreeCount;

    @NonNull
    public final TextView txtSelfTitle;

    @NonNull
    public final TextView txtTipContent;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtWriteCompare;

    @NonNull
    public final TextView txtWriteCopy;

    @NonNull
    public final TextView txtWriteReset;

    @NonNull
    public final TextView txtWriteUse;

    @NonNull
    public final TextView txtWritingTitle;

    @NonNull
    public final View viewAccountLocation;

    @NonNull
    public final View viewBottomDivider;

    /**
     * A ConstraintLayout Layer helper, not a plain view: rotation, scale and translation applied
     * to it act on all the views it references as one group.
     */
    @NonNull
    public final Layer viewHistory;

    @NonNull
    public final View viewKeyboardPlaceholder;

    @NonNull
    public final View viewPadding;

    @NonNull
    public final View viewWritingBg;

    /**
     * Stores each argument unchanged and checks nothing itself, so the non-null guarantee on each
     * field rests on bind, which calls this only after every lookup succeeded.
     */
    public ActivityWordsAiUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintAiWriting, @NonNull AppCompatTextView etContent,
            @NonNull EditText etCount, @NonNull FrameLayout flTipClose,
            @NonNull Group groupWriting, @NonNull ImageView imgTipClose,
            @NonNull ImageView imgTipLogo, @NonNull ImgTextView imgTxtHistory,
            @NonNull ConstraintLayout layoutAccountTip, @NonNull LinearLayoutCompat linearContent,
            @NonNull LinearLayout llUpdateMaterials, @NonNull LottieAnimationView lottieCursor,
            @NonNull RecyclerView rvRewrite, @NonNull RecyclerView rvUpdateMaterials,
            @NonNull ScrollView scrollContent, @NonNull ScrollView scrollContentPreview,
            @NonNull ScrollView scrollView, @NonNull SwitchButton switchButtonSelf,
            @NonNull GalvafenTitleView titleBar, @NonNull TextView txtAccountDesc,
            @NonNull TextView txtContentAi, @NonNull TextView txtCount,
            @NonNull TextView txtCountTitle, @NonNull TextView txtCreate,
            @NonNull TextView txtFreeCount, @NonNull TextView txtSelfTitle,
            @NonNull TextView txtTipContent, @NonNull TextView txtTitle,
            @NonNull TextView txtWriteCompare, @NonNull TextView txtWriteCopy,
            @NonNull TextView txtWriteReset, @NonNull TextView txtWriteUse,
            @NonNull TextView txtWritingTitle, @NonNull View viewAccountLocation,
            @NonNull View viewBottomDivider, @NonNull Layer viewHistory,
            @NonNull View viewKeyboardPlaceholder, @NonNull View viewPadding,
            @NonNull View viewWritingBg) {
        this.rootView = rootView;
        this.constraintAiWriting = constraintAiWriting;
        this.etContent = etContent;
        this.etCount = etCount;
        this.flTipClose = flTipClose;
        this.groupWriting = groupWriting;
        this.imgTipClose = imgTipClose;
        this.imgTipLogo = imgTipLogo;
        this.imgTxtHistory = imgTxtHistory;
        this.layoutAccountTip = layoutAccountTip;
        this.linearContent = linearContent;
        this.llUpdateMaterials = llUpdateMaterials;
        this.lottieCursor = lottieCursor;
        this.rvRewrite = rvRewrite;
        this.rvUpdateMaterials = rvUpdateMaterials;
        this.scrollContent = scrollContent;
        this.scrollContentPreview = scrollContentPreview;
        this.scrollView = scrollView;
        this.switchButtonSelf = switchButtonSelf;
        this.titleBar = titleBar;
        this.txtAccountDesc = txtAccountDesc;
        this.txtContentAi = txtContentAi;
        this.txtCount = txtCount;
        this.txtCountTitle = txtCountTitle;
        this.txtCreate = txtCreate;
        this.txtFreeCount = txtFreeCount;
        this.txtSelfTitle = txtSelfTitle;
        this.txtTipContent = txtTipContent;
        this.txtTitle = txtTitle;
        this.txtWriteCompare = txtWriteCompare;
        this.txtWriteCopy = txtWriteCopy;
        this.txtWriteReset = txtWriteReset;
        this.txtWriteUse = txtWriteUse;
        this.txtWritingTitle = txtWritingTitle;
        this.viewAccountLocation = viewAccountLocation;
        this.viewBottomDivider = viewBottomDivider;
        this.viewHistory = viewHistory;
        this.viewKeyboardPlaceholder = viewKeyboardPlaceholder;
        this.viewPadding = viewPadding;
        this.viewWritingBg = viewWritingBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWordsAiUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWordsAiUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value equal to the inflated root; with true,
        // LayoutInflater would return parent instead and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.activity_words_ai_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWordsAiUpdateBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id left in "id" for the error message.
        int id;
        // Each failed check breaks out of this labelled block to the throw below; control never
        // falls off the block's end, because its last statement returns.
        missingId: {
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when nothing matches. Assigning its result to a typed local
            // performs the cast, so a view of another class under this id fails with
            // ClassCastException instead of taking the missing-view path.
            id = R.id.constraint_ai_writing;
            ConstraintLayout constraintAiWriting = ViewBindings.findChildViewById(rootView, id);
            if (constraintAiWriting == null) {
                break missingId;
            }

            // Order matters only for which id is reported when several views are missing: the
            // earliest one in this sequence wins.
            id = R.id.et_content;
            AppCompatTextView etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_count;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.fl_tip_close;
            FrameLayout flTipClose = ViewBindings.findChildViewById(rootView, id);
            if (flTipClose == null) {
                break missingId;
            }

            // Group and Layer helpers sit in the tree as views, so they are found by id like any
            // other child.
            id = R.id.group_writing;
            Group groupWriting = ViewBindings.findChildViewById(rootView, id);
            if (groupWriting == null) {
                break missingId;
            }

            id = R.id.img_tip_close;
            ImageView imgTipClose = ViewBindings.findChildViewById(rootView, id);
            if (imgTipClose == null) {
                break missingId;
            }

            id = R.id.img_tip_logo;
            ImageView imgTipLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgTipLogo == null) {
                break missingId;
            }

            id = R.id.imgTxt_history;
            ImgTextView imgTxtHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgTxtHistory == null) {
                break missingId;
            }

            id = R.id.layout_account_tip;
            ConstraintLayout layoutAccountTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountTip == null) {
                break missingId;
            }

            id = R.id.linear_content;
            LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
            if (linearContent == null) {
                break missingId;
            }

            id = R.id.ll_update_materials;
            LinearLayout llUpdateMaterials = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateMaterials == null) {
                break missingId;
            }

            id = R.id.lottie_cursor;
            LottieAnimationView lottieCursor = ViewBindings.findChildViewById(rootView, id);
            if (lottieCursor == null) {
                break missingId;
            }

            id = R.id.rv_rewrite;
            RecyclerView rvRewrite = ViewBindings.findChildViewById(rootView, id);
            if (rvRewrite == null) {
                break missingId;
            }

            id = R.id.rv_update_materials;
            RecyclerView rvUpdateMaterials = ViewBindings.findChildViewById(rootView, id);
            if (rvUpdateMaterials == null) {
                break missingId;
            }

            id = R.id.scroll_content;
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.scroll_content_preview;
            ScrollView scrollContentPreview = ViewBindings.findChildViewById(rootView, id);
            if (scrollContentPreview == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switch_button_self;
            SwitchButton switchButtonSelf = ViewBindings.findChildViewById(rootView, id);
            if (switchButtonSelf == null) {
                break missingId;
            }

            id = R.id.titleBar;
            GalvafenTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.txt_account_desc;
            TextView txtAccountDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountDesc == null) {
                break missingId;
            }

            id = R.id.txt_content_ai;
            TextView txtContentAi = ViewBindings.findChildViewById(rootView, id);
            if (txtContentAi == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_count_title;
            TextView txtCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCountTitle == null) {
                break missingId;
            }

            id = R.id.txt_create;
            TextView txtCreate = ViewBindings.findChildViewById(rootView, id);
            if (txtCreate == null) {
                break missingId;
            }

            id = R.id.txt_free_count;
            TextView txtFreeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFreeCount == null) {
                break missingId;
            }

            id = R.id.txt_self_title;
            TextView txtSelfTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSelfTitle == null) {
                break missingId;
            }

            id = R.id.txt_tip_content;
            TextView txtTipContent = ViewBindings.findChildViewById(rootView, id);
            if (txtTipContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_write_compare;
            TextView txtWriteCompare = ViewBindings.findChildViewById(rootView, id);
            if (txtWriteCompare == null) {
                break missingId;
            }

            id = R.id.txt_write_copy;
            TextView txtWriteCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtWriteCopy == null) {
                break missingId;
            }

            id = R.id.txt_write_reset;
            TextView txtWriteReset = ViewBindings.findChildViewById(rootView, id);
            if (txtWriteReset == null) {
                break missingId;
            }

            id = R.id.txt_write_use;
            TextView txtWriteUse = ViewBindings.findChildViewById(rootView, id);
            if (txtWriteUse == null) {
                break missingId;
            }

            id = R.id.txt_writing_title;
            TextView txtWritingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWritingTitle == null) {
                break missingId;
            }

            id = R.id.view_account_location;
            View viewAccountLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewAccountLocation == null) {
                break missingId;
            }

            id = R.id.view_bottom_divider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_history;
            Layer viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) {
                break missingId;
            }

            id = R.id.view_keyboard_placeholder;
            View viewKeyboardPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewKeyboardPlaceholder == null) {
                break missingId;
            }

            id = R.id.view_padding;
            View viewPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewPadding == null) {
                break missingId;
            }

            id = R.id.view_writing_bg;
            View viewWritingBg = ViewBindings.findChildViewById(rootView, id);
            if (viewWritingBg == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null, so each argument meets the
            // constructor's @NonNull contract. Arguments are positional and many neighbours share
            // a type (runs of TextView and View), so swapping two would still compile and bind the
            // wrong views.
            return new ActivityWordsAiUpdateBinding((ConstraintLayout) rootView,
                    constraintAiWriting, etContent, etCount, flTipClose, groupWriting, imgTipClose,
                    imgTipLogo, imgTxtHistory, layoutAccountTip, linearContent, llUpdateMaterials,
                    lottieCursor, rvRewrite, rvUpdateMaterials, scrollContent, scrollContentPreview,
                    scrollView, switchButtonSelf, titleBar, txtAccountDesc, txtContentAi, txtCount,
                    txtCountTitle, txtCreate, txtFreeCount, txtSelfTitle, txtTipContent, txtTitle,
                    txtWriteCompare, txtWriteCopy, txtWriteReset, txtWriteUse, txtWritingTitle,
                    viewAccountLocation, viewBottomDivider, viewHistory, viewKeyboardPlaceholder,
                    viewPadding, viewWritingBg);
        }
        // getResourceName turns the numeric id into its readable name; it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return promise; a caller that must
        // tolerate a missing view has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
