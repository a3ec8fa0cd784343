/*
 * Hosts CopywritingFragment in the container view. Until the user dismisses it once, it lays a
 * guide overlay over the screen. The fragment is added from createPresenter, which the base
 * activity calls; the activity itself returns no presenter. The dismissed state is written through
 * AppSettings.setGuideCopy and checked with isGuideCopy.
 */
package com.elvivan.tici.copywriting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.view.GuideView;

import app.base.view.BasePresenter;
import app.util.AppSettings;

public class CopyWriteActivity extends BaseActivity {

    @Override
    public BasePresenter createPresenter() {
        // Skips the add when the container already holds a fragment, such as one restored after
        // recreation, so a second copy is not stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            CopywritingFragment fragment = new CopywritingFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .show(fragment)
                    .commit();
        }
        // The activity has no presenter of its own; the fragment creates one for itself.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_copy_write;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        ConstraintLayout rootLayout = findViewById(R.id.guide);
        // show the guide overlay only until it has been dismissed once
        if (!AppSettings.isGuideCopy()) {
            GuideView guideView = new GuideView(this);
            // Dismissing removes the overlay and records the flag, so the check above can skip the
            // guide next time.
            guideView.setOnGuideListener(() -> {
                rootLayout.removeView(guideView);
                AppSettings.setGuideCopy(true);
            });
            guideView.setGuideType(5);
            // The overlay fills the guide container in both directions.
            rootLayout.addView(guideView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
