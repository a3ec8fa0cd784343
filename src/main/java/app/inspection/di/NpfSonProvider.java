package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.OutfitListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NpfSonProvider implements Factory<OutfitListPresenter> {
  @Override
  public OutfitListPresenter get() {
    return createSon();
  }

  public static NpfSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Builds a new presenter on every call; get() delegates here, so nothing is cached.
   */
  public static OutfitListPresenter createSon() {
    return new OutfitListPresenter();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, with no locking.
   */
  public static final class InstanceHolder {
    public static final NpfSonProvider INSTANCE = new NpfSonProvider();

    public static NpfSonProvider instance() {
      return INSTANCE;
    }
  }
}
