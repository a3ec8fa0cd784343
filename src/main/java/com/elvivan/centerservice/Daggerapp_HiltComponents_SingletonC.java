/*
 * Wires presenters and adapters into the app's activities and fragments through a chain of nested
 * Hilt components. A root singleton component hands out retained components, which build
 * per-activity components, which in turn build fragment, view and view-model components. Each
 * builder that takes a framework object rejects null at once and refuses build() if that object
 * was never set, then passes its ancestors' references down so every child can reach the chain
 * above it. Each injection creates a fresh presenter or adapter and hands it to a members
 * injector. The only object cached anywhere here is the retained lifecycle.
 */
package com.elvivan.centerservice;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.cover.make.CoverTemplateRecordPresenter;

import vipfragment.VipFragmentMembersInjector;

import reloading.CSReloadingActivityMembersInjector;
import reloading.CSReloadingSpecialListActivityMembersInjector;

import IxmeTor.CSFilingInfoActivityMembersInjector;
import IxmeTor.CSUserInfoRecordActivityMembersInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import fragment.inject.MvpFragmentMembersInjector;
import fragment.inject.PreloadFragmentMembersInjector;

import com.elvivan.galvafen.beauty.SaveVideoActivity;
import com.elvivan.galvafen.beauty.TeleprompterActivity;
import com.elvivan.galvafen.face.FirstAiActivity;
import com.elvivan.galvafen.face.FirstGoActivity;
import com.elvivan.galvafen.face.MakingDoneActivity;
import com.elvivan.galvafen.face.WorkingOnActivity;
import com.elvivan.galvafen.faceunity.FaceBeautyActivity;
import com.elvivan.galvafen.faceunity.StickerFragment;
import com.elvivan.galvafen.faceunity.TalmeViaActivity;
import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerCompoundFragment;
import com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerDefaultFragment;
import com.elvivan.galvafen.fictitious.LiveDefaultFragment;
import com.elvivan.galvafen.fictitious.LiveDefaultSecondFragment;
import com.elvivan.galvafen.fictitious.LiveMyBackgroundFragment;
import com.elvivan.galvafen.fictitious.VirtualBackgroundFragment;
import com.elvivan.galvafen.fictitious.VirtualBackgroundLandScapeFragment;
import com.elvivan.galvafen.fictitious.VirtualBackgroundPortraitFragment;
import com.elvivan.galvafen.ui.MainActivity;
import com.elvivan.galvafen.ui.function.ai.WordsAiActivity;
import com.elvivan.galvafen.ui.function.ai.WordsAiUpdateActivity;
import com.elvivan.galvafen.ui.function.ai.WordsCompareActivity;
import com.elvivan.galvafen.ui.function.ai.account.AccountNewLocationActivity;
import com.elvivan.galvafen.ui.function.ai.account.AccountLocationPresenter;
import com.elvivan.galvafen.ui.function.ai.history.WordsAiHistoryActivity;
import com.elvivan.galvafen.ui.function.ai.history.detail.AiHistoryDetailActivity;
import com.elvivan.galvafen.ui.function.aiCocer.CoverAiActivity;
import com.elvivan.galvafen.ui.function.aiCocer.detail.CoverAiDetailActivity;
import com.elvivan.galvafen.ui.function.aiCocer.edit.CoverAiEditActivity;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverArrangementFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.RalraZoFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverHighlightFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverStyleFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverWordArtFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverBackgroundStyleSubFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverShadowStyleSubFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverStrokeStyleSubFragment;
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverTextStyleSubFragment;
import com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryActivity;
import com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakeActivity;
import com.elvivan.galvafen.ui.function.aiCocer.save.CoverSaveCoverActivity;
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateDetailActivity;
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateMakeActivity;
import com.elvivan.galvafen.ui.function.valralio.ValraLioActivity;
import com.elvivan.galvafen.ui.function.valralio.ValraLioListFragment;
import com.elvivan.galvafen.ui.function.valralio.DigitalAvatarChangeActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalAvatarChangeListFragment;
import com.elvivan.galvafen.ui.function.valralio.DigitalCustomizationActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalGeneratingActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalRecentProjectActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUseActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVideoViewActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceChangeActivity;
import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceChangeListFragment;
import com.elvivan.galvafen.ui.function.valralio.DigitalVoiceMakingActivity;
import com.elvivan.galvafen.ui.function.valralio.VoicePresenter;
import com.elvivan.galvafen.ui.function.valralio.ValraLioPresenter;
import com.elvivan.galvafen.ui.function.valralio.VoicePreviewPresenter;
import com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUsePresenter;
import com.elvivan.galvafen.ui.function.valralio.MyVoicePagePresenter;
import com.elvivan.galvafen.ui.function.equity.EquityActivity;
import com.elvivan.galvafen.ui.function.folder.FolderManagerActivity;
import com.elvivan.galvafen.ui.function.jgarea.aiword.AiWordActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtDetailActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchActivity;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.NormalSonFragment;
import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.RecommendFragment;
import com.elvivan.galvafen.ui.function.jgarea.md5.Md5Activity;
import com.elvivan.galvafen.ui.function.jgarea.newschool.NewSchoolActivity;
import com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoActivity;
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextActivity;
import com.elvivan.galvafen.ui.function.jgarea.txtget.LinkToTextResultActivity;
import com.elvivan.galvafen.ui.function.myscore.MyScoreActivity;
import com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailFragment;
import com.elvivan.galvafen.ui.function.myscore.qy.ScoreQyFragment;
import com.elvivan.galvafen.ui.function.partner.ApplyPartnerActivity;
import com.elvivan.tici.mine.PartnerIntroduceActivity;
import com.elvivan.galvafen.ui.function.promotion.PromotionActivity;
import com.elvivan.galvafen.ui.function.promotion.material.PromotionMaterialActivity;
import com.elvivan.galvafen.ui.function.promotion.money.EarnFragment;
import com.elvivan.galvafen.ui.function.promotion.money.MyEarnActivity;
import com.elvivan.galvafen.ui.function.promotion.team.MyTeamActivity;
import com.elvivan.galvafen.ui.function.promotion.team.TeamFragment;
import com.elvivan.galvafen.ui.function.web.WebViewActivity;
import com.elvivan.galvafen.ui.function.words.WordsEditActivity;
import com.elvivan.galvafen.ui.function.words.folder.FolderPagerActivity;
import com.elvivan.galvafen.ui.function.words.folder.search.FolderSearchActivity;
import com.elvivan.galvafen.ui.login.LoginActivity;
import com.elvivan.galvafen.ui.splash.AppSplashActivity;
import com.elvivan.galvafen.ui.splash.guide.AppNewGuideActivity;
import com.elvivan.galvafen.ui.tab.face.FaceFragment;
import com.elvivan.galvafen.ui.tab.face.son.FaceSonFragment;
import com.elvivan.galvafen.ui.tab.home.HomeFragment;
import com.elvivan.galvafen.ui.tab.home.son.community.CommunityFragment;
import com.elvivan.galvafen.ui.tab.home.son.community.son.CommunitySonFragment;
import com.elvivan.galvafen.ui.tab.home.son.course.CourseFragment;
import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment;
import com.elvivan.galvafen.ui.tab.lg.InspFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspCoverFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspFaceFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspRecommendFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspStudyFragment;
import com.elvivan.galvafen.ui.tab.inspection.son.InspTaiciFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverSonFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.InspFaceSonFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.InspTaiciSonFragment;
import com.elvivan.galvafen.ui.tab.lg.son.son.search.InspTaiciSearchActivity;
import com.elvivan.galvafen.ui.tab.lg.son.son.search.InspTaiciSearchSonFragment;
import com.elvivan.galvafen.ui.tab.material.MaterialActivity;
import com.elvivan.galvafen.ui.tab.material.MaterialFragment;
import com.elvivan.galvafen.ui.tab.material.bao.detail.MaterialReceiveOkActivity;
import com.elvivan.galvafen.ui.tab.material.bao.detail.ScBaoDetailActivity;
import com.elvivan.galvafen.ui.tab.material.bao.detail.ScKfActivity;
import com.elvivan.galvafen.ui.tab.material.bao.son.ScSonFragment;
import com.elvivan.galvafen.ui.tab.material.search.MaterialSearchActivity;
import com.elvivan.galvafen.ui.tab.material.search.ScBaoSearchFragment;
import com.elvivan.galvafen.ui.tab.material.search.ScVideoSearchFragment;
import com.elvivan.galvafen.ui.tab.material.son.ScBaoFragment;
import com.elvivan.galvafen.ui.tab.material.video.ScVideoFragment;
import com.elvivan.galvafen.ui.tab.material.video.detail.ScVideoDetailActivity;
import com.elvivan.galvafen.ui.tab.material.video.son.ScVideoSonFragment;
import com.elvivan.galvafen.ui.tab.mine.MineFragment;
import com.elvivan.galvafen.ui.tab.mine.creation.MineCreationActivity;
import com.elvivan.galvafen.ui.tab.mine.creation.son.CoverHistoryFragment;
import com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalHumanFragment;
import com.elvivan.galvafen.ui.tab.mine.creation.son.WordsHistoryFragment;
import com.elvivan.galvafen.ui.vipcenter.VipCenterActivity;
import com.elvivan.galvafen.ui.vipcenter.fragment.VipCenterTiciFragment;
import com.elvivan.galvafen.ve.VideoEditingActivity;
import com.elvivan.galvafen.ve.fragment.CaptionStyleFragment;
import com.elvivan.galvafen.ve.fragment.IPMarkFragment;
import com.elvivan.galvafen.ve.fragment.DraraZoFragment;
import com.elvivan.galvafen.ve.fragment.MusicAddFragment;
import com.elvivan.galvafen.ve.fragment.VeBackgroundCustomFragment;
import com.elvivan.galvafen.ve.fragment.VeBackgroundImageFragment;
import com.elvivan.galvafen.ve.fragment.VeTitleFragment;
import com.elvivan.galvafen.ve.fragment.VideoCaptionFragment;
import com.elvivan.implement_module_servicecenter.active.activity.LuckyWheelActivity;
import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity;
import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter;
import com.elvivan.implement_module_servicecenter.entrance.fragment.GuidePageFragment;
import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter;
import com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSetUpActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoCollectDetailActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoRecordActivity;
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSUserInfoRecordAdapter;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;
import com.elvivan.implement_module_servicecenter.preview.activity.CSPreviewActivity;
import com.elvivan.implement_module_servicecenter.preview.fragment.CSPreviewADFragment;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity;
import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment1;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment2;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment;
import com.elvivan.lib_login.activity.CSLoginActivity;
import com.elvivan.lib_login.activity.CSRingLoginActivity;
import com.elvivan.lib_login.activity.CSRingNewLoginActivity;
import com.elvivan.lib_login.activity.CSRingNewLoginSendCodeActivity;
import com.elvivan.lib_login.activity.YQBLoginActivity;
import com.elvivan.lib_vip.activity.CSExperienceVipActivity;
import com.elvivan.lib_vip.activity.CSSplashVipCenterActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterActivity;
import com.elvivan.lib_vip.activity.CSVIPCenterExActivity;
import com.elvivan.lib_vip.activity.CSVipH5Activity;
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.lib_vip.fragment.CSVipCenterFragment;
import com.elvivan.module.auth.activity.CSSetCallShowPayActivity;
import com.elvivan.module.auth.activity.CSSetCallShowIxbeLiaActivity;
import com.elvivan.module.auth.activity.CSSetWallPagerPayActivity;
import com.elvivan.module.auth.activity.CSSetWallPagerIxbeLiaActivity;
import com.elvivan.module.ringring.activity.CSMusicRingActivity;
import com.elvivan.module.ringring.activity.CSRingBusinessActivity;
import com.elvivan.module.ringring.activity.CSRingSubscribeActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import baseactivity.BaseActivityMembersInjector;

