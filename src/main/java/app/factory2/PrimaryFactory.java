/*
 * Provides EffectEngine objects via a Dagger Factory with no fields or dependencies; create
 * returns a single shared factory and get builds a new engine through newInstance.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrimaryFactory implements Factory<EffectEngine> {

    public static PrimaryFactory create() {
        return PrimaryFactoryHolder.getInstance();
    }

    @Override
    public EffectEngine get() {
        return newInstance();
    }

    public static EffectEngine newInstance() {
        return new EffectEngine();
    }

    public static final class PrimaryFactoryHolder {
        /**
         * Java initializes the holder class on its first use, such as the first create call, so
         * this factory is built only once.
         */
        public static final PrimaryFactory INSTANCE = new PrimaryFactory();

        public static PrimaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
