/*
 * Hilt entry point installed in FragmentComponent, through which a HomeFragment instance receives
 * member injection via injectHomeFragment.
 */
package app.injection.home;

import com.elvivan.galvafen.ui.tab.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
public interface HomeFragmentComponent {
  void injectHomeFragment(HomeFragment fragment);
}
