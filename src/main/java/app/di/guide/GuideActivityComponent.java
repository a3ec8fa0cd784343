/*
 * Hilt entry point installed in the activity component and tied to AppNewGuideActivity; its single
 * method fills that activity's injected members when called with it.
 */
package app.di.guide;

import com.elvivan.galvafen.ui.splash.guide.AppNewGuideActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppNewGuideActivity.class)
@GeneratedEntryPoint
public interface GuideActivityComponent {

    void injectAppNewGuideActivity(AppNewGuideActivity activity);
}
