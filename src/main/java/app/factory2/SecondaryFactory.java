/*
 * Supplies BaseSplashVipCenterPresenter objects through a stateless Dagger Factory; create returns
 * the single factory stored in the nested holder, and get delegates to newInstance, which runs the
 * no-argument constructor.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondaryFactory implements Factory<BaseSplashVipCenterPresenter> {

    public static SecondaryFactory create() {
        return SecondaryFactoryHolder.getInstance();
    }

    @Override
    public BaseSplashVipCenterPresenter get() {
        return newInstance();
    }

    public static BaseSplashVipCenterPresenter newInstance() {
        return new BaseSplashVipCenterPresenter();
    }

    public static final class SecondaryFactoryHolder {
        /**
         * Java runs this initializer once, on the holder class's first use, so every create call
         * sees the same factory.
         */
        public static final SecondaryFactory INSTANCE = new SecondaryFactory();

        public static SecondaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
