/*
 * A Dagger factory that builds a new MemberPackageHorizontalAdapter on each request, with one
 * shared factory instance kept in a nested holder class.
 */
package media.adapter.provider;

import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemberPackageAdapterProvider implements Factory<MemberPackageHorizontalAdapter> {
    @Override
    public MemberPackageHorizontalAdapter get() {
        // Each call builds a fresh adapter, so callers never share one adapter through this
        // factory.
        return createAdapter();
    }

    public static MemberPackageAdapterProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MemberPackageHorizontalAdapter createAdapter() {
        return new MemberPackageHorizontalAdapter();
    }

    /**
     * The JVM runs the holder's static initializer on its first use, so INSTANCE is built lazily,
     * once, and is the same object every time getInstance is called.
     */
    public static final class InstanceHolder {
        public static final MemberPackageAdapterProvider INSTANCE = new MemberPackageAdapterProvider();

        public static MemberPackageAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
}
