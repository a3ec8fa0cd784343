/*
 * Every plain route call ends in the first navigate, which builds an ARouter postcard carrying the
 * bundle and starts it from the given context; the View, open and navigation variants only supply
 * the context and defaults. The remaining members forward to route extension functions on
 * Activity, View and Fragment, keeping the same argument order.
 */
package Router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.activityresult.launcher.StartActivityLauncher

/**
 * The route helpers of ARouteExtKt.kt as one object, for callers that write
 * `Navigator.navigate(context, path, bundle)` and the like.
 */
object Navigator {

    /** [forceCleanTop] clears the screens above an existing instance of the target. */
    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context, routePath: String, bundle: Bundle? = null, forceCleanTop: Boolean = false) {
        val postcard = ARouter.getInstance().build(routePath).with(bundle)
        if (forceCleanTop) {
            // With both flags, an existing instance of the target on the back stack is brought to
            // the top and receives the new intent instead of being recreated.
            postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        postcard.navigation(context)
    }

    /**
     * These pass no forceCleanTop, so they always start the target without clearing the stack.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(view: View, routePath: String, bundle: Bundle? = null) = navigate(view.context, routePath, bundle)

    @JvmStatic
    @JvmOverloads
    fun open(context: Context, routePath: String, bundle: Bundle? = null) = navigate(context, routePath, bundle)

    @JvmStatic
    @JvmOverloads
    fun open(view: View, routePath: String, bundle: Bundle? = null) = navigate(view.context, routePath, bundle)

    @JvmStatic
    @JvmOverloads
    fun navigation(context: Context, routePath: String, bundle: Bundle? = null) = navigate(context, routePath, bundle)

    /** Opens [routePath]; with [handleActNo] the calling Activity closes once it has started. */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, routePath: String, handleActNo: Boolean = false) {
        navigate(context, routePath)
        // Only an Activity can be finished; with any other context, such as the application,
        // handleActNo has no effect and only the navigation happens.
        if (handleActNo && context is Activity) {
            context.finish()
        }
    }

    /**
     * isFinish is only handed on; the Activity extension of the same name acts on it.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateActivityAndFinish(activity: Activity, routePath: String, bundle: Bundle? = null, isFinish: Boolean = false) =
        activity.navigateActivityAndFinish(routePath, bundle, isFinish)

    @JvmStatic
    @JvmOverloads
    fun navigateFromView(view: View, routePath: String, bundle: Bundle? = null) = view.navigateFromView(routePath, bundle)

    @JvmStatic
    @JvmOverloads
    fun navigateFromFragment(fragment: Fragment, routePath: String, bundle: Bundle? = null) =
        fragment.navigateFromFragment(routePath, bundle)

    /**
     * Both result calls forward identically; activityResult receives the result code and the
     * returned Intent, which may be null.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateForResult(
        activity: Activity,
        routePath: String,
        startActivityLauncher: StartActivityLauncher,
        activityResult: (Int, Intent?) -> Unit,
        bundle: Bundle? = null
    ) = activity.navigateActivityForResult(routePath, startActivityLauncher, activityResult, bundle)

    @JvmStatic
    @JvmOverloads
    fun startForResult(
        activity: Activity,
        routePath: String,
        startActivityLauncher: StartActivityLauncher,
        activityResult: (Int, Intent?) -> Unit,
        bundle: Bundle? = null
    ) = activity.navigateActivityForResult(routePath, startActivityLauncher, activityResult, bundle)
}
