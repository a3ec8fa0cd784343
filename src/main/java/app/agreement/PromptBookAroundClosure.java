/*
 * AspectJ around-closure that, when run, opens face beauty through ArCameraUtil using the
 * arguments captured at construction.
 */
package app.agreement;

import android.content.Context;

import com.elvivan.module.bean.PromptBookBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PromptBookAroundClosure extends AroundClosure {
    public PromptBookAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored in favour of the constructor's state. Its order must be
        // Context, PromptBookBean, boxed boolean, JoinPoint, or a cast fails.
        Object[] state = this.state;
        ArCameraUtil.openFaceBeauty((Context) state[0], (PromptBookBean) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
