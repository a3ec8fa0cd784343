/*
 * Declares a Hilt entry point, installed in the activity component, through which Dagger injects
 * the dependencies of a MyScoreActivity.
 */
package di.myscore;

import com.elvivan.galvafen.ui.function.myscore.MyScoreActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyScoreActivity.class
)
@GeneratedEntryPoint
public interface MyScoreActivityInjector {
  void injectMyScoreActivity(MyScoreActivity activity);
}
