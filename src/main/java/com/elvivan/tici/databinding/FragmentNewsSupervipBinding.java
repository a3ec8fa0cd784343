/*
 * Gives access to the fragment_news_supervip layout, whose root is a NestedScrollView. Inflating
 * always goes through bind. bind checks that ten child views exist, three of them RecyclerViews,
 * in a fixed order, and throws naming the first missing id. Only the root is stored, so after
 * construction getRoot is the only way into the tree and the children must be found from it.
 */
package com.elvivan.tici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.tici.R;

public final class FragmentNewsSupervipBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  // The child views are checked in bind() but only the root view is kept.
  public FragmentNewsSupervipBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatImageView commentTitle, @NonNull LinearLayoutCompat equityLayout,
      @NonNull RecyclerView equityLst, @NonNull RecyclerView evaluateLst,
      @NonNull RecyclerView supervipLst, @NonNull AppCompatImageView textview,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSupervipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSupervipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_news_supervip, parent, false);
    // If attachToParent is true while parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSupervipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.comment_title;
      // comment_title and textview are looked up as AppCompatImageView; a view of another type
      // with either id makes the assignment throw ClassCastException rather than reach the
      // missing-id path.
      AppCompatImageView commentTitle = rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.equity_layout;
      LinearLayoutCompat equityLayout = rootView.findViewById(id);
      if (equityLayout == null) {
        break missingId;
      }

      id = R.id.equity_lst;
      RecyclerView equityLst = rootView.findViewById(id);
      if (equityLst == null) {
        break missingId;
      }

      id = R.id.evaluate_lst;
      RecyclerView evaluateLst = rootView.findViewById(id);
      if (evaluateLst == null) {
        break missingId;
      }

      id = R.id.supervip_lst;
      RecyclerView supervipLst = rootView.findViewById(id);
      if (supervipLst == null) {
        break missingId;
      }

      id = R.id.textview;
      // The same textview id is looked up as a TextView in the partner layout's binding; each
      // binding checks the id against its own expected type.
      AppCompatImageView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentNewsSupervipBinding((NestedScrollView) rootView, aliPay, aliPayLayout,
          commentTitle, equityLayout, equityLst, evaluateLst, supervipLst, textview, wxPay,
          wxPayLayout);
    }
    // Example: if only wx_pay_layout is missing, the nine earlier lookups pass, id ends as
    // R.id.wx_pay_layout, and that entry's name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
