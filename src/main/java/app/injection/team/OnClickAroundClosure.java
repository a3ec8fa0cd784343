/*
 * AspectJ closure whose run ignores its argument and calls onClick on the MyTeamActivity at state
 * index 0 with the View at index 1.
 */
package app.injection.team;

import android.view.View;

import com.elvivan.galvafen.ui.function.promotion.team.MyTeamActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickAroundClosure extends AroundClosure {
  public OnClickAroundClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] values = state;
    ((MyTeamActivity) values[0]).onClick((View) values[1]);
    return null;
  }
}
