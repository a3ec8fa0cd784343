/*
 * Opens screens, fetches Fragments and fetches services by ARouter path from whatever the caller
 * holds: a View, Context, Fragment, Activity or adapter. Most functions build a postcard for the
 * path, attach the optional Bundle and call navigation(), with or without a Context. Some then
 * finish the Activity or override its transition, and that step always comes after the start call.
 * The for-result pair resolves the route to a class and launches a plain Intent through
 * StartActivityLauncher instead. The later functions are aliases that forward to these, and the
 * file name sets the class name Java callers see.
 */
@file:JvmName("ARouteExtKt")

package Router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.activityresult.launcher.StartActivityLauncher

/**
 * 常用路由导航的扩展函数
 */
fun View.fragmentForRouteFromView(
    routePath: String,
    bundle: Bundle? = null
): Fragment {
    // The cast throws if the path resolves to nothing or to something other than a Fragment, so
    // only Fragment routes belong here.
    return ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation() as Fragment
}

fun Context.navigateFromContext(
    routePath: String,
    bundle: Bundle? = null
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
}

/**
 * ARouter looks the service up by its class rather than by path. The receiver is not used.
 */
fun <T> Context.getService(clazz: Class<out T>?): T {
    return ARouter.getInstance().navigation(clazz)
}

/**
 * No Context and no receiver are passed, so the caller only needs the path.
 */
fun navigate(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
}

fun View.navigateFromView(
    routePath: String,
    bundle: Bundle? = null
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
}

fun Fragment.navigateFromFragment(
    routePath: String,
    bundle: Bundle? = null,
    finishSelf: Boolean = false
) {
    // Navigation starts before the host Activity is finished, so the new screen is already
    // requested when this one closes.
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    if (finishSelf) {
        requireActivity().finish()
    }
}

fun Activity.navigateActivityAndFinish(
    routePath: String,
    bundle: Bundle? = null,
    isFinish: Boolean = false
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    if (isFinish) {
        finish()
    }
}

fun Activity.fragmentForRoute(
    routePath: String,
    bundle: Bundle? = null
): Fragment {
    return ARouter.getInstance()
        .build(routePath).with(bundle).navigation() as Fragment
}

fun Fragment.navigateFragmentWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    // The shared view and the name tie this screen's view to the matching one in the target for
    // the scene transition. Both come from the fragment's Activity, which must be attached or
    // requireActivity() throws.
    val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        requireActivity(),
        shareElement,
        shareElementName
    )
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .withOptionsCompat(optionsCompat)
        .navigation(requireActivity())
}

fun Activity.navigateActivityWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElementView: View,
    shareElementName: String
) {
    val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this,
        shareElementView,
        shareElementName
    )
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .withOptionsCompat(optionsCompat)
        .navigation(this)
}

fun BaseQuickAdapter<*, *>.navigateFromAdapter(
    routePath: String,
    bundle: Bundle? = null
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
}

fun Fragment.fragmentForRoute(
    routePath: String,
    bundle: Bundle? = null
): Fragment {
    return ARouter.getInstance()
        .build(routePath).with(bundle).navigation() as Fragment
}

fun FragmentStateAdapter.adapterFragmentForRoute(
    routePath: String,
    bundle: Bundle? = null
): Fragment? {
    // A null result passes the nullable cast, but a non-Fragment result still throws.
    return ARouter.getInstance()
        .build(routePath).with(bundle).navigation() as Fragment?
}

fun getProvider(
    routePath: String,
): IProvider? {
    // The path is not given a Bundle. A route that is not an IProvider makes the cast throw.
    return ARouter.getInstance()
        .build(routePath).navigation() as IProvider?
}

fun Activity.navigateActivityWithAnimation(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    // The override is called right after the start so that it applies to the transition just
    // requested.
    overridePendingTransition(enterAnim, exitAnim)
}

fun Fragment.navigateFragmentWithAnimation(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation()
    requireActivity().overridePendingTransition(enterAnim, exitAnim)
}

fun Activity.navigateActivityForResult(
    routePath: String,
    startActivityLauncher: StartActivityLauncher,
    activityResult: (Int, Intent?) -> Unit,
    bundle: Bundle? = null
) {
    val postcard = ARouter.getInstance().build(routePath)
    // Resolves the route so that the postcard's destination is filled in
    LogisticsCenter.completion(postcard)
    // This is an explicit Intent to the resolved class, so the result only carries the extras from
    // bundle, not other postcard settings.
    val intent = Intent(this, postcard.destination)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // StartActivityLauncher delivers the result code and data Intent to activityResult when the
    // started screen returns.
    startActivityLauncher.launch(
        intent,
        activityResult
    )
}

fun Fragment.navigateFragmentForResult(
    routePath: String,
    startActivityLauncher: StartActivityLauncher,
    activityResult: (Int, Intent?) -> Unit,
    bundle: Bundle? = null
) {
    val postcard = ARouter.getInstance().build(routePath)
    // Resolves the route so that the postcard's destination is filled in
    LogisticsCenter.completion(postcard)
    // The fragment's Activity serves as the Intent's context, so the fragment must be attached.
    val intent = Intent(requireActivity(), postcard.destination)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityLauncher.launch(
        intent,
        activityResult
    )
}

// ---- The same ARouter calls under the other names and argument orders the callers use ----

/** Navigates from this context; with [finish] an Activity closes itself after navigation starts. */
fun Context.navigateTo(
    routePath: String,
    bundle: Bundle? = null,
    finish: Boolean = false
) {
    // Passing this lets ARouter start from the caller's own context rather than one it chooses.
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation(this)
    // The finish flag only acts on an Activity. For example, navigateTo("/a", null, true) from a
    // Service context navigates but closes nothing.
    if (finish && this is Activity) {
        finish()
    }
}

