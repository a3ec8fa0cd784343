/*
 * Supplies VIPCenterPresenter objects through a Dagger Factory that keeps no state, so every
 * caller of create can reuse the one factory held in the nested holder class.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OctonaryFactory implements Factory<VIPCenterPresenter> {
    public static OctonaryFactory create() {
        return OctonaryFactoryHolder.getInstance();
    }

    @Override
    public VIPCenterPresenter get() {
        // Each call constructs a new presenter rather than reusing one.
        return newInstance();
    }

    public static VIPCenterPresenter newInstance() {
        return new VIPCenterPresenter();
    }

    public static final class OctonaryFactoryHolder {
        public static final OctonaryFactory INSTANCE = new OctonaryFactory();

        public static OctonaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
