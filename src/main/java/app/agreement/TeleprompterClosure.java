/*
 * Runs ArCameraUtil.openTeleprompter with the context, prompt book and join point held in the
 * closure's state, ignoring run's own arguments and returning null.
 */
package app.agreement;

import android.content.Context;

import com.elvivan.module.bean.PromptBookBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeleprompterClosure extends AroundClosure {
    public TeleprompterClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) { Object[] state = this.state;
        ArCameraUtil.openTeleprompter((Context)state[0], (PromptBookBean)state[1], (JoinPoint)state[2]);return null; }
}
