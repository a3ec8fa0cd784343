package vetch;

import com.elvivan.galvafen.ui.function.words.folder.search.FolderSearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FolderSearchActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_FolderSearchActivity calls it.
 */
@OriginatingElement(
    topLevelClass = FolderSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FolderSearchActivityInjector {
  void injectFolderSearchActivity(FolderSearchActivity folderSearchActivity);
}
