/*
 * Hands Dagger VipScenePresenter objects through a stateless Factory; create returns one factory
 * kept in the nested holder, and get builds each presenter via newInstance.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeptenaryFactory implements Factory<VipScenePresenter> {
    public static SeptenaryFactory create() {
        return SeptenaryFactoryHolder.getInstance();
    }

    @Override
    public VipScenePresenter get() {
        // A new presenter is made on every call, since this factory keeps none.
        return newInstance();
    }

    public static VipScenePresenter newInstance() {
        return new VipScenePresenter();
    }

    public static final class SeptenaryFactoryHolder {
        public static final SeptenaryFactory INSTANCE = new SeptenaryFactory();

        public static SeptenaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
