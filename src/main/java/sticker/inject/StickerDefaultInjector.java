/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a StickerDefaultFragment.
 */
package sticker.inject;

import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerDefaultFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StickerDefaultFragment.class
)
@GeneratedEntryPoint
public interface StickerDefaultInjector {
  /**
   * The fragment component implements this method and fills the fragment's injected fields when it
   * is called.
   */
  void injectStickerDefaultFragment(StickerDefaultFragment stickerDefaultFragment);
}
