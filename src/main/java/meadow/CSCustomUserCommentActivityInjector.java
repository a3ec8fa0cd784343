package meadow;

import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSCustomUserCommentActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_CSCustomUserCommentActivity calls it.
 */
@OriginatingElement(
    topLevelClass = CSCustomUserCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CSCustomUserCommentActivityInjector {
  void injectCSCustomUserCommentActivity(CSCustomUserCommentActivity cSCustomUserCommentActivity);
}
