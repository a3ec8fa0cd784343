package upland;

import com.elvivan.galvafen.ui.function.words.folder.FolderPagerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FolderPagerActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_FolderPagerActivity calls it.
 */
@OriginatingElement(
    topLevelClass = FolderPagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FolderPagerActivityInjector {
  void injectFolderPagerActivity(FolderPagerActivity folderPagerActivity);
}
