/*
 * Intercepts calls to member-only methods and checks membership for the top activity. For members
 * it runs the original call directly. For others it shows a rating dialog and runs the call only
 * if the user chooses to rate, passing the annotation's entries to the dialog as tracking data.
 */
package app.membership

import android.os.Bundle
import app.servicecenter.ServiceCenterFacade
import com.blankj.utilcode.util.ActivityUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class MemberAspect {

    @Around("method() && @annotation(memberValue)")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, memberValue: MemberOnly) {
        val activity = ActivityUtils.getTopActivity()

        ServiceCenterFacade.checkMembership(activity) {
            if (it) {
                joinPoint.proceed()
            } else {
                // each entry is a "key,value" pair for the tracking bundle
                val trackMap = memberValue.value.takeIf {
                    it.isNotEmpty()
                }?.let {
                    Bundle().apply {
                        it.forEach { entry ->
                            val keyValueArray = entry.split(",")
                            if (keyValueArray.size == 2) {
                                putString(keyValueArray[0], keyValueArray[1])
                            }
                        }
                    }
                }

                ServiceCenterFacade.showRatingDialog(activity, trackMap) { goRate, _ ->
                    if (goRate) {
                        joinPoint.proceed()
                    }
                }
            }
        }
    }

    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }

    @Pointcut("within(@com.elvivan.export_module_servicecenter.aop.IsMember *)")
    fun withinAnnotatedClass() {
    }

    /**
     * Matches any method carrying the IsMember annotation, or any non-synthetic method in a class
     * that carries it.
     */
    @Pointcut("execution(@com.elvivan.export_module_servicecenter.aop.IsMember * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }

}
