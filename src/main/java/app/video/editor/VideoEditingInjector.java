/*
 * Hilt entry point, installed in the activity component, through which dependencies are injected
 * into VideoEditingActivity.
 */
package app.video.editor;

import com.elvivan.galvafen.ve.VideoEditingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoEditingActivity.class)
@GeneratedEntryPoint
public interface VideoEditingInjector {
    /**
     * Hilt passes the existing activity here to fill its injected members.
     */
    void injectVideoEditingActivity(VideoEditingActivity videoEditingActivity);
}
