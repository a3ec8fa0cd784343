package Router

import GckzJNecs8IeJWcUfgWE.f533JmvkEscgs5eosgoF
import Pz3ofENuXTvsGJju3IuI.NPF9koNeoXI8FfgIsU8o
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.template.IProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import g888scPvnmJsmJu9JEv3.EkcFooz5TczfmWzWXFoI
import uuJffITj5oX9U599cmnF.WTGuF5WEnGe8cGmkf2fI_2

/**
 * 常用路由导航的扩展函数
 */
fun View.fragmentForRouteFromView(
    routePath: String,
    bundle: Bundle? = null
): Fragment {
    // The cast throws if the route yields null or anything that is not a Fragment.
    return WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation() as Fragment
}

fun Context.navigateFromContext(
    routePath: String,
    bundle: Bundle? = null
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
}

fun <T> Context.getService(clazz: Class<out T>?): T {
    return WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().cvFjvPWg2eJ93EJzmF3m(clazz)
}

fun navigate(routePath: String, bundle: Bundle? = null) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
}

fun View.navigateFromView(
    routePath: String,
    bundle: Bundle? = null
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
}

fun Fragment.navigateFromFragment(
    routePath: String,
    bundle: Bundle? = null,
    finishSelf: Boolean = false
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
    // The host activity is finished only after navigation has started, and only when finishSelf is
    // true. The default keeps it open.
    if (finishSelf) {
        requireActivity().finish()
    }
}

fun Activity.navigateActivityAndFinish(
    routePath: String,
    bundle: Bundle? = null,
    finishSelf: Boolean = false
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
    // As in the fragment variant, navigation starts first, then this activity finishes.
    if (finishSelf) {
        finish()
    }
}

fun Activity.fragmentForRoute(
    routePath: String,
    bundle: Bundle? = null
): Fragment {
    return WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n()
        .NPF9koNeoXI8FfgIsU8o(routePath).with(bundle).navigation() as Fragment
}

fun Fragment.navigateFragmentWithSharedElement(
    routePath: String,
    bundle: Bundle? = null,
    shareElement: View,
    shareElementName: String
) {
    // requireActivity throws if this fragment is not attached, so call this only while it is.
    val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        requireActivity(),
        shareElement,
        shareElementName
    )
    // The activity is passed to navigation because the scene transition options are built for it.
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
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
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .withOptionsCompat(optionsCompat)
        .navigation(this)
}

fun BaseQuickAdapter<*, *>.navigateFromAdapter(
    routePath: String,
    bundle: Bundle? = null
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
}

fun Fragment.fragmentForRoute(
    routePath: String,
    bundle: Bundle? = null
): Fragment {
    return WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n()
        .NPF9koNeoXI8FfgIsU8o(routePath).with(bundle).navigation() as Fragment
}

fun FragmentStateAdapter.adapterFragmentForRoute(
    routePath: String,
    bundle: Bundle? = null
): Fragment? {
    // Unlike the other fragment helpers, a null result is returned as null. A non-Fragment result
    // still throws.
    return WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n()
        .NPF9koNeoXI8FfgIsU8o(routePath).with(bundle).navigation() as Fragment?
}

fun getProvider(
    routePath: String,
): IProvider? {
    // No bundle is passed here. A result that is not an IProvider throws on the cast.
    return WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n()
        .NPF9koNeoXI8FfgIsU8o(routePath).navigation() as IProvider?
}

fun Activity.navigateActivityWithAnimation(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
    // The transition override must follow the navigation call so it applies to the screen just
    // started.
    overridePendingTransition(enterAnim, exitAnim)
}

fun Fragment.navigateFragmentWithAnimation(
    routePath: String,
    bundle: Bundle? = null,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
        .with(bundle)
        .navigation()
    requireActivity().overridePendingTransition(enterAnim, exitAnim)
}

fun Activity.navigateActivityForResult(
    routePath: String,
    startActivityLauncher: f533JmvkEscgs5eosgoF,
    activityResult: NPF9koNeoXI8FfgIsU8o<Int, Intent>,
    bundle: Bundle? = null
) {
    val postcard = WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
    // Resolves the route so that the postcard's destination is filled in
    EkcFooz5TczfmWzWXFoI.G2fSJEJ8JsJGNePGJ2c2(postcard)
    // The intent takes its target class from the resolved postcard. The bundle is the only extra
    // data put on it.
    val intent = Intent(this, postcard.destination)
    // A null bundle leaves the intent with no extras.
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityLauncher.vuEe8Gju2SS9mgeFcg5n(
        intent,
        activityResult
    )
}

fun Fragment.navigateFragmentForResult(
    routePath: String,
    startActivityLauncher: f533JmvkEscgs5eosgoF,
    activityResult: NPF9koNeoXI8FfgIsU8o<Int, Intent>,
    bundle: Bundle? = null
) {
    val postcard = WTGuF5WEnGe8cGmkf2fI_2.vuEe8Gju2SS9mgeFcg5n().NPF9koNeoXI8FfgIsU8o(routePath)
    // Resolves the route so that the postcard's destination is filled in
    EkcFooz5TczfmWzWXFoI.G2fSJEJ8JsJGNePGJ2c2(postcard)
    // The hosting activity is the intent's context, so the fragment must be attached.
    val intent = Intent(requireActivity(), postcard.destination)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityLauncher.vuEe8Gju2SS9mgeFcg5n(
        intent,
        activityResult
    )
}
