/*
 * Gives typed, final access to the seven children of activity_digital_voice_change plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the ids in field order,
 * from mBlankView to mCreateVoiceButton, and throws on the first one absent, so a binding returned
 * by bind has every field set.
 */
package com.elvivan.galvafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.galvafen.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * View binding for activity_digital_voice_change. Every field is non-null once bind has returned.
 */
public final class ActivityDigitalVoiceChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under m_blank_view is accepted.
   */
  @NonNull
  public final View mBlankView;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final ImageView mCloseButton;

  /**
   * A tab strip class from an outside library. Like mViewPager below, it is only a reference here;
   * this binding sets up no link between the two.
   */
  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView mCloneButton;

  @NonNull
  public final TextView mCreateVoiceButton;

  public ActivityDigitalVoiceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mBlankView,
      @NonNull ConstraintLayout mContentLayout,
      @NonNull ImageView mCloseButton,
      @NonNull SlidingTabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager,
      @NonNull TextView mCloneButton,
      @NonNull TextView mCreateVoiceButton) {
    this.rootView = rootView;
    this.mBlankView = mBlankView;
    this.mContentLayout = mContentLayout;
    this.mCloseButton = mCloseButton;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.mCloneButton = mCloneButton;
    this.mCreateVoiceButton = mCreateVoiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the root itself. The next step adds it
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_digital_voice_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalVoiceChangeBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Leaving this block by break skips the return and falls through to the error lines, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.m_blank_view;
      View mBlankView = ViewBindings.findChildViewById(rootView, id);
      if (mBlankView == null) {
        break missingId;
      }

      id = R.id.m_content_layout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.m_close_button;
      ImageView mCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mCloseButton == null) {
        break missingId;
      }

      // This id and the next are camelCase (mTabLayout, mViewPager), unlike the others, and must
      // be spelled so in the layout.
      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The generic lookup casts at this assignment, so a view under mViewPager that is not a
      // ViewPager2 throws ClassCastException.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.m_clone_button;
      TextView mCloneButton = ViewBindings.findChildViewById(rootView, id);
      if (mCloneButton == null) {
        break missingId;
      }

      id = R.id.m_create_voice_button;
      TextView mCreateVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (mCreateVoiceButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast fails if the layout's root is
      // not a ConstraintLayout.
      return new ActivityDigitalVoiceChangeBinding((ConstraintLayout) rootView, mBlankView,
          mContentLayout, mCloseButton, mTabLayout, mViewPager, mCloneButton, mCreateVoiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with NullPointerException and a message such as one ending in
    // id/m_clone_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
