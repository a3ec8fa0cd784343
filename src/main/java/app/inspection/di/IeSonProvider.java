package app.inspection.di;

import com.elvivan.galvafen.ui.tab.lg.son.son.DialoguePresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IeSonProvider implements Factory<DialoguePresenterImpl> {
  @Override
  public DialoguePresenterImpl get() {
    return createSon();
  }

  public static IeSonProvider getInstance() {
    return InstanceHolder.instance();
  }

  /**
   * Builds a new presenter on every call; get() delegates here, so nothing is cached.
   */
  public static DialoguePresenterImpl createSon() {
    return new DialoguePresenterImpl();
  }

  /**
   * The JVM creates INSTANCE once, on first use of this holder, with no locking.
   */
  public static final class InstanceHolder {
    public static final IeSonProvider INSTANCE = new IeSonProvider();

    public static IeSonProvider instance() {
      return INSTANCE;
    }
  }
}
