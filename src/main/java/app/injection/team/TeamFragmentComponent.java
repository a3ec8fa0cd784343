/*
 * Hilt entry point installed in FragmentComponent, through which a TeamFragment instance receives
 * member injection via injectTeamFragment.
 */
package app.injection.team;

import com.elvivan.galvafen.ui.function.promotion.team.TeamFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TeamFragment.class
)
public interface TeamFragmentComponent {
  void injectTeamFragment(TeamFragment fragment);
}
