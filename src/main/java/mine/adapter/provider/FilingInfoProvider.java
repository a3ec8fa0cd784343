/*
 * Supplies CSFilingInfoAdapter objects for dependency injection. Both get() and the static
 * createFilingAdapter() build a new adapter on every call, while getInstance() returns one shared
 * provider kept in a nested holder class.
 */
package mine.adapter.provider;

import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilingInfoProvider implements Factory<CSFilingInfoAdapter> {

    public static CSFilingInfoAdapter createFilingAdapter() {
        return new CSFilingInfoAdapter();
    }

    public static FilingInfoProvider getInstance() {
        return FilingInfoProviderHolder.getInstance();
    }

    @Override
    public CSFilingInfoAdapter get() {
        return createFilingAdapter();
    }

    /** Holds the shared provider instance. */
    public static final class FilingInfoProviderHolder {

        /**
         * Created once, when the holder class is first loaded, so getInstance() needs no locking.
         */
        public static final FilingInfoProvider INSTANCE = new FilingInfoProvider();

        public static FilingInfoProvider getInstance() {
            return INSTANCE;
        }
    }
}
