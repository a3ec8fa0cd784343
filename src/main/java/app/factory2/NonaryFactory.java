/*
 * Hands out IntegralPresenter objects to Dagger through a stateless Factory; create returns one
 * shared factory kept in a nested holder, and get defers to newInstance, which calls the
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
public final class NonaryFactory implements Factory<IntegralPresenter> {
    public static NonaryFactory create() {
        return NonaryFactoryHolder.getInstance();
    }

    @Override
    public IntegralPresenter get() {
        // Nothing is cached, so each get call yields a distinct presenter.
        return newInstance();
    }

    public static IntegralPresenter newInstance() {
        return new IntegralPresenter();
    }

    public static final class NonaryFactoryHolder {
        public static final NonaryFactory INSTANCE = new NonaryFactory();

        public static NonaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