fun navigateTo(routePath: String, bundle: Bundle? = null) {
    // This call has no receiver, so it resolves to the top-level navigate and starts without a
    // Context.
    navigate(routePath, bundle)
}

/**
 * A distinct JVM name keeps this context-first form apart from the Context.navigateTo extension in
 * Java.
 */
@JvmName("navigateToFromContext")
fun navigateTo(context: Context, routePath: String, bundle: Bundle? = null) {
    context.navigateTo(routePath, bundle)
}

/** Like [navigateTo]; [isFinish] closes an Activity after navigation starts. */
fun Context.navigate(routePath: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    // isFinish is forwarded as the finish argument.
    navigateTo(routePath, bundle, isFinish)
}

fun Fragment.navigate(routePath: String, bundle: Bundle? = null) {
    // Unlike navigateFromFragment, this passes the fragment's Activity to navigation() and never
    // finishes it.
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation(requireActivity())
}

/**
 * Both this and the Context.navigateFromContext extension compile to (Context, String, Bundle), so
 * the JVM name keeps the two signatures from clashing.
 */
@JvmName("navigateFromContextOf")
fun navigateFromContext(context: Context, routePath: String, bundle: Bundle? = null) {
    context.navigateFromContext(routePath, bundle)
}

/**
 * Starts the route's screen; when both animations are given they replace the transition
 * (0, 0 turns it off). Without them the default transition stays.
 */
fun Activity.navigateActivity(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null
) {
    ARouter.getInstance().build(routePath)
        .with(bundle)
        .navigation(this)
    // If either animation is null, no override happens. For example, enterAnim = R.anim.x with
    // exitAnim = null keeps the default transition.
    if (enterAnim != null && exitAnim != null) {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.navigateWithAnim(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) = navigateActivityWithAnimation(routePath, bundle, enterAnim, exitAnim)

/**
 * No animations are given, so the default transition stays.
 */
fun Activity.openRoute(routePath: String, bundle: Bundle? = null) = navigateActivity(routePath, bundle)

/** Opens the main screen; [finish] closes this Activity afterwards. */
fun Activity.navigateToMain(routePath: String, bundle: Bundle? = null, finish: Boolean = false) =
    navigateTo(routePath, bundle, finish)

/**
 * finish is left at false, so the caller always stays open.
 */
fun Context.navigateToActivity(routePath: String, bundle: Bundle? = null) = navigateTo(routePath, bundle)

fun Fragment.navigateFragment(routePath: String, bundle: Bundle? = null) = navigate(routePath, bundle)

fun Fragment.startActivityForRoute(routePath: String, bundle: Bundle? = null) = navigate(routePath, bundle)

fun Fragment.startRoute(routePath: String, bundle: Bundle? = null) = navigate(routePath, bundle)

/**
 * Forwards to Activity.fragmentForRoute, which has the same cast rule.
 */
fun Activity.activityFragmentForRoute(routePath: String, bundle: Bundle? = null): Fragment =
    fragmentForRoute(routePath, bundle)

fun Activity.fragment(routePath: String, bundle: Bundle? = null): Fragment = fragmentForRoute(routePath, bundle)

/**
 * This is a pure alias, with no Context passed to ARouter.
 */
fun View.navigateFromViewWithArgs(routePath: String, bundle: Bundle? = null) = navigateFromView(routePath, bundle)

/** The view-first form used by span click handlers: navigates from [view]'s context. */
fun navigator(view: View, routePath: String, bundle: Bundle? = null) {
    // This goes through Context.navigateTo, so the view's context is handed to ARouter, and finish
    // is false.
    view.context.navigateTo(routePath, bundle)
}

/**
 * This has the same JVM signature as the View.navigateFromView extension, so it needs its own JVM
 * name.
 */
@JvmName("navigateFromViewOf")
fun navigateFromView(view: View, routePath: String, bundle: Bundle? = null) = view.navigateFromView(routePath, bundle)

/**
 * finishSelf takes its default of false here.
 */
@JvmName("navigateFromFragmentOf")
fun navigateFromFragment(fragment: Fragment, routePath: String, bundle: Bundle? = null) =
    fragment.navigateFromFragment(routePath, bundle)

@JvmName("navigateFromAdapterOf")
fun navigateFromAdapter(adapter: BaseQuickAdapter<*, *>, routePath: String, bundle: Bundle? = null) =
    adapter.navigateFromAdapter(routePath, bundle)

/**
 * Java callers pass the Activity first and reach the extension through this form.
 */
@JvmName("navigateActivityAndFinishOf")
fun navigateActivityAndFinish(
    activity: Activity,
    routePath: String,
    bundle: Bundle? = null,
    isFinish: Boolean = false
) = activity.navigateActivityAndFinish(routePath, bundle, isFinish)

/**
 * The same Activity-first form for navigateActivityForResult, with the arguments forwarded in the
 * same order.
 */
@JvmName("navigateActivityForResultOf")
fun navigateActivityForResult(
    activity: Activity,
    routePath: String,
    startActivityLauncher: StartActivityLauncher,
    activityResult: (Int, Intent?) -> Unit,
    bundle: Bundle? = null
) = activity.navigateActivityForResult(routePath, startActivityLauncher, activityResult, bundle)

/** Starts the route's screen from [fragment]'s activity; the caller takes no result here. */
fun navigateFragmentForResult(fragment: Fragment, path: String, bundle: Bundle? = null) {
    // No launcher is involved, so any result from the started screen is not delivered back here.
    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation(fragment.requireActivity())
}
