/*
 * Declares the Dagger component tree for the app. A singleton root has activity-retained and
 * service subcomponents. Activity-retained has activity and view-model children, activity has
 * fragment and view children, and fragment has a view-with-fragment child. Each parent reaches its
 * child through a small module whose subcomponents attribute registers the child's builder, plus a
 * @Binds method that exposes that builder under the matching Hilt builder type. The component
 * managers named among the entry-point interfaces read those builders from an existing parent, so
 * a child is only built after its parent. Screen classes are wired in by having the activity,
 * fragment and singleton components implement their injector interfaces.
 */
package com.elvivan.centerservice;

import BraveDor.CsRingNewLoginSendCodeComponent;
import login.CSLoginActivityInjector;
import BraveDor.CsRingNewLoginComponent;
import BraveDor.YqbLoginComponent;

import app.inspection.di.TaiciSonInjector;

import app.words.click.WordsAiUpdateActivityComponent;
import words.WordsCompareActivityInjector;

import IxmeTor.CSUserInfoCollectDetailInjector;
import IxmeTor.CSSubscribeManagerInjector;
import IxmeTor.CSUserReportInjector;

import com.elvivan.module.auth.activity.CSSetCallShowPayActivity_GeneratedInjector;
import com.elvivan.module.auth.activity.CSSetCallShowIxbeLiaActivity_GeneratedInjector;
import com.elvivan.module.auth.activity.CSSetWallPagerPayActivity_GeneratedInjector;
import com.elvivan.module.auth.activity.CSSetWallPagerIxbeLiaActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import summit.CSSplashVipCenterActivityInjector;
import summit.CSExperienceVipActivityInjector;


import making.WorkingOnComponent;
import making.MakingDoneComponent;

import javax.inject.Singleton;

import voicemaking.DraraZoFragmentInjector;
import voicemaking.VeBackgroundCustomFragmentInjector;
import voicemaking.MusicAddFragmentInjector;

import wordsedit.WordsEditActivityInjector;

import tulip.ScSonFragmentInjector;
import tulip.MaterialFragmentInjector;
import tulip.ScVideoFragmentInjector;
import tulip.FaceSonFragmentInjector;
import tulip.ScVideoSonFragmentInjector;
import tulip.ScVideoSearchFragmentInjector;
import tulip.ScBaoFragmentInjector;

import valralio.video.DigitalVoiceChangeListFragmentInjector;
import valralio.video.DigitalGeneratingActivityInjector;
import valralio.video.ValraLioListFragmentInjector;
import valralio.video.DigitalVoiceMakingActivityInjector;
import digital.DigitalResultVideoViewActivityInjector;
import digital.DigitalHumanFragmentInjector;
import digital.DigitalVoiceChangeActivityInjector;

import app.faceunity.TalmeViaActivityEntryPoint;

import app.video.editor.VideoEditingInjector;
import app.faceunity.StickerFragmentEntryPoint;
import app.inspect.aspect.InspRecommendFragmentInjector;
import app.inspect.aspect.InspStudyFragmentInjector;
import app.inspect.aspect.InspTaiciFragmentInjector;
import app.injection.home.HomeFragmentComponent;
import app.inspection.di.CoverSonInjector;
import app.inspection.di.FaceSonInjector;
import app.injection.team.TeamFragmentComponent;
import app.inspect.aspect.InspCoverFragmentInjector;
import app.inspect.aspect.InspFaceFragmentInjector;
import app.faceunity.FaceBeautyActivityEntryPoint;
import app.injection.team.MyTeamActivityComponent;
import app.injection.aiedit.CoverAiEditActivityComponent;
import app.aspect.click.MainActivityInjector;
import app.servicecenter.di.CSGuidePageActivityEntryPoint;
import app.di.guide.GuideActivityComponent;

/**
 * Final holder with nothing but nested types; the modules below refer to subcomponents through
 * qualified names such as HiltComponents.FragmentComponentImpl, so renaming a nested class means
 * updating those attributes too.
 */
public final class HiltComponents {

  @Module(
      subcomponents = HiltComponents.FragmentComponentImpl.class
  )
  @DisableInstallInCheck
  public interface FragmentModule {
    /**
     * Aliases Hilt's FragmentComponentBuilder to the builder Dagger creates for
     * FragmentComponentImpl, without adding a new object. The activity component hands this
     * builder out through FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder fragmentBuilder(FragmentComponentImpl.FragmentBuilder builder);
  }

  /**
   * Installed only by FragmentComponentImpl, so views created with a fragment get a component
   * under that fragment's and can use fragment-scoped bindings.
   */
  @Module(
      subcomponents = HiltComponents.ViewWithFragmentComponentImpl.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
    /**
     * Exposes the view-with-fragment builder under the Hilt type that
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint returns from the fragment
     * component.
     */
    @Binds
    ViewWithFragmentComponentBuilder viewWithFragmentBuilder(
        ViewWithFragmentComponentImpl.ViewWithFragmentBuilder builder);
  }

