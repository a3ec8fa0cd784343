/*
 * Screen for creating or editing a script made of a title and content, with voice input and a save
 * that goes through the presenter. The static start methods put extras into an Intent, onCreate
 * reads them back to prefill the fields, and save hands the ids, title and content to
 * presenter.fetchPromptBook, whose results come back through showPromptBook, showMessage,
 * showError, showMemberStatus or onFailed. Voice input keeps textBeforeVoice as the base text that
 * recognizer output is appended to, and appendingVoice stops afterTextChanged from overwriting
 * that base while greyed text is shown. When opened with isVideoToText, onResume asks for
 * membership, and non-members get a VIP guide dialog instead of a save.
 */
package com.elvivan.tici.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.faceunity.FaceBeautyActivity;
import com.elvivan.tici.view.GuideView;
import com.elvivan.tici.view.GuideVipDialog;
import com.kongzue.dialog.v3.CustomDialog;

import app.analytics.AnalyticsTracker;
import app.prompt.member.AbstractMemberPresenter;
import app.prompt.member.MemberModel;
import app.prompt.member.MemberView;
import app.prompt.member.SavePresenter;
import app.util.AppSettings;
import app.util.DelayUtils;
import app.util.ToastUtil;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * The presenter is created in createPresenter; the activity is its MemberView and also watches
 * etContent to keep the count label current.
 */
public class CreatePromptBookActivity extends BaseActivity<AbstractMemberPresenter> implements MemberView, TextWatcher {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    @BindView(R.id.tv_count)
    public TextView tvTextView;
    @BindView(R.id.tv_voiceing)
    public ImageView voiceIngImg;
    @BindView(R.id.tv_voice)
    public ImageView tvVoice;
    @BindView(R.id.bt_record)
    public Button btRecord;

    /**
     * Non-null means edit mode: save then passes this bean's id and pid instead of the pid extra.
     */
    public PromptBookBean promptBook;
    /**
     * Base text for voice input; showMessage and showError write textBeforeVoice plus their
     * string, so it must hold the text as it was before the current recognition.
     */
    public String textBeforeVoice = "";
    /**
     * Last spannable built by showError; etContent shows it while appendingVoice is true.
     */
    public SpannableStringBuilder voiceSpans = new SpannableStringBuilder("");
    /**
     * Title extra; when non-empty, a successful save also sends the go_to_home_action broadcast.
     */
    public String title;
    public String copyText;
    /**
     * True while showError's greyed text is in etContent, so afterTextChanged does not fold that
     * text into textBeforeVoice.
     */
    public boolean appendingVoice = false;
    /**
     * Set only in showMemberStatus and false until then, so a video-to-text save made before the
     * membership reply shows the guide dialog.
     */
    public boolean isMember;
    public String vipGuideText = "";
    public boolean isVideoToText;
    /**
     * Remembered by save so the delayed block in showPromptBook knows whether to open
     * FaceBeautyActivity.
     */
    public boolean faceBeauty;

