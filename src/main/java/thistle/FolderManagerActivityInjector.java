package thistle;

import com.elvivan.galvafen.ui.function.folder.FolderManagerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FolderManagerActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_FolderManagerActivity calls it.
 */
@OriginatingElement(
    topLevelClass = FolderManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FolderManagerActivityInjector {
  void injectFolderManagerActivity(FolderManagerActivity folderManagerActivity);
}
