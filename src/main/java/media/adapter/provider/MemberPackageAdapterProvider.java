package media.adapter.provider;

import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;
import jsvNXzTTzeW5US85XI2z.P28NNUvS2sPPukuIzGTc_2;
import jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2;
import jsvNXzTTzeW5US85XI2z.uFWjUWzIPUXmvnzek8No_2;

@EkcFooz5TczfmWzWXFoI
@gNIFeP3nGJFEE5sPEfoc_2
@uFWjUWzIPUXmvnzek8No_2
public final class MemberPackageAdapterProvider implements P28NNUvS2sPPukuIzGTc_2<MemberPackageHorizontalAdapter> {
    @Override
    public MemberPackageHorizontalAdapter get() {
        return createAdapter();
    }

    public static MemberPackageAdapterProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MemberPackageHorizontalAdapter createAdapter() {
        return new MemberPackageHorizontalAdapter();
    }

    /**
     * The JVM initializes this holder class on first use, so INSTANCE is created once, lazily,
     * without explicit locking.
     */
    public static final class InstanceHolder {
        public static final MemberPackageAdapterProvider INSTANCE = new MemberPackageAdapterProvider();

        public static MemberPackageAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
}
