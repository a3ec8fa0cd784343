/*
 * Sets the adapter field of a BaseVipCenterFragment for Dagger's MembersInjector contract. A
 * Provider of the adapter is wrapped by create. On each injectMembers call, one adapter is drawn
 * from it and written by the static injectMemberPackageAdapter, which callers may also use
 * directly. No adapter is cached here, so sharing between fragments depends on the provider.
 */
package vipfragment;

import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.lib_vip.fragment.BaseVipCenterFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the member-package adapter that BaseVipCenterFragment declares.
 */
@DaggerGenerated
@QualifierMetadata
public final class VipFragmentMembersInjector implements MembersInjector<BaseVipCenterFragment> {
  public final Provider<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider;

  public VipFragmentMembersInjector(Provider<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider) {
    this.mMemberPackageHorizontalAdapterProvider = mMemberPackageHorizontalAdapterProvider;
  }

  public static MembersInjector<BaseVipCenterFragment> create(Provider<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider) {
    return new VipFragmentMembersInjector(mMemberPackageHorizontalAdapterProvider);
  }

  @Override
  public void injectMembers(BaseVipCenterFragment instance) {
    // One provider lookup per injected fragment.
    injectMemberPackageAdapter(instance, mMemberPackageHorizontalAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.lib_vip.fragment.BaseVipCenterFragment.mMemberPackageHorizontalAdapter")
  public static void injectMemberPackageAdapter(BaseVipCenterFragment instance, MemberPackageHorizontalAdapter mMemberPackageHorizontalAdapter) {
    // The value is assigned unchecked, so passing null leaves the field null.
    instance.mMemberPackageHorizontalAdapter = mMemberPackageHorizontalAdapter;
  }
}
