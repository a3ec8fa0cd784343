/*
 * Connects CreatePromptBookActivity to its layout: the constructor looks up each required view in
 * source, stores it in the activity's fields, and sends clicks on the voice indicator, voice,
 * record and save views to onViewClicked through debouncing listeners. The four click views are
 * also kept here so unbind can detach their listeners. unbind nulls every activity field it set,
 * and a second call throws IllegalStateException.
 */
package com.elvivan.tici.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvivan.tici.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatePromptBookActivity_ViewBinding implements Unbinder {
  public CreatePromptBookActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  public View voiceIngView;

  public View voiceView;

  public View recordView;

  public View saveView;

  @UiThread
  public CreatePromptBookActivity_ViewBinding(CreatePromptBookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_voiceing, "field 'voiceIngImg' and method 'onViewClicked'");
    target.voiceIngImg = Utils.castView(view, R.id.tv_voiceing, "field 'voiceIngImg'", ImageView.class);
    voiceIngView = view;
    // Debouncing drops rapid repeated clicks before onViewClicked sees them, which guards against
    // double saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onViewClicked'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_record, "field 'btRecord' and method 'onViewClicked'");
    target.btRecord = Utils.castView(view, R.id.bt_record, "field 'btRecord'", Button.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bt_save gets a click listener but no activity field, so only saveView keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePromptBookActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.mScrollView = null;
    target.tvTextView = null;
    target.voiceIngImg = null;
    target.tvVoice = null;
    target.btRecord = null;

    // Listeners are detached before the references are dropped, so the views no longer call the
    // activity.
    voiceIngView.setOnClickListener(null);
    voiceIngView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
