/*
 * Gives Dagger SplashVipPresenter objects through a Factory that holds no state; create returns
 * one shared factory stored in a nested holder.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuinaryFactory implements Factory<SplashVipPresenter> {
    public static QuinaryFactory create() {
        return QuinaryFactoryHolder.getInstance();
    }

    @Override
    public SplashVipPresenter get() {
        // No instance is reused, so two get calls return two different presenters.
        return newInstance();
    }

    public static SplashVipPresenter newInstance() {
        return new SplashVipPresenter();
    }

    public static final class QuinaryFactoryHolder {
        public static final QuinaryFactory INSTANCE = new QuinaryFactory();

        public static QuinaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