  /**
   * Installed by ActivityComponentImpl, making plain views children of the activity component, not
   * of any fragment.
   */
  @Module(
      subcomponents = HiltComponents.ViewComponentImpl.class
  )
  @DisableInstallInCheck
  public interface ViewModule {
    /**
     * Lets ViewComponentManager.ViewComponentBuilderEntryPoint on the activity component return a
     * builder for ViewComponentImpl.
     */
    @Binds
    ViewComponentBuilder viewBuilder(ViewComponentImpl.ViewBuilder builder);
  }

  /**
   * Installed by the activity-retained component, not the activity one, so view models are built
   * beside activity components rather than under them.
   */
  @Module(
      subcomponents = HiltComponents.ViewModelComponentImpl.class
  )
  @DisableInstallInCheck
  public interface ViewModelModule {
    /**
     * Binds the view-model builder under Hilt's ViewModelComponentBuilder type, the type the
     * view-model factory asks its parent for.
     */
    @Binds
    ViewModelComponentBuilder viewModelBuilder(ViewModelComponentImpl.ViewModelBuilder builder);
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Adds no methods of its own; the Subcomponent.Builder marker is what lets Dagger create it,
     * and its methods come from the Hilt builder type it extends.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentBuilder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Dagger must implement every abstract method of every interface listed here using bindings
   * visible from this component or its ancestors. A fragment injector whose dependency is bound
   * nowhere in that chain therefore fails the build, and wiring a new fragment means adding its
   * interface to this list. DefaultViewModelFactories.FragmentEntryPoint supplies the view-model
   * factory used inside fragments. The view-with-fragment builder entry point is what lets views
   * in a fragment obtain their component.
   */
  @FragmentScoped
  @Subcomponent(
      modules = HiltComponents.ViewWithFragmentModule.class
  )
  public abstract static class FragmentComponentImpl implements StickerFragmentEntryPoint,
      sticker.inject.StickerDefaultInjector, sticker.inject.StickerCompoundInjector,
      birch.LiveDefaultFragmentInjector, birch.LiveDefaultSecondFragmentInjector,
      birch.LiveMyBackgroundFragmentInjector, birch.VirtualBackgroundFragmentInjector,
      birch.VirtualBackgroundLandScapeFragmentInjector, birch.VirtualBackgroundPortraitFragmentInjector,
      voicemaking.CaptionStyleFragmentInjector, voicemaking.IPMarkFragmentInjector,
      DraraZoFragmentInjector, MusicAddFragmentInjector, VeBackgroundCustomFragmentInjector,
      cedar.VeBackgroundImageFragmentInjector, cedar.VeTitleFragmentInjector,
      cedar.VideoCaptionFragmentInjector, cedar.CSHomeFragmentInjector,
      digital.DigitalAvatarChangeListFragmentInjector, DigitalHumanFragmentInjector, DigitalVoiceChangeListFragmentInjector,
      InspRecommendFragmentInjector, InspStudyFragmentInjector,
      valralio.video.ValraLioListFragmentInjector, fern.CSSenceListFragmentInjector,
      grove.CSSenceTabFragment1Injector, harbor.CSSenceTabFragment2Injector,
      island.CSSenceTabSubFragmentInjector, juniper.CSVipCenterFragmentInjector,
      kelp.CommunityFragmentInjector, lagoon.CommunitySonFragmentInjector,
      maple.CourseFragmentInjector, nectar.CoverHistoryFragmentInjector,
      orchard.EarnFragmentInjector, pebble.FaceFragmentInjector,
      quartz.CoverArrangementFragmentInjector, quartz.CoverHighlightFragmentInjector,
      quartz.CoverStyleFragmentInjector, quartz.CoverWordArtFragmentInjector,
      quartz.RalraZoFragmentInjector, InspTaiciFragmentInjector,
      taici.InspTaiciSearchSonFragmentInjector, TaiciSonInjector,
      HomeFragmentComponent, spruce.MineFragment_GeneratedInjector,
      tundra.NormalSonFragmentInjector, CoverSonInjector,
      FaceSonInjector, valley.RecommendFragmentInjector,
      willow.ScoreDetailFragmentInjector, yarrow.ScoreQyFragmentInjector,
      TeamFragmentComponent, acorn.InspFragmentInjector,
      InspCoverFragmentInjector, InspFaceFragmentInjector,
      basalt.VipCenterTiciFragmentInjector, ScBaoFragmentInjector,
      tulip.ScBaoSearchFragmentInjector, ScSonFragmentInjector, ScVideoFragmentInjector,
      ScVideoSearchFragmentInjector, ScVideoSonFragmentInjector, MaterialFragmentInjector,
      FaceSonFragmentInjector,
      canyon.WordsFragmentInjector, daisy.WordsHistoryFragmentInjector,
      preview.injection.CSPreviewADFragmentEntryPoint, injection.cover.CoverBackgroundStyleSubFragmentInjector,
      injection.cover.CoverShadowStyleSubFragmentInjector, injection.cover.CoverStrokeStyleSubFragmentInjector,
      injection.cover.CoverTextStyleSubFragmentInjector, glacier.GuidePageFragmentInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Inherits its methods from FragmentComponentBuilder; Dagger finds it through the
    // Subcomponent.Builder marker and the FragmentModule subcomponents attribute.
    @Subcomponent.Builder
    public interface FragmentBuilder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewComponentImpl implements ViewComponent, GeneratedComponent {
    /**
     * Empty marker builder, bound to the Hilt type by ViewModule.
     */
    @Subcomponent.Builder
    public interface ViewBuilder extends ViewComponentBuilder {
    }
  }

