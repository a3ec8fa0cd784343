/*
 * A guide dialog shown as an overlay window near the top of the screen. The constructor inflates
 * the guide layout, makes its root view dismiss the dialog on click, and sets the window type.
 * showGuide moves the window's gravity to the top and shows it, logging instead of throwing if a
 * resource is not found.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.galvafen.R;

public class GuideDialog extends Dialog implements View.OnClickListener{

    public Context context;

    public GuideDialog(@NonNull Context context) {
        super(context, R.style.guideDialog);
        this.context=context;
        initView();
    }

    public void showGuide() {
        try {
            // Gravity is changed on the live window attributes before show, so the window is
            // placed at the top when it appears.
            getWindow().getAttributes().gravity = Gravity.TOP;
            this.show();
        } catch (Resources.NotFoundException e) {
            LogUtils.d("问题点在这", e.toString());
        }
    }

    public final void initView() {
        View view = View.inflate(context, R.layout.dialog_prompt_floatguide, null);
        setContentView(view);
        View dialogView = view.findViewById(R.id.constraintLayout_float_guide);
        dialogView.setOnClickListener(this);

        Window window = getWindow();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for overlay windows. Older versions
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0新特性
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        initHook();
    }

    public final void initHook() {
    }

    @Override
    public void onClick(View v) {
        // Only a click on the guide layout dismisses. Views with other ids fall to the default and
        // are ignored.
        switch (v.getId()) {
            case R.id.constraintLayout_float_guide:
                dismiss();
                break;
            default:
                break;
        }
    }
}
