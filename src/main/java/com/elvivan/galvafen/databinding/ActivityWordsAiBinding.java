/*
 * Holds typed references to the views of the activity_words_ai layout so callers can use them
 * without calling findViewById. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by ID and fails fast with the first one it cannot find.
 * Only when every lookup succeeds does it call the constructor, which stores each reference in a
 * final field. After that the references never change, and the binding shares the views with the
 * tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.galvafen.R;
import com.elvivan.galvafen.widget.TagEditText;
import com.elvivan.module.widget.GalvafenTitleView;
import com.elvivan.module.widget.ImgTextView;
import com.lihang.SwitchButton;

/**
 * Implements ViewBinding, so generic code can reach the top view through getRoot without knowing
 * the layout's concrete fields.
 */
public final class ActivityWordsAiBinding implements ViewBinding {
  /**
   * Top of the inflated tree, also returned by getRoot. It is typed ConstraintLayout because bind
   * casts the view it is given to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAiWriting;

  @NonNull
  public final TagEditText etContent;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flTipClose;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references. Hiding it can therefore hide several views at once.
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
  public final ImageView imgZuheArrow;

  @NonNull
  public final ConstraintLayout layoutAccountTip;

  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llZuheExpand;

  @NonNull
  public final LottieAnimationView lottieCursor;

  @NonNull
  public final RecyclerView rvZuhe;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchButton switchButtonSelf;

  @NonNull
  public final GalvafenTitleView titleBar;

  @NonNull
  public final TextView txtAccountDesc;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtContentAi;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCount200;

  @NonNull
  public final TextView txtCount500;

  @NonNull
  public final TextView txtCountCustom;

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
  public final TextView txtWriteCopy;

  @NonNull
  public final TextView txtWriteReset;

  @NonNull
  public final TextView txtWriteUse;

  @NonNull
  public final TextView txtWritingTitle;

  @NonNull
  public final TextView txtZuheExpand;

  @NonNull
  public final TextView txtZuheTitle;

  @NonNull
  public final View viewAccountLocation;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Despite its View-style name, this is a ConstraintLayout Layer helper. A Layer applies
   * rotation, scale and translation to the views it references, and it can draw a background
   * spanning their bounds.
   */
  @NonNull
  public final Layer viewHistory;

  @NonNull
  public final View viewKeyboardPlaceholder;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final View viewWritingBg;

