/*
 * Supplies Indicator instances for dependency injection from four providers: one each for the
 * context, settings, panel and source. Each get call pulls fresh values from all four providers
 * and passes them to the static indicator method. That method builds the Indicator through
 * IndicatorProvider.create and rejects a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.config.Settings2;
import app.panel.Indicator;
import app.panel.Panel;

import javax.inject.Provider;
import app.source.Source;

public final class IndicatorFactory implements Factory<Indicator> {
  public final Provider<Context> contextProvider;

  public final Provider<Settings2> settingsProvider;

  public final Provider<Panel> panelProvider;

  public final Provider<Source> sourceProvider;

  public IndicatorFactory(Provider<Context> contextProvider, Provider<Settings2> settingsProvider,
      Provider<Panel> panelProvider, Provider<Source> sourceProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.panelProvider = panelProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Indicator get() {
    // Every call fetches all four provider values in argument order, so nothing is cached here;
    // any reuse of instances depends on the providers themselves.
    return indicator(contextProvider.get(), settingsProvider.get(), panelProvider.get(), sourceProvider.get());
  }

  public static IndicatorFactory create(Provider<Context> contextProvider,
      Provider<Settings2> settingsProvider, Provider<Panel> panelProvider,
      Provider<Source> sourceProvider) {
    return new IndicatorFactory(contextProvider, settingsProvider, panelProvider, sourceProvider);
  }

  public static Indicator indicator(Context context, Settings2 settings, Panel panel, Source source) {
    // checkNotNull throws a NullPointerException with this message if create returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(IndicatorProvider.create(context, settings, panel, source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