    /**
     * bean may be null for a new script; a pid of 0 means no parent and is turned into null by
     * save.
     */
    public static void startEdit(Context context, PromptBookBean bean, int pid) {
        Intent intent = new Intent(context, CreatePromptBookActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("pid", pid);
        ActivityUtils.startActivity(intent);
    }

    /**
     * isVideoToText turns on the membership gate for save, record and the back-dialog save.
     */
    public static void startVideoToText(Context context, PromptBookBean bean, boolean isVideoToText) {
        Intent intent = new Intent(context, CreatePromptBookActivity.class);
        intent.putExtra("isVideoToText", isVideoToText);
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * title and copy only prefill the fields when no bean is passed.
     */
    public static void startWithTitleAndCopy(Context context, String title, String copy) {
        Intent intent = new Intent(context, CreatePromptBookActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("copy", copy);
        ActivityUtils.startActivity(intent);
    }

    public static void startFromFragment(Fragment fragment, PromptBookBean bean, boolean isVideoToText) {
        Intent intent = new Intent(fragment.getContext(), CreatePromptBookActivity.class);
        intent.putExtra("isVideoToText", isVideoToText);
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(intent);
    }

    public static void start(Context context, String copy) {
        Intent intent = new Intent(context, CreatePromptBookActivity.class);
        intent.putExtra("copy", copy);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_prompt_book;
    }

    @Override
    public AbstractMemberPresenter createPresenter() {
        // The activity is passed twice, together with a fresh MemberModel.
        return new SavePresenter(this, this, new MemberModel());
    }

    /**
     * Shows the tips toast, then after 1000 ms returns the bean as RESULT_OK data, opens
     * FaceBeautyActivity first if the save came from the record button, and finishes.
     */
    @Override
    public void showPromptBook(PromptBookBean bean, String tips) {
        ToastUtil.showLongToast(tips);
        DelayUtils.runDelayed(() -> {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(Activity.RESULT_OK, intent);
            if (faceBeauty) {
                FaceBeautyActivity.start(this, bean);
            }
            finish();
            if (!TextUtils.isEmpty(title)) {
                sendBroadcast(new Intent("go_to_home_action"));
            }
            // Runs after finish, inside the same delayed block, so the button state is restored
            // even though the screen is closing.
            btRecord.setEnabled(true);
        }, 1000);
    }


    /**
     * Bottom dialog with save, exit and cancel; cancel only reaches the final doDismiss.
     */
    @Override
    public void onBackPressed() {
        CustomDialog.show(this, R.layout.dialog_save_or_exit, (dialog, v) -> {

            View.OnClickListener listener = view -> {
                if (view.getId() == R.id.tv_save) {
                    // The gate returns before the shared doDismiss, so it dismisses here first to
                    // keep the dialog from staying under the VIP dialog.
                    if (isVideoToText && !isMember) {
                        dialog.doDismiss();
                        new GuideVipDialog(this, vipGuideText, "video").show();
                        return;
                    }
                    save(false);
                } else if (view.getId() == R.id.tv_exit) {
                    // super here is BaseActivity's onBackPressed, not this override, so the dialog
                    // is not shown again.
                    super.onBackPressed();
                }
                dialog.doDismiss();
            };

            v.findViewById(R.id.tv_save).setOnClickListener(listener);
            v.findViewById(R.id.tv_exit).setOnClickListener(listener);
            v.findViewById(R.id.bt_cancel).setOnClickListener(listener);

        }).setAlign(CustomDialog.ALIGN.BOTTOM);
    }

    @Override
    public void showMemberStatus(CheckMemberBean bean) {
        // Only a value of 1 counts as member; any other value disables content editing.
        isMember = bean.getIsMember() == 1;
        vipGuideText = bean.getContent();
        etContent.setEnabled(isMember);
    }

    @OnClick({R.id.bt_record, R.id.bt_save, R.id.tv_voice, R.id.tv_voiceing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_record:
                if (isVideoToText && !isMember) {
                    new GuideVipDialog(this, vipGuideText, "video").show();
                    return;
                }
                // Record saves with faceBeauty true behind the permission check, so after saving
                // the beauty screen opens.
                saveWithPermission(true);
                break;
            case R.id.bt_save:
                if (isVideoToText && !isMember) {
                    new GuideVipDialog(this, vipGuideText, "video").show();
                    return;
                }
                save(false);
                break;
            case R.id.tv_voice:
                clickVoice();
                break;
            case R.id.tv_voiceing:
                // Stops a voice session: dismisses the presenter dialog, hides the indicator, and
                // resets its animation to the first frame.
                presenter.dismissDialog();
                voiceIngImg.setVisibility(View.GONE);
                AnimationDrawable anim = (AnimationDrawable) voiceIngImg.getDrawable();
                anim.stop();
                anim.selectDrawable(0);
                // Takes the current text as the new base so a later session appends after it.
                textBeforeVoice = etContent.getText().toString();
                break;
        }
    }

    // The permission check is woven around this method by the @Permissions aspect.
    @Permissions("android.permission.RECORD_AUDIO")
    public final void clickVoice() {
        // Starts a voice session by refreshing the presenter, showing the animated indicator and
        // hiding the keyboard before recording the base text.
        AnalyticsTracker.Companion.getInstance().trackAsr();
        ToastUtil.showToast("语音输入超高效哒\n请对我说出你想录入的内容");
        presenter.refreshView();
        voiceIngImg.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(this);
        textBeforeVoice = etContent.getText().toString();
    }

    /**
     * Both fields are trimmed before sending. Without a bean, the pid extra is used:
     * startEdit(ctx, null, 5) gives fetchPromptBook(null, 5, ...), while a pid of 0 gives (null,
     * null, ...).
     */
    public final void save(boolean faceBeauty) {
        this.faceBeauty = faceBeauty;
        String title = etTitle.getText().toString().trim();
        String promptContent = etContent.getText().toString().trim();
        if (promptBook != null) {
            presenter.fetchPromptBook(promptBook.getId(), promptBook.getPid(), title, promptContent);
        } else {
            int pid = getIntent().getIntExtra("pid", 0);
            presenter.fetchPromptBook(null, pid == 0 ? null : pid, title, promptContent);
        }
    }

    @Override
    public void showMessage(String content) {
        // Cleared before setText so afterTextChanged stores the combined text as the new base; for
        // example, a base of "Hi " and a content of "there" leave both the field and
        // textBeforeVoice as "Hi there".
        appendingVoice = false;
        etContent.setText(textBeforeVoice + content);
        etContent.setSelection(etContent.length());
        KeyboardUtils.hideSoftInput(this);
        // The animation is stopped and reset to frame 0, which marks the end of recognition.
        AnimationDrawable anim = (AnimationDrawable) voiceIngImg.getDrawable();
        anim.stop();
        anim.selectDrawable(0);
    }

    @Override
    public void showError(String error) {
        // Set before setText so afterTextChanged keeps the old base; the next showError or
        // showMessage then replaces the greyed part instead of adding to it.
        appendingVoice = true;
        // SpanUtils colours only the last appended string, so the base stays normal and only the
        // error text is greyed.
        voiceSpans = new SpanUtils()
                .append(textBeforeVoice)
                .append(error)
                .setForegroundColor(Color.parseColor("#80666666"))
                .create();
        etContent.setText(voiceSpans);
        etContent.setSelection(etContent.length());
        KeyboardUtils.hideSoftInput(this);
        AnimationDrawable anim = (AnimationDrawable) voiceIngImg.getDrawable();
        // The animation keeps running here, unlike in showMessage, because input is still in
        // progress.
        anim.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar title is chosen by whether a bean extra exists, giving the edit title or the
        // new-script title.
        setWhiteToolbarTitle(getIntent().getSerializableExtra("bean") != null ? "编辑台本" : "新建台本");
        BaseActivity.setKeepScreenOn(this, true);

        promptBook = (PromptBookBean) getIntent().getSerializableExtra("bean");
        isVideoToText = getIntent().getBooleanExtra("isVideoToText", false);
        title = getIntent().getStringExtra("title");
        copyText = getIntent().getStringExtra("copy");

        // The text watcher is attached only further down, so these setText calls do not run
        // afterTextChanged, and the count label and base text are set by hand here.
        if (promptBook != null) {
            etTitle.setText(promptBook.getName());
            etContent.setText(promptBook.getContent());
            textBeforeVoice = promptBook.getContent();
            tvTextView.setText(String.format("共%s字", promptBook.getContent().length()));
        } else {
            // Title and copy extras only apply when no bean was given.
            if (!TextUtils.isEmpty(title)) {
                etTitle.setText(title);
            }
            if (!TextUtils.isEmpty(copyText)) {
                etContent.setText(copyText);
                tvTextView.setText(String.format("共%s字", copyText.length()));
            }
        }

        etContent.addTextChangedListener(this);

        // Posted so it runs after layout, when the ScrollView has a real height; the content field
        // then fills the visible area, falling back to dp400 if the height is still 0.
        etContent.post(() -> {
            int height = mScrollView.getHeight() - mScrollView.getPaddingTop() - mScrollView.getPaddingBottom();
            if (height > 0) {
                etContent.setMinHeight(height);
            } else {
                etContent.setMinHeight(getResources().getDimensionPixelOffset(R.dimen.dp400));
            }
        });

        // First-run guide overlay; dismissing it removes the view and stores the flag, so it
        // appears only once.
        if (!AppSettings.isGuideBook()) {
            GuideView view = new GuideView(this);
            view.setOnGuideListener(() -> {
                baseLayout.removeView(view);
                AppSettings.setGuideBook(true);
            });
            view.setGuideType(3);
            baseLayout.addView(view, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }

        // With the audio extra set to true, voice input starts 300 ms after creation without a
        // tap.
        if (getIntent().getBooleanExtra("audio", false)) {
            ThreadUtils.runOnUiThreadDelayed(this::clickVoice, 300);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts every character, whitespace included, unlike save, which trims.
        tvTextView.setText(String.format("共%s字", editable.length()));
        // Typed edits move the base text; greyed voice text shown by showError does not.
        if (!appendingVoice) {
            textBeforeVoice = etContent.getText().toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the presenter's dialog after the base teardown.
        presenter.dismissDialog();
    }

    @Override
    public void onFailed(String reason) {
        super.onFailed(reason);
        // Re-enables record after a failure, as showPromptBook does after success.
        btRecord.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not once, so the membership gate follows the latest state.
        if (isVideoToText) {
            presenter.checkMember("video");
        }
    }

    // The permission check is woven around this method by the @Permissions aspect.
    @Permissions({
            "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    })
    public final void saveWithPermission(boolean faceBeauty) {
        // Only adds the four-permission gate around save; the flag is carried through to
        // showPromptBook.
        save(faceBeauty);
    }

}