import homefragment.CSHomeFragmentMembersInjector;

import vipactivity.VipActivityMembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import java.util.Collections;

import scenefragment.CSReloadingFragmentMembersInjector;
import scenefragment.CSReloadingSpecialFragmentMembersInjector;

import app.factory2.VIPCenterPresenter;
import app.factory2.SplashVipPresenter;
import app.factory2.VipScenePresenter;
import app.factory2.VipPresenter;
import app.scene.presenter.SceneMaterialPresenter;
import app.scene.presenter.SceneCategoryPresenter;
import app.scene.presenter.SceneCategoryListPresenter;
import app.cover3.RalraZoListPresenter;
import app.cover3.CoverWordArtPresenter;
import app.evvirix.VirtualBackgroundPresenter;
import app.commission.team.TeamCommissionPresenter;
import app.ve.background.BackgroundPresenter;
import app.factory2.ExperienceVipPresenter;
import app.servicecenter.di.CSGuidePageActivityMembersInjector;
import app.preview.presenter.CSPreviewPresenter;
import app.scene.presenter.SpecialDetailsPresenter;
import app.cover.make.CoverTemplateMakePresenterImpl;
import app.ixbelia.IxbeLiaPresenter;
import app.login.LoginPresenter;

/**
 * Holds only static entry points. The private constructor below means no instance of this outer
 * class is ever made, so the component tree is reached only through builder() or create().
 */
@DaggerGenerated
public final class Daggerapp_HiltComponents_SingletonC {
  private Daggerapp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. The builder's module methods store nothing, so
   * builder().build() yields a root equivalent to create().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for new Builder().build(). Two calls give two unrelated roots, so components built
   * under one root never receive objects cached under the other.
   */
  public static HiltComponents.SingletonComponentImpl create() {
    return new Builder().build();
  }

  /**
   * Root builder with no fields. Its module methods only validate their argument and build() needs
   * no input, so build() cannot fail for a missing requirement.
   */
  public static final class Builder {
    /**
     * Private, so a Builder is obtained only through builder() or, indirectly, create().
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException from checkNotNull. A non-null module is
     * discarded and the builder is returned for chaining, because build() constructs the root
     * without any module state.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same pattern as applicationContextModule. The module is null-checked and then dropped, so
     * passing it changes nothing about the component that build() returns.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @see HiltComponents.SingletonComponentImpl
     */
    public HiltComponents.SingletonComponentImpl build() {
      // Creates the root with no arguments, so nothing given to the deprecated module methods
      // reaches it.
      return new Daggerapp_HiltComponents_SingletonC.SingletonCImpl();
    }
  }

  /**
   * Needs only the root, so its build() has no precondition. Every call returns a new
   * ActivityRetainedCImpl that owns its own memoized lifecycle provider.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedComponentImpl.ActivityRetainedBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Private; the only construction site in this file is
     * SingletonCImpl.retainedComponentBuilder().
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedComponentImpl build() {
      // A second build() on the same builder yields a second retained component, which caches its
      // own ActivityRetainedLifecycle rather than sharing the first one's.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder(). The activity must be supplied
   * before build(), otherwise checkBuilderRequirement throws IllegalStateException naming
   * Activity.
   */
  public static final class ActivityCBuilder implements HiltComponents.ActivityComponentImpl.ActivityBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Starts as null and is the only value build() checks. Calling activity() twice keeps the last
     * activity given.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException for null, so a null argument fails here at the
      // call site and never reaches the field.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityComponentImpl build() {
      // Throws IllegalStateException when activity() was never called. The activity is then passed
      // to ActivityCImpl, whose constructor does not store it, so a valid activity only satisfies
      // this check.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three ancestors so the fragment component it makes can delegate to its activity
   * component and pass the chain on to view-with-fragment children. Its one construction site is
   * ActivityCImpl.fragmentComponentBuilder().
   */
  public static final class FragmentCBuilder implements HiltComponents.FragmentComponentImpl.FragmentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null immediately with NullPointerException. A repeated call replaces the stored
      // fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponentImpl build() {
      // Throws IllegalStateException naming Fragment when fragment() was never called. The
      // fragment is forwarded but FragmentCImpl keeps only the ancestor references.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Four-level chain: unlike ViewCBuilder it also carries the fragment component. It is reached
   * through FragmentCImpl.viewWithFragmentComponentBuilder().
   */
  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentComponentImpl.ViewWithFragmentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here with NullPointerException; a later call overwrites the view set
      // earlier.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentComponentImpl build() {
      // The view is required exactly as in ViewCBuilder. A builder whose view() was never called
      // throws IllegalStateException instead of building.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component tied to an activity with no fragment in between. Its one construction
   * site is ActivityCImpl.viewComponentBuilder().
   */
  public static final class ViewCBuilder implements HiltComponents.ViewComponentImpl.ViewBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewComponentImpl build() {
      // Missing view yields IllegalStateException. The view then goes to the ViewCImpl
      // constructor, which does not keep it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs two values, SavedStateHandle and ViewModelLifecycle, on top of the singleton and
   * retained parents. ActivityCImpl creates instances of this builder both for the view-model
   * factory and for getViewModelComponentBuilder().
   */
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelComponentImpl.ViewModelBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set only through savedStateHandle(); stays null until then, which build() treats as a
     * missing requirement.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Set only through viewModelLifecycle(); like the handle, build() refuses to proceed while it
     * is null.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException for a null handle, so a null never reaches
      // build()'s requirement check.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponentImpl build() {
      // The two checks run in this order, so when both values are missing the
      // IllegalStateException names SavedStateHandle, and ViewModelLifecycle is reported only
      // after the handle has been set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the root and skip the retained and activity levels, so
   * only the singleton reference travels down.
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceComponentImpl.ServiceBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here; calling service() again replaces the
      // stored service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponentImpl build() {
      // Throws IllegalStateException naming Service when service() was never called. The service
      // is then handed to ServiceCImpl, which does not store it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Stores its four ancestors and declares no bindings or inject methods of its own. The View
   * passed as viewParam is not kept, so nothing built here depends on it.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentComponentImpl {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points at this component, in the same way that the other components keep a self-reference to
     * hand to their children's builders.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. Each public inject method forwards to a private helper that creates
   * new objects and writes them into the fragment through a members injector. It keeps the
   * activity component for view-model factory lookups and to build view-with-fragment children.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentComponentImpl {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder in viewWithFragmentComponentBuilder(), so the child keeps
     * a typed reference to the fragment component that created it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is not stored. Injection acts on the instance passed to each inject
     * method, not on the fragment this component was built for.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Uses PreloadFragmentMembersInjector rather than the Mvp one, and the presenter is
     * AvatarManagePresenter from the valralio package. Each call builds a new presenter, so two
     * injections of one fragment hand it two different presenter objects.
     */
    @CanIgnoreReturnValue
    private ValraLioListFragment injectValraLioListFragment2(ValraLioListFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.valralio.AvatarManagePresenter());
      return instance;
    }

    /**
     * Fills two members, a presenter and an adapter, each a new object per injection. This method
     * does not hand one to the other, and the adapter goes through CSHomeFragmentMembersInjector, a
     * different injector from the presenter's.
     */
    @CanIgnoreReturnValue
    private CSHomeFragment injectCSHomeFragment2(CSHomeFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new home.presenter.CSHomePresenter());
      CSHomeFragmentMembersInjector.injectMAdapter(instance, new CSHomeFunctionMultiItemAdapter());
      return instance;
    }

    /**
     * Preload-style presenter plus a CSReloadingAdapter set through
     * CSReloadingFragmentMembersInjector. CSReloadingSpecialDetailsActivity receives the same
     * adapter class, but always as a separate instance created in its own helper.
     */
    @CanIgnoreReturnValue
    private CSSenceListFragment injectCSSenceListFragment2(CSSenceListFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance, new SceneMaterialPresenter());
      CSReloadingFragmentMembersInjector.injectMCSReloadingAdapter(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * CSSenceTabFragment1 and CSSenceTabFragment2 both get SceneCategoryPresenter. Each call
     * constructs its own, so the two tabs share the class but this code shares no presenter object
     * between them.
     */
    @CanIgnoreReturnValue
    private CSSenceTabFragment1 injectCSSenceTabFragment12(CSSenceTabFragment1 instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new SceneCategoryPresenter());
      return instance;
    }

    /**
     * Same presenter class as tab one, again built fresh per injection and set through
     * MvpFragmentMembersInjector.
     */
    @CanIgnoreReturnValue
    private CSSenceTabFragment2 injectCSSenceTabFragment22(CSSenceTabFragment2 instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new SceneCategoryPresenter());
      return instance;
    }