  public ActivityWordsAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAiWriting, @NonNull TagEditText etContent,
      @NonNull EditText etCount, @NonNull FrameLayout flTipClose, @NonNull Group groupWriting,
      @NonNull ImageView imgTipClose, @NonNull ImageView imgTipLogo,
      @NonNull ImgTextView imgTxtHistory, @NonNull ImageView imgZuheArrow,
      @NonNull ConstraintLayout layoutAccountTip, @NonNull LinearLayoutCompat linearContent,
      @NonNull LinearLayout llTagContainer, @NonNull LinearLayout llZuheExpand,
      @NonNull LottieAnimationView lottieCursor, @NonNull RecyclerView rvZuhe,
      @NonNull ScrollView scrollContent, @NonNull ScrollView scrollView,
      @NonNull SwitchButton switchButtonSelf, @NonNull GalvafenTitleView titleBar,
      @NonNull TextView txtAccountDesc, @NonNull TextView txtClear, @NonNull TextView txtContentAi,
      @NonNull TextView txtCount, @NonNull TextView txtCount200, @NonNull TextView txtCount500,
      @NonNull TextView txtCountCustom, @NonNull TextView txtCountTitle,
      @NonNull TextView txtCreate, @NonNull TextView txtFreeCount,
      @NonNull TextView txtSelfTitle, @NonNull TextView txtTipContent,
      @NonNull TextView txtTitle, @NonNull TextView txtWriteCopy, @NonNull TextView txtWriteReset,
      @NonNull TextView txtWriteUse, @NonNull TextView txtWritingTitle,
      @NonNull TextView txtZuheExpand, @NonNull TextView txtZuheTitle,
      @NonNull View viewAccountLocation, @NonNull View viewBottomDivider,
      @NonNull Layer viewHistory, @NonNull View viewKeyboardPlaceholder,
      @NonNull View viewPadding, @NonNull View viewWritingBg) {
    // Assigned once here and final afterwards. A binding therefore always points at the same view
    // objects for its whole life, even if the tree is later detached.
    this.rootView = rootView;
    this.constraintAiWriting = constraintAiWriting;
    this.etContent = etContent;
    this.etCount = etCount;
    this.flTipClose = flTipClose;
    this.groupWriting = groupWriting;
    this.imgTipClose = imgTipClose;
    this.imgTipLogo = imgTipLogo;
    this.imgTxtHistory = imgTxtHistory;
    this.imgZuheArrow = imgZuheArrow;
    this.layoutAccountTip = layoutAccountTip;
    this.linearContent = linearContent;
    this.llTagContainer = llTagContainer;
    this.llZuheExpand = llZuheExpand;
    this.lottieCursor = lottieCursor;
    this.rvZuhe = rvZuhe;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.switchButtonSelf = switchButtonSelf;
    this.titleBar = titleBar;
    this.txtAccountDesc = txtAccountDesc;
    this.txtClear = txtClear;
    this.txtContentAi = txtContentAi;
    this.txtCount = txtCount;
    this.txtCount200 = txtCount200;
    this.txtCount500 = txtCount500;
    this.txtCountCustom = txtCountCustom;
    this.txtCountTitle = txtCountTitle;
    this.txtCreate = txtCreate;
    this.txtFreeCount = txtFreeCount;
    this.txtSelfTitle = txtSelfTitle;
    this.txtTipContent = txtTipContent;
    this.txtTitle = txtTitle;
    this.txtWriteCopy = txtWriteCopy;
    this.txtWriteReset = txtWriteReset;
    this.txtWriteUse = txtWriteUse;
    this.txtWritingTitle = txtWritingTitle;
    this.txtZuheExpand = txtZuheExpand;
    this.txtZuheTitle = txtZuheTitle;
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
    // Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWordsAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has no parent
    // from which to build LayoutParams, so the root's layout_ attributes are not turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. A non-null parent is still used to
    // generate the root's LayoutParams even though the inflater does not attach the root.
    View root = inflater.inflate(R.layout.activity_words_ai, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent and true, the addView
    // call on the next line throws a NullPointerException before any binding happens.
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only within root. Adding root to parent
      // therefore does not change which views are found.
      parent.addView(root);
    }
    // Either returns a fully populated binding or throws. A layout missing any required ID never
    // yields a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityWordsAiBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The error path after the block reads it to build the message.
    int id;
    // Each step sets id first and then searches, so a break always leaves id naming the view that
    // was not found. Lookups run in a fixed order and stop at the first miss. If et_content were
    // absent, id would hold R.id.et_content, the message would name it, and none of the later
    // views would be searched for.
    missingId: {
      id = R.id.constraint_ai_writing;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. The result is assigned to the declared type through a generic return, so a view
      // whose ID matches but whose class differs fails with a ClassCastException here, not with
      // the missing-ID error.
      ConstraintLayout constraintAiWriting = ViewBindings.findChildViewById(rootView, id);
      if (constraintAiWriting == null) {
        break missingId;
      }

      id = R.id.et_content;
      // TagEditText is a project widget. Only its presence under this ID is checked, not its
      // state.
      TagEditText etContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.group_writing;
      // A Group is a View subclass, so it is found by ID like any ordinary child even though it
      // draws nothing of its own.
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

      // Field names are camelCase forms of the XML IDs. The mixed-case ID imgTxt_history becomes
      // imgTxtHistory, and renaming the ID in the layout renames both the constant and the field.
      id = R.id.imgTxt_history;
      ImgTextView imgTxtHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtHistory == null) {
        break missingId;
      }

      id = R.id.img_zuhe_arrow;
      ImageView imgZuheArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgZuheArrow == null) {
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

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_zuhe_expand;
      LinearLayout llZuheExpand = ViewBindings.findChildViewById(rootView, id);
      if (llZuheExpand == null) {
        break missingId;
      }

      id = R.id.lottie_cursor;
      LottieAnimationView lottieCursor = ViewBindings.findChildViewById(rootView, id);
      if (lottieCursor == null) {
        break missingId;
      }

      id = R.id.rv_zuhe;
      RecyclerView rvZuhe = ViewBindings.findChildViewById(rootView, id);
      if (rvZuhe == null) {
        break missingId;
      }

      // Two separate ScrollViews are required under different IDs, scroll_content and scrollView,
      // and each is bound to its own field.
      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // This ID and titleBar below are already camelCase in the layout, so their field names match
      // them unchanged.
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

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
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

      // Digits in an ID are kept as they are: txt_count_200 becomes txtCount200, and txt_count_500
      // becomes txtCount500.
      id = R.id.txt_count_200;
      TextView txtCount200 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount200 == null) {
        break missingId;
      }

      id = R.id.txt_count_500;
      TextView txtCount500 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount500 == null) {
        break missingId;
      }

      id = R.id.txt_count_custom;
      TextView txtCountCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCustom == null) {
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

      id = R.id.txt_zuhe_expand;
      TextView txtZuheExpand = ViewBindings.findChildViewById(rootView, id);
      if (txtZuheExpand == null) {
        break missingId;
      }

      id = R.id.txt_zuhe_title;
      TextView txtZuheTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZuheTitle == null) {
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
      // The declared type must match the layout's element, a Layer here. Declaring this as any
      // unrelated View subclass would make the assignment throw at bind time.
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
      // This is the last required lookup. Reaching past it means every ID listed above resolved to
      // a view of the expected type.
      View viewWritingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWritingBg == null) {
        break missingId;
      }

      // Casts the passed root to ConstraintLayout only after all children are found. A root of
      // another type, even with every child present, makes bind throw a ClassCastException rather
      // than the missing-ID error.
      return new ActivityWordsAiBinding((ConstraintLayout) rootView, constraintAiWriting, etContent,
          etCount, flTipClose, groupWriting, imgTipClose, imgTipLogo, imgTxtHistory, imgZuheArrow,
          layoutAccountTip, linearContent, llTagContainer, llZuheExpand, lottieCursor, rvZuhe,
          scrollContent, scrollView, switchButtonSelf, titleBar, txtAccountDesc, txtClear,
          txtContentAi, txtCount, txtCount200, txtCount500, txtCountCustom, txtCountTitle, txtCreate,
          txtFreeCount, txtSelfTitle, txtTipContent, txtTitle, txtWriteCopy, txtWriteReset,
          txtWriteUse, txtWritingTitle, txtZuheExpand, txtZuheTitle, viewAccountLocation,
          viewBottomDivider, viewHistory, viewKeyboardPlaceholder, viewPadding, viewWritingBg);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName returns
    // the full package:type/entry name, so for et_content the name ends in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying the resolved name, not with a
    // null return. Callers of inflate and bind never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
