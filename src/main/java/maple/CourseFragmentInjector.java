package maple;

import com.elvivan.galvafen.ui.tab.home.son.course.CourseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CourseFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CourseFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CourseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragmentInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
