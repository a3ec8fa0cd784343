/*
 * Supplies CSUserInfoRecordAdapter objects for dependency injection. get() delegates to the static
 * createRecordAdapter(), so every call yields a fresh adapter, while getInstance() hands out a
 * single provider held by a nested class.
 */
package mine.adapter.provider;

import com.elvivan.implement_module_servicecenter.mine.adapter.CSUserInfoRecordAdapter;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoRecordProvider implements Factory<CSUserInfoRecordAdapter> {

    public static CSUserInfoRecordAdapter createRecordAdapter() {
        return new CSUserInfoRecordAdapter();
    }

    public static UserInfoRecordProvider getInstance() {
        return UserInfoRecordProviderHolder.getInstance();
    }

    @Override
    public CSUserInfoRecordAdapter get() {
        return createRecordAdapter();
    }

    /** Holds the shared provider instance. */
    public static final class UserInfoRecordProviderHolder {

        /**
         * Built when the holder class is first loaded, which gives one-time creation without
         * explicit synchronization.
         */
        public static final UserInfoRecordProvider INSTANCE = new UserInfoRecordProvider();

        public static UserInfoRecordProvider getInstance() {
            return INSTANCE;
        }
    }
}
