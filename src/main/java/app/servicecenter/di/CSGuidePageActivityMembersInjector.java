package app.servicecenter.di;

import EnTeUXgUgm9PksWcSJfS.mneNJgenfJkvPSj9EuTk_2;

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter;

import javax.inject.Provider;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.vuEe8Gju2SS9mgeFcg5n;

/**
 * Injects the guide indicator adapter into {@link CSGuidePageActivity}.
 */
@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
public final class CSGuidePageActivityMembersInjector implements mneNJgenfJkvPSj9EuTk_2<CSGuidePageActivity> {
  /**
   * Holds the provider rather than an adapter, so each injection asks it again.
   */
  public final Provider<CSGuideIndicatorAdapter> mCSGuideIndicatorAdapterProvider;

  public CSGuidePageActivityMembersInjector(
      Provider<CSGuideIndicatorAdapter> mCSGuideIndicatorAdapterProvider) {
    this.mCSGuideIndicatorAdapterProvider = mCSGuideIndicatorAdapterProvider;
  }

  /**
   * Builds a new injector on every call; nothing is cached here.
   */
  public static mneNJgenfJkvPSj9EuTk_2<CSGuidePageActivity> create(
      Provider<CSGuideIndicatorAdapter> mCSGuideIndicatorAdapterProvider) {
    return new CSGuidePageActivityMembersInjector(mCSGuideIndicatorAdapterProvider);
  }

  @Override
  public void Is39uknvGzgeN5zmzG8I(CSGuidePageActivity instance) {
    // get() runs once for each injection call, at the time of injection.
    injectMCSGuideIndicatorAdapter(instance, mCSGuideIndicatorAdapterProvider.get());
  }

  /**
   * The string names the field assigned below and must follow any rename of it.
   */
  @vuEe8Gju2SS9mgeFcg5n("com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity.mCSGuideIndicatorAdapter")
  public static void injectMCSGuideIndicatorAdapter(CSGuidePageActivity instance,
      CSGuideIndicatorAdapter mCSGuideIndicatorAdapter) {
    // Writes the field directly from another package, so the field cannot be private.
    instance.mCSGuideIndicatorAdapter = mCSGuideIndicatorAdapter;
  }
}
