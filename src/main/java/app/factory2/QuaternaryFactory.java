/*
 * Builds ExperienceVipPresenter objects for Dagger through a stateless Factory; get and the static
 * newInstance both end in the no-argument constructor, and create hands back one factory instance
 * held in a nested class.
 */
package app.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuaternaryFactory implements Factory<ExperienceVipPresenter> {
    public static QuaternaryFactory create() {
        return QuaternaryFactoryHolder.getInstance();
    }

    @Override
    public ExperienceVipPresenter get() {
        return newInstance();
    }

    /**
     * Static, so a presenter can be built without any factory object.
     */
    public static ExperienceVipPresenter newInstance() {
        return new ExperienceVipPresenter();
    }

    public static final class QuaternaryFactoryHolder {
        public static final QuaternaryFactory INSTANCE = new QuaternaryFactory();

        public static QuaternaryFactory getInstance() {
            return INSTANCE;
        }
    }
}
