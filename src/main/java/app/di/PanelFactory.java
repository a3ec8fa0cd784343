/*
 * Supplies Panel instances for injection from a single Source provider: get fetches a Source and
 * hands it to the static panel method, which builds the Panel through CallRecord.panel.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.panel.Panel;

import javax.inject.Provider;
import app.source.Source;

public final class PanelFactory implements Factory<Panel> {
  public final Provider<Source> valueProvider;

  public PanelFactory(Provider<Source> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public Panel get() {
    return panel(valueProvider.get());
  }

  public static PanelFactory create(Provider<Source> valueProvider) {
    return new PanelFactory(valueProvider);
  }

  public static Panel panel(Source value) {
    // A null result from CallRecord.panel raises a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(CallRecord.panel(value), "Cannot return null from a non-@Nullable @Provides method");
  }
}
