/*
 * Fills one field of a BaseVIPCenterMVPActivity through Dagger's MembersInjector contract. create
 * wraps a Provider of the adapter. Each injectMembers call asks that provider for an adapter and
 * passes it to the static injectMemberPackageAdapter, which writes the activity's field. Nothing
 * is kept here between injections, so whether two activities share one adapter is up to the
 * provider.
 */
package vipactivity;

import com.elvivan.lib_vip.activity.BaseVIPCenterMVPActivity;
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the member-package adapter that BaseVIPCenterMVPActivity declares (VIP centre and H5 VIP pages).
 */
@DaggerGenerated
@QualifierMetadata
public final class VipActivityMembersInjector implements MembersInjector<BaseVIPCenterMVPActivity> {
  public final Provider<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider;

  public VipActivityMembersInjector(Provider<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider) {
    this.mMemberPackageHorizontalAdapterProvider = mMemberPackageHorizontalAdapterProvider;
  }

  public static MembersInjector<BaseVIPCenterMVPActivity> create(Provider<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider) {
    return new VipActivityMembersInjector(mMemberPackageHorizontalAdapterProvider);
  }

  @Override
  public void injectMembers(BaseVIPCenterMVPActivity instance) {
    // The provider is read at injection time, not when this injector is built.
    injectMemberPackageAdapter(instance, mMemberPackageHorizontalAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.lib_vip.activity.BaseVIPCenterMVPActivity.mMemberPackageHorizontalAdapter")
  public static void injectMemberPackageAdapter(BaseVIPCenterMVPActivity instance, MemberPackageHorizontalAdapter mMemberPackageHorizontalAdapter) {
    // A plain field write with no null check: a null adapter is stored as is.
    instance.mMemberPackageHorizontalAdapter = mMemberPackageHorizontalAdapter;
  }
}
