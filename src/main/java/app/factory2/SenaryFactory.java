/*
 * Provides VipPresenter objects via a Dagger Factory with no state of its own; create reuses one
 * factory from the nested holder and get makes a fresh presenter on each call.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenaryFactory implements Factory<VipPresenter> {
    public static SenaryFactory create() {
        return SenaryFactoryHolder.getInstance();
    }

    @Override
    public VipPresenter get() {
        return newInstance();
    }

    /**
     * Needs no arguments, so it can be called directly where no factory object is at hand.
     */
    public static VipPresenter newInstance() {
        return new VipPresenter();
    }

    public static final class SenaryFactoryHolder {
        public static final SenaryFactory INSTANCE = new SenaryFactory();

        public static SenaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