    /**
     * SceneCategoryListPresenter plus a CSReloadingSpecialAdapter, written through two separate
     * injectors. The adapter type differs from the CSReloadingAdapter given to
     * CSSenceListFragment, so the two scene screens are not interchangeable here.
     */
    @CanIgnoreReturnValue
    private CSSenceTabSubFragment injectCSSenceTabSubFragment2(CSSenceTabSubFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new SceneCategoryListPresenter());
      CSReloadingSpecialFragmentMembersInjector.injectMCSReloadingSpecialAdapter(instance, new CSReloadingSpecialAdapter());
      return instance;
    }

    /**
     * VIPCenterPresenter plus MemberPackageHorizontalAdapter through VipFragmentMembersInjector.
     * VipCenterTiciFragment uses the same adapter injector with a different presenter class, so a
     * change to the adapter injection affects both fragments.
     */
    @CanIgnoreReturnValue
    private CSVipCenterFragment injectCSVipCenterFragment2(CSVipCenterFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new VIPCenterPresenter());
      VipFragmentMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * CaptionFontPresenter is also what VeTitleFragment gets. Each injection builds a new
     * instance, so the caption-style and title screens never share presenter state through this
     * code.
     */
    @CanIgnoreReturnValue
    private CaptionStyleFragment injectCaptionStyleFragment2(CaptionStyleFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new caption.font.CaptionFontPresenter());
      return instance;
    }

    /**
     * CourseFragment receives this same CommunityPresenter class, so changing the presenter's
     * behaviour affects both the community and course tabs.
     */
    @CanIgnoreReturnValue
    private CommunityFragment injectCommunityFragment2(CommunityFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.home.son.community.CommunityPresenter());
      return instance;
    }

    /**
     * CommunitySonPresenterImpl is a different class from the CommunityPresenter that
     * CommunityFragment and CourseFragment receive.
     */
    @CanIgnoreReturnValue
    private CommunitySonFragment injectCommunitySonFragment2(CommunitySonFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.home.son.community.son.CommunitySonPresenterImpl());
      return instance;
    }

    /**
     * Reuses CommunityPresenter from the community package instead of a course-specific class;
     * each call still makes a new instance.
     */
    @CanIgnoreReturnValue
    private CourseFragment injectCourseFragment2(CourseFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.home.son.community.CommunityPresenter());
      return instance;
    }

    /**
     * RalraZoListPresenter comes from the app.cover3 import, the same package as
     * CoverWordArtPresenter used by CoverWordArtFragment.
     */
    @CanIgnoreReturnValue
    private RalraZoFragment injectRalraZoFragment2(RalraZoFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new RalraZoListPresenter());
      return instance;
    }

    /**
     * Same presenter class as CoverAiHistoryActivity, but the fragment goes through
     * MvpFragmentMembersInjector while the activity goes through BaseActivityMembersInjector. The
     * two screens therefore get separate presenter objects written by different injectors.
     */
    @CanIgnoreReturnValue
    private CoverHistoryFragment injectCoverHistoryFragment2(CoverHistoryFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryPresenterImpl());
      return instance;
    }

    /**
     * CoverWordArtPresenter through the Mvp injector. The other cover edit fragments (arrangement,
     * highlight, style and the style sub-fragments) have empty inject methods and receive nothing.
     */
    @CanIgnoreReturnValue
    private CoverWordArtFragment injectCoverWordArtFragment2(CoverWordArtFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new CoverWordArtPresenter());
      return instance;
    }

    /**
     * AvatarPagePresenter via the preload injector. ValraLioListFragment gets
     * AvatarManagePresenter instead, so the two avatar lists are driven by different presenter
     * classes.
     */
    @CanIgnoreReturnValue
    private DigitalAvatarChangeListFragment injectDigitalAvatarChangeListFragment2(
        DigitalAvatarChangeListFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.valralio.AvatarPagePresenter());
      return instance;
    }

    /**
     * The presenter class comes from the mine creation package, not from the valralio package the
     * other digital-human screens use.
     */
    @CanIgnoreReturnValue
    private DigitalHumanFragment injectDigitalHumanFragment2(DigitalHumanFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.mine.creation.son.DigitalRecordPresenter());
      return instance;
    }

    /**
     * MyVoicePagePresenter via the preload injector. DigitalVoiceChangeActivity, which hosts voice
     * choices, gets VoicePreviewPresenter instead, so activity and list do not share a presenter
     * class.
     */
    @CanIgnoreReturnValue
    private DigitalVoiceChangeListFragment injectDigitalVoiceChangeListFragment2(
        DigitalVoiceChangeListFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance, new MyVoicePagePresenter());
      return instance;
    }

    /**
     * IncomePresenter from the commission.income package. TeamFragment in the same promotion area
     * gets TeamCommissionPresenter, so the two tabs use unrelated presenter classes.
     */
    @CanIgnoreReturnValue
    private EarnFragment injectEarnFragment2(EarnFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new commission.income.IncomePresenter());
      return instance;
    }

    /**
     * FaceFragment goes through the Mvp injector while FaceSonFragment goes through the preload
     * one, so their presenter fields are set by different injector code.
     */
    @CanIgnoreReturnValue
    private FaceFragment injectFaceFragment2(FaceFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.face.FacePresenter());
      return instance;
    }

    /**
     * FaceSonPresenter is created per injection; each FaceSonFragment instance gets its own.
     */
    @CanIgnoreReturnValue
    private FaceSonFragment injectFaceSonFragment2(FaceSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.face.son.FaceSonPresenter());
      return instance;
    }

    /**
     * HomePresenterImpl through the Mvp injector; the home child fragments (community, course,
     * words) each get their own presenter classes in their own helpers.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.home.HomePresenterImpl());
      return instance;
    }

    /**
     * The presenter is WatermarkListPresenter from package SolvaFen, set through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private IPMarkFragment injectIPMarkFragment2(IPMarkFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new SolvaFen.WatermarkListPresenter());
      return instance;
    }

    /**
     * DraraZoListPresenter from the drarazo.list package, set through the Mvp injector like the
     * other video-editing fragments.
     */
    @CanIgnoreReturnValue
    private DraraZoFragment injectDraraZoFragment2(DraraZoFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new drarazo.list.DraraZoListPresenter());
      return instance;
    }

    /**
     * The inspection category fragments for cover, face and taici use the Mvp injector. Their list
     * children InspCoverSonFragment, InspFaceSonFragment and InspTaiciSonFragment use the preload
     * injector.
     */
    @CanIgnoreReturnValue
    private InspCoverFragment injectInspCoverFragment2(InspCoverFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.inspection.son.CoverCategoryPresenter());
      return instance;
    }

    /**
     * InspCoverListPresenter through the preload injector, matching the other lg.son.son list
     * fragments.
     */
    @CanIgnoreReturnValue
    private InspCoverSonFragment injectInspCoverSonFragment2(InspCoverSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.lg.son.son.InspCoverListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private InspFaceFragment injectInspFaceFragment2(InspFaceFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.inspection.son.FaceCategoryPresenter());
      return instance;
    }

    /**
     * The presenter is OutfitListPresenter from the lg.son.son package, set through the preload
     * injector.
     */
    @CanIgnoreReturnValue
    private InspFaceSonFragment injectInspFaceSonFragment2(InspFaceSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.lg.son.son.OutfitListPresenter());
      return instance;
    }

    /**
     * TabDataPresenter from the lg package through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private InspFragment injectInspFragment2(InspFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.lg.TabDataPresenter());
      return instance;
    }

    /**
     * RecommendPresenterImpl through the Mvp injector. The hottxt RecommendFragment, a different
     * class, gets HotTxtSonPresenter instead.
     */
    @CanIgnoreReturnValue
    private InspRecommendFragment injectInspRecommendFragment2(InspRecommendFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.inspection.son.RecommendPresenterImpl());
      return instance;
    }

    /**
     * Uses the preload injector, unlike the other inspection.son fragments handled here (cover,
     * face, recommend and taici), which all use the Mvp one.
     */
    @CanIgnoreReturnValue
    private InspStudyFragment injectInspStudyFragment2(InspStudyFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.inspection.son.StudyListPresenter());
      return instance;
    }

    /**
     * TaiciCategoryPresenter through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private InspTaiciFragment injectInspTaiciFragment2(InspTaiciFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.inspection.son.TaiciCategoryPresenter());
      return instance;
    }

    /**
     * InspTaiciSearchSonFragment and InspTaiciSonFragment both receive DialoguePresenterImpl
     * through the preload injector, each injection making its own instance.
     */
    @CanIgnoreReturnValue
    private InspTaiciSearchSonFragment injectInspTaiciSearchSonFragment2(
        InspTaiciSearchSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.lg.son.son.DialoguePresenterImpl());
      return instance;
    }

    /**
     * Same DialoguePresenterImpl class as the search list above; the search activity itself has an
     * empty inject method.
     */
    @CanIgnoreReturnValue
    private InspTaiciSonFragment injectInspTaiciSonFragment2(InspTaiciSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.lg.son.son.DialoguePresenterImpl());
      return instance;
    }

    /**
     * DefaultBackgroundPresenter from package elneTec, through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private LiveDefaultFragment injectLiveDefaultFragment2(LiveDefaultFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new elneTec.DefaultBackgroundPresenter());
      return instance;
    }

    /**
     * MaterialCategoryPresenter from the live.material package. The material tab's ScBaoFragment
     * gets PackageCategoryPresenter, a different class.
     */
    @CanIgnoreReturnValue
    private LiveDefaultSecondFragment injectLiveDefaultSecondFragment2(
        LiveDefaultSecondFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new live.material.MaterialCategoryPresenter());
      return instance;
    }

    /**
     * VirtualBackgroundPresenter here comes from the app.evvirix import. VirtualBackgroundFragment
     * gets VirtualBackgroundFragmentPresenter from another package, so the two background screens
     * use different classes.
     */
    @CanIgnoreReturnValue
    private LiveMyBackgroundFragment injectLiveMyBackgroundFragment2(
        LiveMyBackgroundFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new VirtualBackgroundPresenter());
      return instance;
    }

    /**
     * The object placed in the presenter slot is a MineFragmentInjector instance. It compiles only
     * because that class matches the presenter type MvpFragmentMembersInjector.injectPresenter
     * accepts for MineFragment.
     */
    @CanIgnoreReturnValue
    private MineFragment injectMineFragment2(MineFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.mine.MineFragmentInjector());
      return instance;
    }

    /**
     * MusicListPresenter from package NorbeTra, through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private MusicAddFragment injectMusicAddFragment2(MusicAddFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new NorbeTra.MusicListPresenter());
      return instance;
    }

    /**
     * NormalSonFragment and RecommendFragment both receive HotTxtSonPresenter through the Mvp
     * injector, each as a new instance.
     */
    @CanIgnoreReturnValue
    private NormalSonFragment injectNormalSonFragment2(NormalSonFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.hottxt.son.HotTxtSonPresenter());
      return instance;
    }

    /**
     * Same HotTxtSonPresenter class as NormalSonFragment.
     */
    @CanIgnoreReturnValue
    private RecommendFragment injectRecommendFragment2(RecommendFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.hottxt.son.HotTxtSonPresenter());
      return instance;
    }

    /**
     * PackageCategoryPresenter from the packagecategory package, through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private ScBaoFragment injectScBaoFragment2(ScBaoFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new packagecategory.PackageCategoryPresenter());
      return instance;
    }

    /**
     * ScBaoSearchFragment and ScVideoSearchFragment both receive MaterialSearchPresenter through
     * the preload injector; one class serves both search result lists.
     */
    @CanIgnoreReturnValue
    private ScBaoSearchFragment injectScBaoSearchFragment2(ScBaoSearchFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.search.MaterialSearchPresenter());
      return instance;
    }

    /**
     * ScSonFragment and ScVideoSonFragment both receive ScBaoPresenter from the bao.son package,
     * so the video list is driven by the same class as the package list.
     */
    @CanIgnoreReturnValue
    private ScSonFragment injectScSonFragment2(ScSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.bao.son.ScBaoPresenter());
      return instance;
    }

    /**
     * ScVideoPresenter through the Mvp injector. Its child ScVideoSonFragment gets ScBaoPresenter
     * rather than a video presenter.
     */
    @CanIgnoreReturnValue
    private ScVideoFragment injectScVideoFragment2(ScVideoFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.video.ScVideoPresenter());
      return instance;
    }

    /**
     * Same MaterialSearchPresenter class as ScBaoSearchFragment, a new instance per injection.
     */
    @CanIgnoreReturnValue
    private ScVideoSearchFragment injectScVideoSearchFragment2(ScVideoSearchFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.search.MaterialSearchPresenter());
      return instance;
    }

    /**
     * Same ScBaoPresenter class as ScSonFragment.
     */
    @CanIgnoreReturnValue
    private ScVideoSonFragment injectScVideoSonFragment2(ScVideoSonFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.bao.son.ScBaoPresenter());
      return instance;
    }

    /**
     * ScoreDetailPresenter through the preload injector, while the sibling ScoreQyFragment goes
     * through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private ScoreDetailFragment injectScoreDetailFragment2(ScoreDetailFragment instance) {
      PreloadFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.myscore.detail.ScoreDetailPresenter());
      return instance;
    }

    /**
     * ScoreQyPresenter through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private ScoreQyFragment injectScoreQyFragment2(ScoreQyFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.myscore.qy.ScoreQyPresenter());
      return instance;
    }

    /**
     * StickerCompoundPresenter is a different class from the StickerDownloadPresenter given to
     * StickerDefaultFragment.
     */
    @CanIgnoreReturnValue
    private StickerCompoundFragment injectStickerCompoundFragment2(
        StickerCompoundFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerCompoundPresenter());
      return instance;
    }

    /**
     * StickerDownloadPresenter, not the StickerCompoundPresenter used by StickerCompoundFragment.
     */
    @CanIgnoreReturnValue
    private StickerDefaultFragment injectStickerDefaultFragment2(StickerDefaultFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.faceunity.fragment.stickerdef.StickerDownloadPresenter());
      return instance;
    }

    /**
     * TeamCommissionPresenter from the app.commission.team import, through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private TeamFragment injectTeamFragment2(TeamFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new TeamCommissionPresenter());
      return instance;
    }

    /**
     * The custom background gets VeBackgroundPresenterImpl from ve.background, whereas the image
     * background below gets BackgroundPresenter from app.ve.background; the two are different
     * classes.
     */
    @CanIgnoreReturnValue
    private VeBackgroundCustomFragment injectVeBackgroundCustomFragment2(
        VeBackgroundCustomFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new ve.background.VeBackgroundPresenterImpl());
      return instance;
    }

    /**
     * BackgroundPresenter is imported from app.ve.background, not the ve.background package used
     * by the custom background fragment.
     */
    @CanIgnoreReturnValue
    private VeBackgroundImageFragment injectVeBackgroundImageFragment2(
        VeBackgroundImageFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new BackgroundPresenter());
      return instance;
    }

    /**
     * Same CaptionFontPresenter class as CaptionStyleFragment; each injection builds a new one.
     */
    @CanIgnoreReturnValue
    private VeTitleFragment injectVeTitleFragment2(VeTitleFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new caption.font.CaptionFontPresenter());
      return instance;
    }

    /**
     * The presenter slot receives VipPayPresenter. Together with the adapter, this fragment
     * gets two new objects per injection, set through two different injectors.
     */
    @CanIgnoreReturnValue
    private VipCenterTiciFragment injectVipCenterTiciFragment2(VipCenterTiciFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance, new vippay.VipPayPresenter());
      VipFragmentMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * VirtualBackgroundFragmentPresenter from the virtualbackground package. The landscape and
     * portrait fragments get VirtualBackgroundListPresenter instead.
     */
    @CanIgnoreReturnValue
    private VirtualBackgroundFragment injectVirtualBackgroundFragment2(
        VirtualBackgroundFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new virtualbackground.VirtualBackgroundFragmentPresenter());
      return instance;
    }

    /**
     * VirtualBackgroundPortraitFragment receives the same VirtualBackgroundListPresenter class; each
     * orientation gets its own instance.
     */
    @CanIgnoreReturnValue
    private VirtualBackgroundLandScapeFragment injectVirtualBackgroundLandScapeFragment2(
        VirtualBackgroundLandScapeFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new virtualbackgroundlist.VirtualBackgroundListPresenter());
      return instance;
    }

    /**
     * Same VirtualBackgroundListPresenter class as the landscape fragment, created anew for this
     * injection.
     */
    @CanIgnoreReturnValue
    private VirtualBackgroundPortraitFragment injectVirtualBackgroundPortraitFragment2(
        VirtualBackgroundPortraitFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new virtualbackgroundlist.VirtualBackgroundListPresenter());
      return instance;
    }

    /**
     * WordPresenter through the Mvp injector.
     */
    @CanIgnoreReturnValue
    private WordsFragment injectWordsFragment2(WordsFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.home.son.words.WordPresenter());
      return instance;
    }

    /**
     * Same AiWordsHistoryPresenter class as WordsAiHistoryActivity, but written through the
     * fragment's Mvp injector instead of BaseActivityMembersInjector.
     */
    @CanIgnoreReturnValue
    private WordsHistoryFragment injectWordsHistoryFragment2(WordsHistoryFragment instance) {
      MvpFragmentMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.ai.history.AiWordsHistoryPresenter());
      return instance;
    }

    /**
     * Delegates to the activity component, which builds a new factory on each call. A fragment's
     * factory therefore has the same empty key set as its activity's and a ViewModelCBuilder tied
     * to the same singleton and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each public inject method in this class forwards to its private helper and drops the return
     * value. The helper returns the same object it was given, so nothing is lost by ignoring it.
     */
    @Override
    public void injectValraLioListFragment(ValraLioListFragment valraLioListFragment) {
      injectValraLioListFragment2(valraLioListFragment);
    }

    @Override
    public void injectCSHomeFragment(CSHomeFragment csHomeFragment) {
      injectCSHomeFragment2(csHomeFragment);
    }

    @Override
    public void injectCSSenceListFragment(CSSenceListFragment csSenceListFragment) {
      injectCSSenceListFragment2(csSenceListFragment);
    }

    @Override
    public void injectCSSenceTabFragment1(CSSenceTabFragment1 csSenceTabFragment1) {
      injectCSSenceTabFragment12(csSenceTabFragment1);
    }

    @Override
    public void injectCSSenceTabFragment2(CSSenceTabFragment2 csSenceTabFragment2) {
      injectCSSenceTabFragment22(csSenceTabFragment2);
    }

    @Override
    public void injectCSSenceTabSubFragment(CSSenceTabSubFragment csSenceTabSubFragment) {
      injectCSSenceTabSubFragment2(csSenceTabSubFragment);
    }

    @Override
    public void injectCSVipCenterFragment(CSVipCenterFragment csVipCenterFragment) {
      injectCSVipCenterFragment2(csVipCenterFragment);
    }

    @Override
    public void injectCaptionStyleFragment(CaptionStyleFragment captionStyleFragment) {
      injectCaptionStyleFragment2(captionStyleFragment);
    }

    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
      injectCommunityFragment2(communityFragment);
    }

    @Override
    public void injectCommunitySonFragment(CommunitySonFragment communitySonFragment) {
      injectCommunitySonFragment2(communitySonFragment);
    }

    @Override
    public void injectCourseFragment(CourseFragment courseFragment) {
      injectCourseFragment2(courseFragment);
    }

    @Override
    public void injectRalraZoFragment(RalraZoFragment ralraZoFragment) {
      injectRalraZoFragment2(ralraZoFragment);
    }

    @Override
    public void injectCoverHistoryFragment(CoverHistoryFragment coverHistoryFragment) {
      injectCoverHistoryFragment2(coverHistoryFragment);
    }

    @Override
    public void injectCoverWordArtFragment(CoverWordArtFragment coverWordArtFragment) {
      injectCoverWordArtFragment2(coverWordArtFragment);
    }

    @Override
    public void injectDigitalAvatarChangeListFragment(
        DigitalAvatarChangeListFragment digitalAvatarChangeListFragment) {
      injectDigitalAvatarChangeListFragment2(digitalAvatarChangeListFragment);
    }

    @Override
    public void injectDigitalHumanFragment(DigitalHumanFragment digitalHumanFragment) {
      injectDigitalHumanFragment2(digitalHumanFragment);
    }

    @Override
    public void injectDigitalVoiceChangeListFragment(
        DigitalVoiceChangeListFragment digitalVoiceChangeListFragment) {
      injectDigitalVoiceChangeListFragment2(digitalVoiceChangeListFragment);
    }

    @Override
    public void injectEarnFragment(EarnFragment earnFragment) {
      injectEarnFragment2(earnFragment);
    }

    @Override
    public void injectFaceFragment(FaceFragment faceFragment) {
      injectFaceFragment2(faceFragment);
    }

    @Override
    public void injectFaceSonFragment(FaceSonFragment faceSonFragment) {
      injectFaceSonFragment2(faceSonFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectIPMarkFragment(IPMarkFragment iPMarkFragment) {
      injectIPMarkFragment2(iPMarkFragment);
    }

    @Override
    public void injectDraraZoFragment(DraraZoFragment draraZoFragment) {
      injectDraraZoFragment2(draraZoFragment);
    }

    @Override
    public void injectInspCoverFragment(InspCoverFragment inspCoverFragment) {
      injectInspCoverFragment2(inspCoverFragment);
    }

    @Override
    public void injectInspCoverSonFragment(InspCoverSonFragment inspCoverSonFragment) {
      injectInspCoverSonFragment2(inspCoverSonFragment);
    }

    @Override
    public void injectInspFaceFragment(InspFaceFragment inspFaceFragment) {
      injectInspFaceFragment2(inspFaceFragment);
    }

    @Override
    public void injectInspFaceSonFragment(InspFaceSonFragment inspFaceSonFragment) {
      injectInspFaceSonFragment2(inspFaceSonFragment);
    }

    @Override
    public void injectInspFragment(InspFragment inspFragment) {
      injectInspFragment2(inspFragment);
    }

    @Override
    public void injectInspRecommendFragment(InspRecommendFragment inspRecommendFragment) {
      injectInspRecommendFragment2(inspRecommendFragment);
    }

    @Override
    public void injectInspStudyFragment(InspStudyFragment inspStudyFragment) {
      injectInspStudyFragment2(inspStudyFragment);
    }

    @Override
    public void injectInspTaiciFragment(InspTaiciFragment inspTaiciFragment) {
      injectInspTaiciFragment2(inspTaiciFragment);
    }

    @Override
    public void injectInspTaiciSearchSonFragment(
        InspTaiciSearchSonFragment inspTaiciSearchSonFragment) {
      injectInspTaiciSearchSonFragment2(inspTaiciSearchSonFragment);
    }

    @Override
    public void injectInspTaiciSonFragment(InspTaiciSonFragment inspTaiciSonFragment) {
      injectInspTaiciSonFragment2(inspTaiciSonFragment);
    }

    @Override
    public void injectLiveDefaultFragment(LiveDefaultFragment liveDefaultFragment) {
      injectLiveDefaultFragment2(liveDefaultFragment);
    }

    @Override
    public void injectLiveDefaultSecondFragment(
        LiveDefaultSecondFragment liveDefaultSecondFragment) {
      injectLiveDefaultSecondFragment2(liveDefaultSecondFragment);
    }

    @Override
    public void injectLiveMyBackgroundFragment(LiveMyBackgroundFragment liveMyBackgroundFragment) {
      injectLiveMyBackgroundFragment2(liveMyBackgroundFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
      injectMineFragment2(mineFragment);
    }

    @Override
    public void injectMusicAddFragment(MusicAddFragment musicAddFragment) {
      injectMusicAddFragment2(musicAddFragment);
    }

    @Override
    public void injectNormalSonFragment(NormalSonFragment normalSonFragment) {
      injectNormalSonFragment2(normalSonFragment);
    }

    @Override
    public void injectRecommendFragment(RecommendFragment recommendFragment) {
      injectRecommendFragment2(recommendFragment);
    }

    @Override
    public void injectScBaoFragment(ScBaoFragment scBaoFragment) {
      injectScBaoFragment2(scBaoFragment);
    }

    @Override
    public void injectScBaoSearchFragment(ScBaoSearchFragment scBaoSearchFragment) {
      injectScBaoSearchFragment2(scBaoSearchFragment);
    }

    @Override
    public void injectScSonFragment(ScSonFragment scSonFragment) {
      injectScSonFragment2(scSonFragment);
    }

    @Override
    public void injectScVideoFragment(ScVideoFragment scVideoFragment) {
      injectScVideoFragment2(scVideoFragment);
    }

    @Override
    public void injectScVideoSearchFragment(ScVideoSearchFragment scVideoSearchFragment) {
      injectScVideoSearchFragment2(scVideoSearchFragment);
    }

    @Override
    public void injectScVideoSonFragment(ScVideoSonFragment scVideoSonFragment) {
      injectScVideoSonFragment2(scVideoSonFragment);
    }

    @Override
    public void injectScoreDetailFragment(ScoreDetailFragment scoreDetailFragment) {
      injectScoreDetailFragment2(scoreDetailFragment);
    }

    @Override
    public void injectScoreQyFragment(ScoreQyFragment scoreQyFragment) {
      injectScoreQyFragment2(scoreQyFragment);
    }

    @Override
    public void injectStickerCompoundFragment(StickerCompoundFragment stickerCompoundFragment) {
      injectStickerCompoundFragment2(stickerCompoundFragment);
    }

    @Override
    public void injectStickerDefaultFragment(StickerDefaultFragment stickerDefaultFragment) {
      injectStickerDefaultFragment2(stickerDefaultFragment);
    }

    @Override
    public void injectTeamFragment(TeamFragment teamFragment) {
      injectTeamFragment2(teamFragment);
    }

    @Override
    public void injectVeBackgroundCustomFragment(
        VeBackgroundCustomFragment veBackgroundCustomFragment) {
      injectVeBackgroundCustomFragment2(veBackgroundCustomFragment);
    }

    @Override
    public void injectVeBackgroundImageFragment(
        VeBackgroundImageFragment veBackgroundImageFragment) {
      injectVeBackgroundImageFragment2(veBackgroundImageFragment);
    }

    @Override
    public void injectVeTitleFragment(VeTitleFragment veTitleFragment) {
      injectVeTitleFragment2(veTitleFragment);
    }

    @Override
    public void injectVipCenterTiciFragment(VipCenterTiciFragment vipCenterTiciFragment) {
      injectVipCenterTiciFragment2(vipCenterTiciFragment);
    }

    @Override
    public void injectVirtualBackgroundFragment(
        VirtualBackgroundFragment virtualBackgroundFragment) {
      injectVirtualBackgroundFragment2(virtualBackgroundFragment);
    }

    @Override
    public void injectVirtualBackgroundLandScapeFragment(
        VirtualBackgroundLandScapeFragment virtualBackgroundLandScapeFragment) {
      injectVirtualBackgroundLandScapeFragment2(virtualBackgroundLandScapeFragment);
    }

    @Override
    public void injectVirtualBackgroundPortraitFragment(
        VirtualBackgroundPortraitFragment virtualBackgroundPortraitFragment) {
      injectVirtualBackgroundPortraitFragment2(virtualBackgroundPortraitFragment);
    }

    @Override
    public void injectWordsFragment(WordsFragment wordsFragment) {
      injectWordsFragment2(wordsFragment);
    }

    @Override
    public void injectWordsHistoryFragment(WordsHistoryFragment wordsHistoryFragment) {
      injectWordsHistoryFragment2(wordsHistoryFragment);
    }

    /**
     * Returns a new builder on each call, carrying this fragment component as the fourth ancestor.
     * view() must be called before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the other empty overrides in this class satisfy the component interface for
     * fragment types that get nothing written into them, so calling them has no effect.
     */
    @Override
    public void injectCSPreviewADFragment(CSPreviewADFragment csPreviewADFragment) {
    }

    @Override
    public void injectCoverArrangementFragment(CoverArrangementFragment coverArrangementFragment) {
    }

    @Override
    public void injectCoverBackgroundStyleSubFragment(
        CoverBackgroundStyleSubFragment coverBackgroundStyleSubFragment) {
    }

    @Override
    public void injectCoverHighlightFragment(CoverHighlightFragment coverHighlightFragment) {
    }

    @Override
    public void injectCoverShadowStyleSubFragment(
        CoverShadowStyleSubFragment coverShadowStyleSubFragment) {
    }

    @Override
    public void injectCoverStrokeStyleSubFragment(
        CoverStrokeStyleSubFragment coverStrokeStyleSubFragment) {
    }

    @Override
    public void injectCoverStyleFragment(CoverStyleFragment coverStyleFragment) {
    }

    @Override
    public void injectCoverTextStyleSubFragment(
        CoverTextStyleSubFragment coverTextStyleSubFragment) {
    }

    @Override
    public void injectGuidePageFragment(GuidePageFragment guidePageFragment) {
    }

    @Override
    public void injectMaterialFragment(MaterialFragment materialFragment) {
    }

    @Override
    public void injectStickerFragment(StickerFragment stickerFragment) {
    }

    @Override
    public void injectVideoCaptionFragment(VideoCaptionFragment videoCaptionFragment) {
    }
  }

  /**
   * Activity-level view component. It keeps the three ancestors, drops the View, and offers no
   * bindings of its own.
   */
  public static final class ViewCImpl extends HiltComponents.ViewComponentImpl {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component with one inject method per activity type, plus builders for fragment,
   * view and view-model children. Most activities get their presenter through
   * BaseActivityMembersInjector. Two use ListActivityMembersInjector, and a few receive only an
   * adapter.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivityComponentImpl {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to FragmentCBuilder and ViewCBuilder so that children call back into this exact
     * activity component, for example from FragmentCImpl.getHiltInternalFactoryFactory().
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is not stored, so this component cannot reach the activity it was
     * built for; injection uses the instance passed to each inject method.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * AccountLocationPresenter is given to AccountNewLocationActivity; each injection constructs a
     * new one.
     */
    @CanIgnoreReturnValue
    private AccountNewLocationActivity injectAccountNewLocationActivity2(
        AccountNewLocationActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new AccountLocationPresenter());
      return instance;
    }

    /**
     * ValraLioPresenter, a new instance per injection.
     */
    @CanIgnoreReturnValue
    private ValraLioActivity injectValraLioActivity2(ValraLioActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new ValraLioPresenter());
      return instance;
    }

    /**
     * AiWordPresenter from the jgarea.aiword package.
     */
    @CanIgnoreReturnValue
    private AiWordActivity injectAiWordActivity2(AiWordActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.aiword.AiWordPresenter());
      return instance;
    }

    /**
     * The splash activity receives a config presenter from the splash package. The newer guide
     * activity has an empty inject method and receives nothing.
     */
    @CanIgnoreReturnValue
    private AppSplashActivity injectAppSplashActivity2(AppSplashActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.splash.GalvafenConfigPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyPartnerActivity injectApplyPartnerActivity2(ApplyPartnerActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.partner.ApplyPartnerPresenter());
      return instance;
    }

    /**
     * CustomUserCommentPresenter from package calleLia.
     */
    @CanIgnoreReturnValue
    private CSCustomUserCommentActivity injectCSCustomUserCommentActivity2(
        CSCustomUserCommentActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new calleLia.CustomUserCommentPresenter());
      return instance;
    }

    /**
     * ExperienceVipPresenter from app.factory2, the package that also supplies the splash, scene
     * and plain VIP presenters used below.
     */
    @CanIgnoreReturnValue
    private CSExperienceVipActivity injectCSExperienceVipActivity2(
        CSExperienceVipActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new ExperienceVipPresenter());
      return instance;
    }

    /**
     * Presenter through BaseActivityMembersInjector, adapter through the
     * CSFilingInfoActivityMembersInjector imported from package IxmeTor. These are
     * two independent writes of two new objects.
     */
    @CanIgnoreReturnValue
    private CSFilingInfoActivity injectCSFilingInfoActivity2(CSFilingInfoActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new imageupload.SceneInfoPresenter());
      CSFilingInfoActivityMembersInjector.injectMCSFilingInfoAdapter(instance, new CSFilingInfoAdapter());
      return instance;
    }

    /**
     * No presenter here, only the indicator adapter, written through the
     * CSGuidePageActivityMembersInjector imported from app.servicecenter.di.
     */
    @CanIgnoreReturnValue
    private CSGuidePageActivity injectCSGuidePageActivity2(CSGuidePageActivity instance) {
      CSGuidePageActivityMembersInjector.injectMCSGuideIndicatorAdapter(instance, new CSGuideIndicatorAdapter());
      return instance;
    }

    /**
     * Only an adapter, through the CSPermissionActivityMembersInjector in package
     * IxmeTor; this activity gets no presenter.
     */
    @CanIgnoreReturnValue
    private CSPermissionActivity injectCSPermissionActivity2(CSPermissionActivity instance) {
      IxmeTor.CSPermissionActivityMembersInjector.injectMAdapter(instance, new CSPermissionAdapter());
      return instance;
    }

    /**
     * CSPreviewPresenter; the ad fragment shown with previews has an empty inject method.
     */
    @CanIgnoreReturnValue
    private CSPreviewActivity injectCSPreviewActivity2(CSPreviewActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new CSPreviewPresenter());
      return instance;
    }

    /**
     * The presenter goes through ListActivityMembersInjector rather than
     * BaseActivityMembersInjector, and the adapter through CSReloadingActivityMembersInjector.
     * HotTxtSearchActivity is the other activity here that uses the list injector.
     */
    @CanIgnoreReturnValue
    private CSReloadingSpecialDetailsActivity injectCSReloadingSpecialDetailsActivity2(
        CSReloadingSpecialDetailsActivity instance) {
      baseactivity.ListActivityMembersInjector.injectPresenter(instance,
          new SpecialDetailsPresenter());
      CSReloadingActivityMembersInjector.injectReloadingAdapter(instance, new CSReloadingAdapter());
      return instance;
    }

    /**
     * Adapter only, through CSReloadingSpecialListActivityMembersInjector; this activity gets no
     * presenter from this code.
     */
    @CanIgnoreReturnValue
    private CSReloadingSpecialListActivity injectCSReloadingSpecialListActivity2(
        CSReloadingSpecialListActivity instance) {
      CSReloadingSpecialListActivityMembersInjector.injectListAdapter(instance, new CSReloadingSpecialListAdapter());
      return instance;
    }

    /**
     * login.LoginPresenter is created with a diamond, so its type argument is inferred from the
     * injector's parameter type. CSRingNewLoginSendCodeActivity and YQBLoginActivity receive the
     * same class, while MakingDoneActivity gets the separately imported app.login.LoginPresenter.
     */
    @CanIgnoreReturnValue
    private CSRingLoginActivity injectCSRingLoginActivity2(CSRingLoginActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new login.LoginPresenter<>());
      return instance;
    }

    /**
     * RingLoginPresenter, a different class from the login.LoginPresenter used by the send-code
     * screen that shares this login flow's package.
     */
    @CanIgnoreReturnValue
    private CSRingNewLoginActivity injectCSRingNewLoginActivity2(CSRingNewLoginActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new ringlogin.RingLoginPresenter());
      return instance;
    }

    /**
     * Same generic login.LoginPresenter as CSRingLoginActivity, with its type argument again
     * inferred from the injector.
     */
    @CanIgnoreReturnValue
    private CSRingNewLoginSendCodeActivity injectCSRingNewLoginSendCodeActivity2(
        CSRingNewLoginSendCodeActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new login.LoginPresenter<>());
      return instance;
    }

    /**
     * Four activities draw presenters from the imageupload package: this one,
     * CSFilingInfoActivity, CSUserInfoRecordActivity and CSUserReportActivity, each with a
     * different class.
     */
    @CanIgnoreReturnValue
    private CSSetUpActivity injectCSSetUpActivity2(CSSetUpActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new imageupload.SetUpPresenter());
      return instance;
    }

    /**
     * SplashVipPresenter from app.factory2.
     */
    @CanIgnoreReturnValue
    private CSSplashVipCenterActivity injectCSSplashVipCenterActivity2(
        CSSplashVipCenterActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new SplashVipPresenter());
      return instance;
    }

    /**
     * Presenter and adapter come through two injectors, two new objects per call, in the same
     * shape as CSFilingInfoActivity.
     */
    @CanIgnoreReturnValue
    private CSUserInfoRecordActivity injectCSUserInfoRecordActivity2(
        CSUserInfoRecordActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new imageupload.UserInfoRecordPresenter());
      CSUserInfoRecordActivityMembersInjector.injectMCSUserInfoRecordAdapter(instance, new CSUserInfoRecordAdapter());
      return instance;
    }

    /**
     * ImageUploadPresenter from the imageupload package.
     */
    @CanIgnoreReturnValue
    private CSUserReportActivity injectCSUserReportActivity2(CSUserReportActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new imageupload.ImageUploadPresenter());
      return instance;
    }

    /**
     * VipScenePresenter plus MemberPackageHorizontalAdapter through VipActivityMembersInjector.
     * CSVipH5Activity is set up the same way, but with VipH5Presenter.
     */
    @CanIgnoreReturnValue
    private CSVIPCenterActivity injectCSVIPCenterActivity2(CSVIPCenterActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new VipScenePresenter());
      VipActivityMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * Only a presenter, VipPresenter. Unlike CSVIPCenterActivity, no member-package adapter is
     * written here.
     */
    @CanIgnoreReturnValue
    private CSVIPCenterExActivity injectCSVIPCenterExActivity2(CSVIPCenterExActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new VipPresenter());
      return instance;
    }

    /**
     * VipH5Presenter plus its own MemberPackageHorizontalAdapter. The activity adapter injector is
     * the same one used by CSVIPCenterActivity, not the fragment one.
     */
    @CanIgnoreReturnValue
    private CSVipH5Activity injectCSVipH5Activity2(CSVipH5Activity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new vippresenter.VipH5Presenter());
      VipActivityMembersInjector.injectMemberPackageAdapter(instance, new MemberPackageHorizontalAdapter());
      return instance;
    }

    /**
     * AiCoverTemplatePresenter from the aiCocer package.
     */
    @CanIgnoreReturnValue
    private CoverAiActivity injectCoverAiActivity2(CoverAiActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.aiCocer.AiCoverTemplatePresenter());
      return instance;
    }

    /**
     * CoverAiDetailPresenter, a new instance per injection.
     */
    @CanIgnoreReturnValue
    private CoverAiDetailActivity injectCoverAiDetailActivity2(CoverAiDetailActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.aiCocer.detail.CoverAiDetailPresenter());
      return instance;
    }

    /**
     * Same CoverAiHistoryPresenterImpl class as CoverHistoryFragment, written through the activity
     * injector.
     */
    @CanIgnoreReturnValue
    private CoverAiHistoryActivity injectCoverAiHistoryActivity2(CoverAiHistoryActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.aiCocer.history.CoverAiHistoryPresenterImpl());
      return instance;
    }

    /**
     * CoverAiMakePresenter from the aiCocer.make package.
     */
    @CanIgnoreReturnValue
    private CoverAiMakeActivity injectCoverAiMakeActivity2(CoverAiMakeActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.aiCocer.make.CoverAiMakePresenter());
      return instance;
    }

    /**
     * The presenter slot receives a CoverSaveController, which compiles only because that class
     * fits the type BaseActivityMembersInjector.injectPresenter accepts for this activity.
     */
    @CanIgnoreReturnValue
    private CoverSaveCoverActivity injectCoverSaveCoverActivity2(CoverSaveCoverActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new cover.save.CoverSaveController());
      return instance;
    }

    /**
     * CoverTemplateRecordPresenter, while CoverTemplateMakeActivity below gets
     * CoverTemplateMakePresenterImpl; both are imported from app.cover.make.
     */
    @CanIgnoreReturnValue
    private CoverTemplateDetailActivity injectCoverTemplateDetailActivity2(
        CoverTemplateDetailActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new CoverTemplateRecordPresenter());
      return instance;
    }

    /**
     * CoverTemplateMakePresenterImpl from the app.cover.make import.
     */
    @CanIgnoreReturnValue
    private CoverTemplateMakeActivity injectCoverTemplateMakeActivity2(
        CoverTemplateMakeActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new CoverTemplateMakePresenterImpl());
      return instance;
    }

    /**
     * DigitalCustomizationPresenter from the valralio package.
     */
    @CanIgnoreReturnValue
    private DigitalCustomizationActivity injectDigitalCustomizationActivity2(
        DigitalCustomizationActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.valralio.DigitalCustomizationPresenter());
      return instance;
    }

    /**
     * Its presenter comes from the valralio package and is created fresh on each injection.
     */
    @CanIgnoreReturnValue
    private DigitalGeneratingActivity injectDigitalGeneratingActivity2(
        DigitalGeneratingActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.valralio.HeygemTaskPresenter());
      return instance;
    }

    /**
     * DigitalResultVideoPresenter, distinct from the DigitalVideoViewPresenter given to
     * DigitalVideoViewActivity.
     */
    @CanIgnoreReturnValue
    private DigitalResultVideoViewActivity injectDigitalResultVideoViewActivity2(
        DigitalResultVideoViewActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoPresenter());
      return instance;
    }

    /**
     * DigitalTemplateUsePresenter is a different class from the ValraLioPresenter given to ValraLioActivity.
     */
    @CanIgnoreReturnValue
    private DigitalTemplateUseActivity injectDigitalTemplateUseActivity2(
        DigitalTemplateUseActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new com.elvivan.galvafen.ui.function.valralio.DigitalTemplateUsePresenter());
      return instance;
    }

    /**
     * DigitalVideoViewPresenter, a new instance per injection.
     */
    @CanIgnoreReturnValue
    private DigitalVideoViewActivity injectDigitalVideoViewActivity2(
        DigitalVideoViewActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.valralio.DigitalVideoViewPresenter());
      return instance;
    }

    /**
     * VoicePreviewPresenter, while DigitalVoiceMakingActivity below gets VoicePresenter; both come
     * from the valralio imports.
     */
    @CanIgnoreReturnValue
    private DigitalVoiceChangeActivity injectDigitalVoiceChangeActivity2(
        DigitalVoiceChangeActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new VoicePreviewPresenter());
      return instance;
    }

    /**
     * VoicePresenter from the valralio package.
     */
    @CanIgnoreReturnValue
    private DigitalVoiceMakingActivity injectDigitalVoiceMakingActivity2(
        DigitalVoiceMakingActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new VoicePresenter());
      return instance;
    }

    /**
     * IxbeLiaPresenter from the app.ixbelia import.
     */
    @CanIgnoreReturnValue
    private FaceBeautyActivity injectFaceBeautyActivity2(FaceBeautyActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new IxbeLiaPresenter());
      return instance;
    }

    /**
     * FolderManagerPresenterImpl from the folder package.
     */
    @CanIgnoreReturnValue
    private FolderManagerActivity injectFolderManagerActivity2(FolderManagerActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.folder.FolderManagerPresenterImpl());
      return instance;
    }

    /**
     * WordsFolderPresenter from words.folder; the search activity below uses
     * WordFolderSearchPresenter from the nested search package.
     */
    @CanIgnoreReturnValue
    private FolderPagerActivity injectFolderPagerActivity2(FolderPagerActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.words.folder.WordsFolderPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FolderSearchActivity injectFolderSearchActivity2(FolderSearchActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.words.folder.search.WordFolderSearchPresenter());
      return instance;
    }

    /**
     * HotTxtPresenter through BaseActivityMembersInjector, while its search activity below uses
     * the list injector.
     */
    @CanIgnoreReturnValue
    private HotTxtActivity injectHotTxtActivity2(HotTxtActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.hottxt.HotTxtPresenter());
      return instance;
    }

    /**
     * One of the two activities here injected through ListActivityMembersInjector, alongside
     * CSReloadingSpecialDetailsActivity.
     */
    @CanIgnoreReturnValue
    private HotTxtSearchActivity injectHotTxtSearchActivity2(HotTxtSearchActivity instance) {
      baseactivity.ListActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchPresenter());
      return instance;
    }

    /**
     * TxtGetPresenter, and the result screen below gets SaveWordsPresenterImpl; both come from the
     * jgarea.txtget package.
     */
    @CanIgnoreReturnValue
    private LinkToTextActivity injectLinkToTextActivity2(LinkToTextActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.txtget.TxtGetPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LinkToTextResultActivity injectLinkToTextResultActivity2(
        LinkToTextResultActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.txtget.SaveWordsPresenterImpl());
      return instance;
    }

    /**
     * TaskPresenter from the ui package, a new instance per injection.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new com.elvivan.galvafen.ui.TaskPresenter());
      return instance;
    }

    /**
     * LoginPresenter here is the app.login import, a different class from the generic
     * login.LoginPresenter used by the login activities.
     */
    @CanIgnoreReturnValue
    private MakingDoneActivity injectMakingDoneActivity2(MakingDoneActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new LoginPresenter());
      return instance;
    }

    /**
     * MaterialReceivePresenter from the bao.detail package, the same package that supplies
     * ScBaoDetailActivity's presenter.
     */
    @CanIgnoreReturnValue
    private MaterialReceiveOkActivity injectMaterialReceiveOkActivity2(
        MaterialReceiveOkActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.bao.detail.MaterialReceivePresenter());
      return instance;
    }

    /**
     * MyScorePresenterImpl; the score tab fragments get their own presenters in FragmentCImpl.
     */
    @CanIgnoreReturnValue
    private MyScoreActivity injectMyScoreActivity2(MyScoreActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.myscore.MyScorePresenterImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private PromotionActivity injectPromotionActivity2(PromotionActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.promotion.PromotionPresenter());
      return instance;
    }

    /**
     * PromotionMaterialPresenter from the promotionmaterial package.
     */
    @CanIgnoreReturnValue
    private PromotionMaterialActivity injectPromotionMaterialActivity2(
        PromotionMaterialActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new promotionmaterial.PromotionMaterialPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RemoveLogoActivity injectRemoveLogoActivity2(RemoveLogoActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.jgarea.removelogo.RemoveLogoPresenter());
      return instance;
    }

    /**
     * CaptionPresenter from the caption package, not the caption.font presenter given to the
     * caption and title fragments.
     */
    @CanIgnoreReturnValue
    private SaveVideoActivity injectSaveVideoActivity2(SaveVideoActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new caption.CaptionPresenter());
      return instance;
    }

    /**
     * MaterialDetailPresenter from the bao.detail package.
     */
    @CanIgnoreReturnValue
    private ScBaoDetailActivity injectScBaoDetailActivity2(ScBaoDetailActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.bao.detail.MaterialDetailPresenter());
      return instance;
    }

    /**
     * VideoSavePresenter from the video.detail package.
     */
    @CanIgnoreReturnValue
    private ScVideoDetailActivity injectScVideoDetailActivity2(ScVideoDetailActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.tab.material.video.detail.VideoSavePresenter());
      return instance;
    }

    /**
     * TeleprompterPresenter from the teleprompter package.
     */
    @CanIgnoreReturnValue
    private TeleprompterActivity injectTeleprompterActivity2(TeleprompterActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new teleprompter.TeleprompterPresenter());
      return instance;
    }

    /**
     * VideoEditingPresenter; the editing fragments inside this screen each receive their own
     * presenter through FragmentCImpl.
     */
    @CanIgnoreReturnValue
    private VideoEditingActivity injectVideoEditingActivity2(VideoEditingActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new videoediting.VideoEditingPresenter());
      return instance;
    }

    /**
     * VipCenterPresenter from the vipcenter package, unrelated to the VIPCenterPresenter given to
     * CSVipCenterFragment.
     */
    @CanIgnoreReturnValue
    private VipCenterActivity injectVipCenterActivity2(VipCenterActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new vipcenter.VipCenterPresenter());
      return instance;
    }

    /**
     * The only presenter in this file obtained from TalmeViaPresenter_Factory.newInstance() rather
     * than a constructor call written here.
     */
    @CanIgnoreReturnValue
    private TalmeViaActivity injectTalmeViaActivity2(TalmeViaActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, TalmeViaPresenter_Factory.newInstance());
      return instance;
    }

    /**
     * WordsAiActivity and WordsAiUpdateActivity both receive AiChatPresenter, each injection
     * making its own.
     */
    @CanIgnoreReturnValue
    private WordsAiActivity injectWordsAiActivity2(WordsAiActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.ai.AiChatPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WordsAiHistoryActivity injectWordsAiHistoryActivity2(WordsAiHistoryActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.ai.history.AiWordsHistoryPresenter());
      return instance;
    }

    /**
     * Same AiChatPresenter class as WordsAiActivity.
     */
    @CanIgnoreReturnValue
    private WordsAiUpdateActivity injectWordsAiUpdateActivity2(WordsAiUpdateActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.ai.AiChatPresenter());
      return instance;
    }

    /**
     * WordsAsrPresenter from the words package.
     */
    @CanIgnoreReturnValue
    private WordsEditActivity injectWordsEditActivity2(WordsEditActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance,
          new com.elvivan.galvafen.ui.function.words.WordsAsrPresenter());
      return instance;
    }

    /**
     * WorkingOnPresenter from the workingon package.
     */
    @CanIgnoreReturnValue
    private WorkingOnActivity injectWorkingOnActivity2(WorkingOnActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new workingon.WorkingOnPresenter());
      return instance;
    }

    /**
     * Third activity receiving the generic login.LoginPresenter.
     */
    @CanIgnoreReturnValue
    private YQBLoginActivity injectYQBLoginActivity2(YQBLoginActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, new login.LoginPresenter<>());
      return instance;
    }

    /**
     * Returns a new builder on each call; fragment() must be set before build(). All fragments of
     * this activity get components pointing back at this same ActivityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds a fresh factory on every call from an empty key set and a new ViewModelCBuilder. With
     * no keys, no view-model class is marked as one this component tree builds.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Another new builder, separate from the one inside the factory above; both hold the same
     * singleton and retained references.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * This set has to name the same keys as the map getHiltViewModelMap() supplies in
     * ViewModelCImpl. While it stays empty, adding a view model to that map alone leaves the two
     * out of step.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    /**
     * Like the fragment component, each public inject method forwards to a private helper and
     * ignores the returned instance, which is the argument itself.
     */
    @Override
    public void injectAccountNewLocationActivity(
        AccountNewLocationActivity accountNewLocationActivity) {
      injectAccountNewLocationActivity2(accountNewLocationActivity);
    }

    @Override
    public void injectValraLioActivity(ValraLioActivity valraLioActivity) {
      injectValraLioActivity2(valraLioActivity);
    }

    @Override
    public void injectAiWordActivity(AiWordActivity aiWordActivity) {
      injectAiWordActivity2(aiWordActivity);
    }

    @Override
    public void injectAppSplashActivity(AppSplashActivity appSplashActivity) {
      injectAppSplashActivity2(appSplashActivity);
    }

    @Override
    public void injectApplyPartnerActivity(ApplyPartnerActivity applyPartnerActivity) {
      injectApplyPartnerActivity2(applyPartnerActivity);
    }

    @Override
    public void injectCSCustomUserCommentActivity(
        CSCustomUserCommentActivity csCustomUserCommentActivity) {
      injectCSCustomUserCommentActivity2(csCustomUserCommentActivity);
    }

    @Override
    public void injectCSExperienceVipActivity(CSExperienceVipActivity csExperienceVipActivity) {
      injectCSExperienceVipActivity2(csExperienceVipActivity);
    }

    @Override
    public void injectCSFilingInfoActivity(CSFilingInfoActivity csFilingInfoActivity) {
      injectCSFilingInfoActivity2(csFilingInfoActivity);
    }

    @Override
    public void injectCSGuidePageActivity(CSGuidePageActivity csGuidePageActivity) {
      injectCSGuidePageActivity2(csGuidePageActivity);
    }

    @Override
    public void injectCSPermissionActivity(CSPermissionActivity csPermissionActivity) {
      injectCSPermissionActivity2(csPermissionActivity);
    }

    @Override
    public void injectCSPreviewActivity(CSPreviewActivity csPreviewActivity) {
      injectCSPreviewActivity2(csPreviewActivity);
    }

    @Override
    public void injectCSReloadingSpecialDetailsActivity(
        CSReloadingSpecialDetailsActivity csReloadingSpecialDetailsActivity) {
      injectCSReloadingSpecialDetailsActivity2(csReloadingSpecialDetailsActivity);
    }

    @Override
    public void injectCSReloadingSpecialListActivity(
        CSReloadingSpecialListActivity csReloadingSpecialListActivity) {
      injectCSReloadingSpecialListActivity2(csReloadingSpecialListActivity);
    }

    @Override
    public void injectCSRingLoginActivity(CSRingLoginActivity csRingLoginActivity) {
      injectCSRingLoginActivity2(csRingLoginActivity);
    }

    @Override
    public void injectCSRingNewLoginActivity(CSRingNewLoginActivity csRingNewLoginActivity) {
      injectCSRingNewLoginActivity2(csRingNewLoginActivity);
    }

    @Override
    public void injectCSRingNewLoginSendCodeActivity(
        CSRingNewLoginSendCodeActivity csRingNewLoginSendCodeActivity) {
      injectCSRingNewLoginSendCodeActivity2(csRingNewLoginSendCodeActivity);
    }

    @Override
    public void injectCSSetUpActivity(CSSetUpActivity csSetUpActivity) {
      injectCSSetUpActivity2(csSetUpActivity);
    }

    @Override
    public void injectCSSplashVipCenterActivity(
        CSSplashVipCenterActivity csSplashVipCenterActivity) {
      injectCSSplashVipCenterActivity2(csSplashVipCenterActivity);
    }

    @Override
    public void injectCSUserInfoRecordActivity(CSUserInfoRecordActivity csUserInfoRecordActivity) {
      injectCSUserInfoRecordActivity2(csUserInfoRecordActivity);
    }

    @Override
    public void injectCSUserReportActivity(CSUserReportActivity csUserReportActivity) {
      injectCSUserReportActivity2(csUserReportActivity);
    }

    @Override
    public void injectCSVIPCenterActivity(CSVIPCenterActivity csvipCenterActivity) {
      injectCSVIPCenterActivity2(csvipCenterActivity);
    }

    @Override
    public void injectCSVIPCenterExActivity(CSVIPCenterExActivity csvipCenterExActivity) {
      injectCSVIPCenterExActivity2(csvipCenterExActivity);
    }

    @Override
    public void injectCSVipH5Activity(CSVipH5Activity csVipH5Activity) {
      injectCSVipH5Activity2(csVipH5Activity);
    }

    @Override
    public void injectCoverAiActivity(CoverAiActivity coverAiActivity) {
      injectCoverAiActivity2(coverAiActivity);
    }

    @Override
    public void injectCoverAiDetailActivity(CoverAiDetailActivity coverAiDetailActivity) {
      injectCoverAiDetailActivity2(coverAiDetailActivity);
    }

    @Override
    public void injectCoverAiHistoryActivity(CoverAiHistoryActivity coverAiHistoryActivity) {
      injectCoverAiHistoryActivity2(coverAiHistoryActivity);
    }

    @Override
    public void injectCoverAiMakeActivity(CoverAiMakeActivity coverAiMakeActivity) {
      injectCoverAiMakeActivity2(coverAiMakeActivity);
    }

    @Override
    public void injectCoverSaveCoverActivity(CoverSaveCoverActivity coverSaveCoverActivity) {
      injectCoverSaveCoverActivity2(coverSaveCoverActivity);
    }

    @Override
    public void injectCoverTemplateDetailActivity(
        CoverTemplateDetailActivity coverTemplateDetailActivity) {
      injectCoverTemplateDetailActivity2(coverTemplateDetailActivity);
    }

    @Override
    public void injectCoverTemplateMakeActivity(
        CoverTemplateMakeActivity coverTemplateMakeActivity) {
      injectCoverTemplateMakeActivity2(coverTemplateMakeActivity);
    }

    @Override
    public void injectDigitalCustomizationActivity(
        DigitalCustomizationActivity digitalCustomizationActivity) {
      injectDigitalCustomizationActivity2(digitalCustomizationActivity);
    }

    @Override
    public void injectDigitalGeneratingActivity(DigitalGeneratingActivity digitalGeneratingActivity) {
      injectDigitalGeneratingActivity2(digitalGeneratingActivity);
    }

    @Override
    public void injectDigitalResultVideoViewActivity(
        DigitalResultVideoViewActivity digitalResultVideoViewActivity) {
      injectDigitalResultVideoViewActivity2(digitalResultVideoViewActivity);
    }

    @Override
    public void injectDigitalTemplateUseActivity(
        DigitalTemplateUseActivity digitalTemplateUseActivity) {
      injectDigitalTemplateUseActivity2(digitalTemplateUseActivity);
    }

    @Override
    public void injectDigitalVideoViewActivity(
        DigitalVideoViewActivity digitalVideoViewActivity) {
      injectDigitalVideoViewActivity2(digitalVideoViewActivity);
    }

    @Override
    public void injectDigitalVoiceChangeActivity(
        DigitalVoiceChangeActivity digitalVoiceChangeActivity) {
      injectDigitalVoiceChangeActivity2(digitalVoiceChangeActivity);
    }

    @Override
    public void injectDigitalVoiceMakingActivity(
        DigitalVoiceMakingActivity digitalVoiceMakingActivity) {
      injectDigitalVoiceMakingActivity2(digitalVoiceMakingActivity);
    }

    @Override
    public void injectFaceBeautyActivity(FaceBeautyActivity faceBeautyActivity) {
      injectFaceBeautyActivity2(faceBeautyActivity);
    }

    @Override
    public void injectFolderManagerActivity(FolderManagerActivity folderManagerActivity) {
      injectFolderManagerActivity2(folderManagerActivity);
    }

    @Override
    public void injectFolderPagerActivity(FolderPagerActivity folderPagerActivity) {
      injectFolderPagerActivity2(folderPagerActivity);
    }

    @Override
    public void injectFolderSearchActivity(FolderSearchActivity folderSearchActivity) {
      injectFolderSearchActivity2(folderSearchActivity);
    }

    @Override
    public void injectHotTxtActivity(HotTxtActivity hotTxtActivity) {
      injectHotTxtActivity2(hotTxtActivity);
    }

    @Override
    public void injectHotTxtSearchActivity(HotTxtSearchActivity hotTxtSearchActivity) {
      injectHotTxtSearchActivity2(hotTxtSearchActivity);
    }

    @Override
    public void injectLinkToTextActivity(LinkToTextActivity linkToTextActivity) {
      injectLinkToTextActivity2(linkToTextActivity);
    }

    @Override
    public void injectLinkToTextResultActivity(LinkToTextResultActivity linkToTextResultActivity) {
      injectLinkToTextResultActivity2(linkToTextResultActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMakingDoneActivity(MakingDoneActivity makingDoneActivity) {
      injectMakingDoneActivity2(makingDoneActivity);
    }

    @Override
    public void injectMaterialReceiveOkActivity(
        MaterialReceiveOkActivity materialReceiveOkActivity) {
      injectMaterialReceiveOkActivity2(materialReceiveOkActivity);
    }

    @Override
    public void injectMyScoreActivity(MyScoreActivity myScoreActivity) {
      injectMyScoreActivity2(myScoreActivity);
    }

    @Override
    public void injectPromotionActivity(PromotionActivity promotionActivity) {
      injectPromotionActivity2(promotionActivity);
    }

    @Override
    public void injectPromotionMaterialActivity(
        PromotionMaterialActivity promotionMaterialActivity) {
      injectPromotionMaterialActivity2(promotionMaterialActivity);
    }

    @Override
    public void injectRemoveLogoActivity(RemoveLogoActivity removeLogoActivity) {
      injectRemoveLogoActivity2(removeLogoActivity);
    }

    @Override
    public void injectSaveVideoActivity(SaveVideoActivity saveVideoActivity) {
      injectSaveVideoActivity2(saveVideoActivity);
    }

    @Override
    public void injectScBaoDetailActivity(ScBaoDetailActivity scBaoDetailActivity) {
      injectScBaoDetailActivity2(scBaoDetailActivity);
    }

    @Override
    public void injectScVideoDetailActivity(ScVideoDetailActivity scVideoDetailActivity) {
      injectScVideoDetailActivity2(scVideoDetailActivity);
    }

    @Override
    public void injectTeleprompterActivity(TeleprompterActivity teleprompterActivity) {
      injectTeleprompterActivity2(teleprompterActivity);
    }

    @Override
    public void injectVideoEditingActivity(VideoEditingActivity videoEditingActivity) {
      injectVideoEditingActivity2(videoEditingActivity);
    }

    @Override
    public void injectVipCenterActivity(VipCenterActivity vipCenterActivity) {
      injectVipCenterActivity2(vipCenterActivity);
    }

    @Override
    public void injectTalmeViaActivity(TalmeViaActivity talmeViaActivity) {
      injectTalmeViaActivity2(talmeViaActivity);
    }

    @Override
    public void injectWordsAiActivity(WordsAiActivity wordsAiActivity) {
      injectWordsAiActivity2(wordsAiActivity);
    }

    @Override
    public void injectWordsAiHistoryActivity(WordsAiHistoryActivity wordsAiHistoryActivity) {
      injectWordsAiHistoryActivity2(wordsAiHistoryActivity);
    }

    @Override
    public void injectWordsAiUpdateActivity(WordsAiUpdateActivity wordsAiUpdateActivity) {
      injectWordsAiUpdateActivity2(wordsAiUpdateActivity);
    }

    @Override
    public void injectWordsEditActivity(WordsEditActivity wordsEditActivity) {
      injectWordsEditActivity2(wordsEditActivity);
    }

    @Override
    public void injectWorkingOnActivity(WorkingOnActivity workingOnActivity) {
      injectWorkingOnActivity2(workingOnActivity);
    }

    @Override
    public void injectYQBLoginActivity(YQBLoginActivity yqbLoginActivity) {
      injectYQBLoginActivity2(yqbLoginActivity);
    }

    /**
     * Returns a new builder per call for views tied to this activity without a fragment; view() is
     * required before build().
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This and the other empty overrides in this class leave their activity untouched, since those
     * activity types have nothing to receive from this component.
     */
    @Override
    public void injectAiHistoryDetailActivity(AiHistoryDetailActivity aiHistoryDetailActivity) {
    }

    @Override
    public void injectAppNewGuideActivity(AppNewGuideActivity appNewGuideActivity) {
    }

    @Override
    public void injectCSContactServiceActivity(CSContactServiceActivity csContactServiceActivity) {
    }

    @Override
    public void injectCSLoginActivity(CSLoginActivity csLoginActivity) {
    }

    @Override
    public void injectCSMusicRingActivity(CSMusicRingActivity csMusicRingActivity) {
    }

    @Override
    public void injectCSRingBusinessActivity(CSRingBusinessActivity csRingBusinessActivity) {
    }

    @Override
    public void injectCSRingSubscribeActivity(CSRingSubscribeActivity csRingSubscribeActivity) {
    }

    @Override
    public void injectCSSetCallShowPayActivity(CSSetCallShowPayActivity csSetCallShowPayActivity) {
    }

    @Override
    public void injectCSSetCallShowIxbeLiaActivity(
        CSSetCallShowIxbeLiaActivity csSetCallShowIxbeLiaActivity) {
    }

    @Override
    public void injectCSSetWallPagerPayActivity(CSSetWallPagerPayActivity csSetWallPagerPayActivity) {
    }

    @Override
    public void injectCSSetWallPagerIxbeLiaActivity(
        CSSetWallPagerIxbeLiaActivity csSetWallPagerIxbeLiaActivity) {
    }

    @Override
    public void injectCSSubscribeManagerActivity(
        CSSubscribeManagerActivity csSubscribeManagerActivity) {
    }

    @Override
    public void injectCSUserInfoCollectDetailActivity(
        CSUserInfoCollectDetailActivity csUserInfoCollectDetailActivity) {
    }

    @Override
    public void injectCoverAiEditActivity(CoverAiEditActivity coverAiEditActivity) {
    }

    @Override
    public void injectDigitalAvatarChangeActivity(
        DigitalAvatarChangeActivity digitalAvatarChangeActivity) {
    }

    @Override
    public void injectDigitalRecentProjectActivity(
        DigitalRecentProjectActivity digitalRecentProjectActivity) {
    }

    @Override
    public void injectEquityActivity(EquityActivity equityActivity) {
    }

    @Override
    public void injectFirstAiActivity(FirstAiActivity firstAiActivity) {
    }

    @Override
    public void injectFirstGoActivity(FirstGoActivity firstGoActivity) {
    }

    @Override
    public void injectHotTxtDetailActivity(HotTxtDetailActivity hotTxtDetailActivity) {
    }

    @Override
    public void injectInspTaiciSearchActivity(InspTaiciSearchActivity inspTaiciSearchActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectLuckyWheelActivity(LuckyWheelActivity luckyWheelActivity) {
    }

    @Override
    public void injectMaterialActivity(MaterialActivity materialActivity) {
    }

    @Override
    public void injectMaterialSearchActivity(MaterialSearchActivity materialSearchActivity) {
    }

    @Override
    public void injectMd5Activity(Md5Activity md5Activity) {
    }

    @Override
    public void injectMineCreationActivity(MineCreationActivity mineCreationActivity) {
    }

    @Override
    public void injectMyEarnActivity(MyEarnActivity myEarnActivity) {
    }

    @Override
    public void injectMyTeamActivity(MyTeamActivity myTeamActivity) {
    }

    @Override
    public void injectNewSchoolActivity(NewSchoolActivity newSchoolActivity) {
    }

    @Override
    public void injectPartnerIntroduceActivity(PartnerIntroduceActivity partnerIntroduceActivity) {
    }

    @Override
    public void injectScKfActivity(ScKfActivity scKfActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public void injectWordsCompareActivity(WordsCompareActivity wordsCompareActivity) {
    }
  }

  /**
   * Child of the retained component. It keeps only the singleton and retained references; its
   * view-model map is empty (the app has no injected view models).
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelComponentImpl {
    /**
     * Kept so that providers in getHiltViewModelMap() could reach root bindings; the map is
     * currently empty.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The map is empty: the app has no injected view models. The SavedStateHandle and ViewModelLifecycle
     * given to this component's constructor are not passed into it, so nothing in this map is
     * built from them.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.emptyMap();
    }
  }

  /**
   * Service component directly under the root. It stores only the singleton, not the Service, and
   * declares no inject methods in this file.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceComponentImpl {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Root of the tree. It holds no bindings of its own, builds retained and service children, and
   * answers the fragment getContext-fix flag query.
   */
  public static final class SingletonCImpl extends HiltComponents.SingletonComponentImpl {
    /**
     * Passed to ActivityRetainedCBuilder and ServiceCBuilder, so every descendant carries the same
     * root reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl() {
    }

    /**
     * Empty: the application class gets no members written by this component.
     */
    @Override
    public void injectapp(app app) {
    }

    /**
     * New builder per call. Each build() from it makes a separate retained component with its own
     * cached lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder per call; service() must be set before build() or IllegalStateException follows.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * An empty set means no module here contributes a value for this flag, so Hilt's own default
     * decides the fragment getContext behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }
  }

  /**
   * Middle layer between the root and the activity components. Its one piece of state is the
   * memoized lifecycle provider, shared by every activity component built from this instance.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedComponentImpl {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned by initialize() during construction, so it is set before any other method can run;
     * getActivityRetainedLifecycle() depends on that.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run after singletonCImpl is assigned, because the SwitchingProvider created in
      // initialize() captures that reference.
      initialize();
    }

    private void initialize() {
      // DoubleCheck.provider memoizes: the first get() asks SwitchingProvider id 0 for a
      // lifecycle, and every later get() returns that same object. For example, two activity
      // components built from this retained component both see one lifecycle instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each ActivityCBuilder gets this retained component, which is what lets all its activity
      // components share the cached lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates to the memoized provider set in initialize(), so repeated calls return the
      // lifecycle created on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to a binding. Id 0 is the only one handled; adding a binding would need a
     * new case here and a matching id passed from initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction. An unknown id is not caught in the constructor but at the first
       * get(), which throws AssertionError carrying the id.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Builds a new result on every call. Any reuse of a single ActivityRetainedLifecycle comes
       * from the DoubleCheck wrapper set up in initialize(), not from this method.
       */
      @Override
      public T get() {
        switch (id) {
          // Unchecked cast to T. It holds only because the provider for id 0 is declared as
          // Provider<ActivityRetainedLifecycle>; pairing id 0 with any other type argument would
          // fail with ClassCastException where the caller uses the value.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // For example, new SwitchingProvider<>(singleton, retained, 1).get() ends here with
          // AssertionError(1).
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