  /**
   * Because this sits under the activity-retained component, view-model bindings cannot depend on
   * anything activity- or fragment-scoped. The wrapped HiltViewModelFactory module provides the
   * view-model bindings that ViewModelFactoriesEntryPoint exposes to HiltViewModelFactory.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelComponentImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Bound to ViewModelComponentBuilder by ViewModelModule; adds nothing beyond the builder
     * marker.
     */
    @Subcomponent.Builder
    public interface ViewModelBuilder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The four modules make this component the parent of fragment and view components and supply
   * activity-level and default view-model-factory bindings. FragmentModule and ViewModule must
   * stay listed: the fragment and view builder entry points implemented below have no binding
   * without them. As with the fragment component, each injector interface becomes methods Dagger
   * fills from this component and its ancestors.
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint and
   * DefaultViewModelFactories.ActivityEntryPoint supply what the activity needs to create view
   * models.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentModule.class,
          ViewModule.class
      }
  )
  public abstract static class ActivityComponentImpl implements injector.SaveVideoActivityComponent,
      injector.TeleprompterActivityComponent, making.FirstAiActivityInjector,
      making.FirstGoActivityInjector, MakingDoneComponent, WorkingOnComponent,
      FaceBeautyActivityEntryPoint, TalmeViaActivityEntryPoint,
      splashinjection.AppSplashActivityInjector, words.WordsAiActivityInjector,
      WordsAiUpdateActivityComponent, WordsCompareActivityInjector, jasper.AccountNewLocationActivityInjector,
      kestrel.AiWordActivityInjector, lichen.ApplyPartnerActivityInjector,
      meadow.CSCustomUserCommentActivityInjector, nimbus.CSReloadingSpecialDetailsActivityInjector,
      opal.CSReloadingSpecialListActivityInjector, prairie.CoverAiActivityInjector,
      quill.CoverAiDetailActivityInjector, reef.CoverAiHistoryActivityInjector,
      sorrel.CoverAiMakeActivityInjector, sorrel.CoverSaveCoverActivityInjector,
      digital.DigitalAvatarChangeActivityInjector, valralio.video.DigitalCustomizationActivityInjector,
      digital.DigitalRecentProjectActivityInjector, DigitalGeneratingActivityInjector, DigitalResultVideoViewActivityInjector,
      valralio.video.DigitalTemplateUseActivityInjector, valralio.video.DigitalVideoViewActivityInjector, DigitalVoiceMakingActivityInjector,
      DigitalVoiceChangeActivityInjector,
      valralio.video.ValraLioActivityInjector, thistle.FolderManagerActivityInjector,
      upland.FolderPagerActivityInjector, vetch.FolderSearchActivityInjector,
      promotioninjector.PromotionActivity_GeneratedInjector, materialinjector.PromotionMaterialActivity_GeneratedInjector,
      MyTeamActivityComponent, zinnia.HotTxtActivityInjector,
      alder.HotTxtSearchActivityInjector, bramble.LinkToTextActivityInjector,
      videoinjection.ScVideoDetailActivityInjector, materialinjection.ScBaoDetailComponent,
      driftwood.LinkToTextResultActivityInjector, materialinjection.MaterialReceiveOkComponent,
      elm.ScKfActivityInjector, flint.RemoveLogoActivityInjector,
      garnet.WordsAiHistoryActivityInjector, grove.AiHistoryDetailActivityInjector,
      harbor.CSMusicRingActivityInjector, hazel.CSRingSubscribeActivityInjector,
      WordsEditActivityInjector, ivy.HotTxtDetailActivityInjector,
      jade.InspTaiciSearchActivityInjector, kingfisher.LuckyWheelActivityInjector,
      laurel.MaterialActivityInjector, marsh.MaterialSearchActivityInjector,
      river.Md5ActivityInjector, spruce.MineCreationActivityInjector,
      injector.CoverTemplateDetailActivity_GeneratedInjector, injector.CoverTemplateMakeActivity_GeneratedInjector,
      CoverAiEditActivityComponent, umber.MyEarnActivityInjector,
      oak.NewSchoolActivityInjector, pine.PartnerIntroduceActivityInjector,
      quarry.WebViewActivityInjector, VideoEditingInjector, MainActivityInjector,
      injection.preview.PreviewActivityInjector, CSGuidePageActivityEntryPoint,
      IxmeTor.CSContactServiceInjector, IxmeTor.CSFilingInfoInjector,
      IxmeTor.CSPermissionInjector, IxmeTor.CSSetUpInjector,
      CSSubscribeManagerInjector, CSUserInfoCollectDetailInjector, IxmeTor.CSUserInfoRecordInjector,
      CSUserReportInjector, GuideActivityComponent,
      di.CsRingLoginComponent, vista.CSRingBusinessActivityInjector,
      login.LoginActivityInjector, CSLoginActivityInjector, CsRingNewLoginComponent,
      CsRingNewLoginSendCodeComponent, YqbLoginComponent, summit.CSVIPCenterActivityInjector,
      summit.CSVIPCenterExActivityInjector, summit.CSVipH5ActivityInjector,
      CSSplashVipCenterActivityInjector, CSExperienceVipActivityInjector, CSSetCallShowPayActivity_GeneratedInjector,
      CSSetCallShowIxbeLiaActivity_GeneratedInjector, CSSetWallPagerPayActivity_GeneratedInjector,
      CSSetWallPagerIxbeLiaActivity_GeneratedInjector, vipinjection.VipCenterActivityInjector,
      di.myscore.MyScoreActivityInjector, vale.EquityActivityInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Marker builder bound by ActivityModule to Hilt's ActivityComponentBuilder.
    @Subcomponent.Builder
    public interface ActivityBuilder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedModule installed on the
    // singleton component.
    @Subcomponent.Builder
    public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
    /**
     * Marker builder that ServiceModule binds to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    public interface ServiceBuilder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponentImpl implements application.ApplicationInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {

  }

  /**
   * Installed on the singleton component, making ServiceComponentImpl its direct child.
   */
  @Module(
      subcomponents = HiltComponents.ServiceComponentImpl.class
  )
  @DisableInstallInCheck
  public interface ServiceModule {
    /**
     * Aliases the service builder so ServiceComponentManager.ServiceComponentBuilderEntryPoint on
     * the root can return it under Hilt's type.
     */
    @Binds
    ServiceComponentBuilder serviceBuilder(ServiceComponentImpl.ServiceBuilder builder);
  }

  /**
   * Installed on the singleton component; this is the only link from the root down to activity,
   * fragment, view and view-model components.
   */
  @Module(
      subcomponents = HiltComponents.ActivityRetainedComponentImpl.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
    /**
     * Exposed through the activity-retained builder entry point on the root, which the Hilt
     * managers use to create the retained component.
     */
    @Binds
    ActivityRetainedComponentBuilder activityRetainedBuilder(
        ActivityRetainedComponentImpl.ActivityRetainedBuilder builder);
  }

  /**
   * Installed on the activity-retained component, so a new activity component is created as its
   * child rather than under the root.
   */
  @Module(
      subcomponents = HiltComponents.ActivityComponentImpl.class
  )
  @DisableInstallInCheck
  public interface ActivityModule {
    /**
     * The binding ActivityComponentManager.ActivityComponentBuilderEntryPoint returns; without it
     * the retained component could not hand out activity builders and the build would fail.
     */
    @Binds
    ActivityComponentBuilder activityBuilder(ActivityComponentImpl.ActivityBuilder builder);
  }
}
