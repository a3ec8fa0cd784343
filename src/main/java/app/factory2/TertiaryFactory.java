/*
 * Supplies BaseVIPCenterPresenter objects through a Dagger Factory without fields, so create can
 * return the one shared instance held in the nested holder class.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TertiaryFactory implements Factory<BaseVIPCenterPresenter> {
    public static TertiaryFactory create() {
        return TertiaryFactoryHolder.getInstance();
    }

    @Override
    public BaseVIPCenterPresenter get() {
        // Delegates to the static newInstance, so both paths build presenters the same way, one
        // new object per call.
        return newInstance();
    }

    public static BaseVIPCenterPresenter newInstance() {
        return new BaseVIPCenterPresenter();
    }

    public static final class TertiaryFactoryHolder {
        public static final TertiaryFactory INSTANCE = new TertiaryFactory();

        public static TertiaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
