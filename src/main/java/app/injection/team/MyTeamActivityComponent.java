/*
 * Hilt entry point installed in ActivityComponent, through which a MyTeamActivity instance
 * receives member injection via injectMyTeamActivity.
 */
package app.injection.team;

import com.elvivan.galvafen.ui.function.promotion.team.MyTeamActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyTeamActivity.class
)
public interface MyTeamActivityComponent {
  void injectMyTeamActivity(MyTeamActivity activity);
}
