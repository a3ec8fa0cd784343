package app.componenttree;

import dagger.hilt.internal.aggregatedroot.codegen._com_elvivan_centerservice_app;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import app.hilt.injectors.SaveVideoActivityDeps;
import app.hilt.injectors.EffectEngine;
import app.hilt.injectors.EffectModuleDeps;
import app.hilt.injectors.DigitalHumanEntryPointDeps;
import app.hilt.injectors.MaterialModuleDeps;
import app.hilt.injectors.FragmentEntryPointDeps;
import app.hilt.injectors.AppModuleDeps;
import app.hilt.injectors.DigitalVoiceModuleDeps;
import app.hilt.injectors.MaterialEntryPointDeps;
import app.hilt.injectors.VipCenterEntryPointDeps;
import app.hilt.injectors.InspModuleDeps;
import app.hilt.injectors.AppEntryPointDeps;
import app.hilt.injectors.VipCenterViewModelDeps;
import app.hilt.injectors.DigitalHumanModuleDeps;
import app.hilt.injectors.ActivityRetainedModuleDeps;
import app.hilt.injectors.VoiceMakingContract;
import app.hilt.injectors.VideoEditModuleDeps;
import app.hilt.injectors.HotTxtModuleDeps;
import app.hilt.injectors.BaseView2;
import app.hilt.injectors.CSSenceModuleDeps;
import app.hilt.injectors.ViewWithFragmentEntryPointDeps;
import app.hilt.injectors.InspTaiciModuleDeps;
import app.hilt.injectors.InspEntryPointDeps;
import app.hilt.injectors.ValraLioModuleDeps;
import app.hilt.injectors.LinkToTextModuleDeps;
import app.hilt.injectors.CommunityModuleDeps;
import app.hilt.injectors.VoiceMakingPresenter;
import app.hilt.injectors.CenterServiceModuleDeps;
import app.hilt.injectors.CoverFragmentDeps;
import app.hilt.injectors.FragmentModuleDeps;
import app.hilt.injectors.CoverEntryPointDeps;
import app.hilt.injectors.LoginModuleDeps;
import app.hilt.injectors.ActivityAspect;
import app.hilt.injectors.DigitalVoiceChangeListFragmentDeps;
import app.hilt.injectors.TeleprompterActivityDeps;
import app.hilt.injectors.MyEarnActivityDeps;
import app.hilt.injectors.ScVideoFragmentDeps;
import app.hilt.injectors.PromotionActivityDeps;
import app.hilt.injectors.VirtualBackgroundPortraitFragmentDeps;
import app.hilt.injectors.ScVideoDetailActivityDeps;
import app.hilt.injectors.ViewComponentBuilderEntryPointDeps;
import app.hilt.injectors.ViewModelModuleDeps;
import app.hilt.injectors.ApplyPartnerActivityDeps;
import app.hilt.injectors.FirstGoActivityDeps;
import app.hilt.injectors.CSVIPCenterExActivityDeps;
import app.hilt.injectors.DraraZoFragmentDeps;
import app.hilt.injectors.CSSenceTabSubFragmentDeps;
import app.hilt.injectors.CSLoginModuleDeps;
import app.hilt.injectors.CSVipH5ActivityDeps;
import app.hilt.injectors.StickerFragmentDeps;
import app.hilt.injectors.CoverTextStyleSubFragmentDeps;
import app.hilt.injectors.HotTxtSearchActivityDeps;
import app.hilt.injectors.CSSetWallPagerPayActivityDeps;
import app.hilt.injectors.ValraLioListFragmentDeps;
import app.hilt.injectors.FolderModuleDeps;
import app.hilt.injectors.VipCenterTiciFragmentDeps;
import app.hilt.injectors.ViewEntryPointDeps;
import app.hilt.injectors.FragmentComponentBuilderEntryPointDeps;
import app.hilt.injectors.CSSubscribeManagerActivityDeps;
import app.hilt.injectors.PromotionMaterialActivityDeps;
import app.hilt.injectors.TeamFragmentDeps;
import app.hilt.injectors.AppNewGuideActivityDeps;
import app.hilt.injectors.MusicAddFragmentDeps;
import app.hilt.injectors.DigitalVoiceChangeActivityDeps;
import app.hilt.injectors.CSVipCenterFragmentDeps;
import app.hilt.injectors.CoverHighlightFragmentDeps;
import app.hilt.injectors.DigitalHumanViewModelDeps;
import app.hilt.injectors.DigitalAvatarChangeActivityDeps;
import app.hilt.injectors.ServiceModuleDeps;
import app.hilt.injectors.FolderPagerActivityDeps;
import app.hilt.injectors.InspFragmentDeps;
import app.hilt.injectors.WordsEditActivityDeps;
import app.hilt.injectors.CSSetCallShowPayActivityDeps;
import app.hilt.injectors.WordsAiUpdateActivityDeps;
import app.hilt.injectors.ServiceEntryPointDeps;
import app.hilt.injectors.ViewModelFactoryEntryPointDeps;
import app.hilt.injectors.LiveDefaultFragmentDeps;
import app.hilt.injectors.UserInfoModuleDeps;
import app.hilt.injectors.NormalSonFragmentDeps;
import app.hilt.injectors.UserInfoEntryPointDeps;
import app.hilt.injectors.InspFaceSonFragmentDeps;
import app.hilt.injectors.StickerDefaultFragmentDeps;
import app.hilt.injectors.InspTaiciSearchActivityDeps;
import app.hilt.injectors.InspFaceFragmentDeps;
import app.hilt.injectors.MusicRingActivityDeps;
import app.hilt.injectors.InspFaceModuleDeps;
import app.hilt.injectors.LoginActivityDeps;
import app.hilt.injectors.CoverAiMakeActivityDeps;
import app.hilt.injectors.LinkToTextActivityDeps;
import app.hilt.injectors.RingBusinessActivityDeps;
import app.hilt.injectors.CoverAiDetailActivityDeps;
import app.hilt.injectors.MaterialReceiveOkActivityDeps;
import app.hilt.injectors.VirtualBackgroundLandScapeFragmentDeps;
import app.hilt.injectors.ApplicationContextModuleDeps;
import app.hilt.injectors.InspTaiciFragmentDeps;
import app.hilt.injectors.DigitalCustomizationActivityDeps;
import app.hilt.injectors.InspStudyFragmentDeps;
import app.hilt.injectors.HomeServiceFragmentDeps;
import app.hilt.injectors.VeBackgroundCustomFragmentDeps;
import app.hilt.injectors.CoverModuleDeps;
import app.hilt.injectors.RalraZoFragmentDeps;
import app.hilt.injectors.CoverTemplateDetailActivityDeps;
import app.hilt.injectors.VideoCaptionFragmentDeps;
import app.hilt.injectors.LiveMyBackgroundFragmentDeps;
import app.hilt.injectors.InspCoverFragmentDeps;
import app.hilt.injectors.MineCreationActivityDeps;
import app.hilt.injectors.ReloadingSpecialDetailsActivityDeps;
import app.hilt.injectors.EarnFragmentDeps;
import app.hilt.injectors.TalmeViaModuleDeps;
import app.hilt.injectors.RemoveLogoActivityDeps;
import app.hilt.injectors.VeTitleFragmentDeps;
import app.hilt.injectors.InspCoverSonFragmentDeps;
import app.hilt.injectors.WordsHistoryFragmentDeps;
import app.hilt.injectors.WordsCompareActivityDeps;
import app.hilt.injectors.CoverSaveCoverActivityDeps;
import app.hilt.injectors.MaterialSearchActivityDeps;
import app.hilt.injectors.CoverHistoryFragmentDeps;
import app.hilt.injectors.ScoreDetailFragmentDeps;
import app.hilt.injectors.SplashVipCenterActivityDeps;
import app.hilt.injectors.CommunitySonFragmentDeps;
import app.hilt.injectors.HomeFragmentDeps;
import app.hilt.injectors.HotTxtActivityDeps;
import app.hilt.injectors.CoverWordArtFragmentDeps;
import app.hilt.injectors.GuidePageActivityDeps;
import app.hilt.injectors.ScBaoFragmentDeps;
import app.hilt.injectors.ActivityEntryPointDeps;
import app.hilt.injectors.AiHistoryDetailActivityDeps;
import app.hilt.injectors.ReloadingSpecialListActivityDeps;
import app.hilt.injectors.UserInfoCollectDetailActivityDeps;
import app.hilt.injectors.PartnerIntroduceActivityDeps;
import app.hilt.injectors.ActivityRetainedEntryPointDeps;
import app.hilt.injectors.VipCenterActivityDeps;
import app.hilt.injectors.EquityActivityDeps;
import app.hilt.injectors.ScVideoSonFragmentDeps;
import app.hilt.injectors.LuckyWheelActivityDeps;
import app.hilt.injectors.FaceBeautyActivityDeps;
import app.hilt.injectors.TalmeViaActivityDeps;
import app.hilt.injectors.CoverShadowStyleSubFragmentDeps;
import app.hilt.injectors.CoverStyleFragmentDeps;
import app.hilt.injectors.ScBaoDetailActivityDeps;
import app.hilt.injectors.NewSchoolActivityDeps;
import app.hilt.injectors.DigitalRecentProjectActivityDeps;
import app.hilt.injectors.CSLoginEntryPointDeps;
import app.hilt.injectors.CoverAiHistoryActivityDeps;
import app.hilt.injectors.WordsAiHistoryActivityDeps;
import app.hilt.injectors.CSFilingInfoActivityDeps;
import app.hilt.injectors.CSContactServiceActivityDeps;
import app.hilt.injectors.CSSenceTabFragment2Deps;
import app.hilt.injectors.LinkToTextResultActivityDeps;
import app.hilt.injectors.DigitalAvatarModuleDeps;
import app.hilt.injectors.FolderManagerActivityDeps;
import app.hilt.injectors.CommunityFragmentDeps;
import app.hilt.injectors.DigitalHumanFragmentDeps;
import app.hilt.injectors.MineFragmentDeps;
import app.hilt.injectors.LiveDefaultSecondFragmentDeps;
import app.hilt.injectors.DigitalGeneratingActivityDeps;
import app.hilt.injectors.CSCustomUserCommentActivityDeps;
import app.hilt.injectors.ScKfActivityDeps;
import app.hilt.injectors.CSPreviewADFragmentDeps;
import app.hilt.injectors.ViewModuleDeps;
import app.hilt.injectors.CSPermissionActivityDeps;
import app.hilt.injectors.NormalModuleDeps;
import app.hilt.injectors.NormalEntryPointDeps;
import app.hilt.injectors.CenterServiceAppDeps;
import app.hilt.injectors.VirtualBackgroundFragmentDeps;
import app.hilt.injectors.CoverAiActivityDeps;
import app.hilt.injectors.AccountNewLocationActivityDeps;
import app.hilt.injectors.CSSenceListFragmentDeps;
import app.hilt.injectors.ActivityModuleDeps;
import app.hilt.injectors.CSRingNewLoginSendCodeActivityDeps;
import app.hilt.injectors.CSExperienceVipActivityDeps;
import app.hilt.injectors.MyTeamActivityDeps;
import app.hilt.injectors.YQBLoginActivityDeps;
import app.hilt.injectors.ScoreQyFragmentDeps;
import app.hilt.injectors.ViewModelFactoryDeps;
import app.hilt.injectors.WebViewActivityDeps;
import app.hilt.injectors.CSPreviewActivityDeps;
import app.hilt.injectors.LoginActivityDeps2;
import app.hilt.injectors.StickerCompoundFragmentDeps;
import app.hilt.injectors.CSRingSubscribeActivityDeps;
import app.hilt.injectors.AppSplashActivityDeps;
import app.hilt.injectors.ScSonFragmentDeps;
import app.hilt.injectors.MaterialFragmentDeps;
import app.hilt.injectors.CSSetPayModuleDeps;
import app.hilt.injectors.WordsModuleDeps;
import app.hilt.injectors.ViewModelEntryPointDeps;
import app.hilt.injectors.VipCenterModuleDeps;
import app.hilt.injectors.CSRingModuleDeps;
import app.hilt.injectors.CommunityEntryPointDeps;
import app.hilt.injectors.CSPermissionModuleDeps;

/**
 * A class containing aggregated data that is used to process all components in the component tree.
 */
@ComponentTreeDeps(
    aggregatedDeps = {
      SaveVideoActivityDeps.class,
      TeleprompterActivityDeps.class,
      BaseView2.class,
      FirstGoActivityDeps.class,
      EffectEngine.class,
      EffectModuleDeps.class,
      FaceBeautyActivityDeps.class,
      StickerFragmentDeps.class,
      TalmeViaActivityDeps.class,
      StickerCompoundFragmentDeps.class,
      StickerDefaultFragmentDeps.class,
      LiveDefaultFragmentDeps.class,
      LiveDefaultSecondFragmentDeps.class,
      LiveMyBackgroundFragmentDeps.class,
      VirtualBackgroundFragmentDeps.class,
      VirtualBackgroundLandScapeFragmentDeps.class,
      VirtualBackgroundPortraitFragmentDeps.class,
      TalmeViaModuleDeps.class,
      CoverAiActivityDeps.class,
      CoverAiDetailActivityDeps.class,
      VoiceMakingContract.class,
      VoiceMakingPresenter.class,
      RalraZoFragmentDeps.class,
      CoverHighlightFragmentDeps.class,
      CoverFragmentDeps.class,
      CoverWordArtFragmentDeps.class,
      ActivityAspect.class,
      CoverShadowStyleSubFragmentDeps.class,
      CoverStyleFragmentDeps.class,
      CoverTextStyleSubFragmentDeps.class,
      CoverAiHistoryActivityDeps.class,
      CoverAiMakeActivityDeps.class,
      CoverSaveCoverActivityDeps.class,
      CoverTemplateDetailActivityDeps.class,
      CoverModuleDeps.class,
      CoverEntryPointDeps.class,
      WordsAiUpdateActivityDeps.class,
      WordsCompareActivityDeps.class,
      AccountNewLocationActivityDeps.class,
      WordsAiHistoryActivityDeps.class,
      AiHistoryDetailActivityDeps.class,
      ValraLioModuleDeps.class,
      ValraLioListFragmentDeps.class,
      DigitalAvatarChangeActivityDeps.class,
      DigitalAvatarModuleDeps.class,
      DigitalCustomizationActivityDeps.class,
      DigitalGeneratingActivityDeps.class,
      DigitalRecentProjectActivityDeps.class,
      DigitalHumanModuleDeps.class,
      DigitalHumanEntryPointDeps.class,
      DigitalHumanViewModelDeps.class,
      DigitalVoiceChangeActivityDeps.class,
      DigitalVoiceChangeListFragmentDeps.class,
      DigitalVoiceModuleDeps.class,
      EquityActivityDeps.class,
      FolderManagerActivityDeps.class,
      FolderModuleDeps.class,
      HotTxtActivityDeps.class,
      HotTxtModuleDeps.class,
      HotTxtSearchActivityDeps.class,
      NormalSonFragmentDeps.class,
      NormalModuleDeps.class,
      NormalEntryPointDeps.class,
      NewSchoolActivityDeps.class,
      RemoveLogoActivityDeps.class,
      LinkToTextActivityDeps.class,
      LinkToTextResultActivityDeps.class,
      LinkToTextModuleDeps.class,
      ScoreDetailFragmentDeps.class,
      ScoreQyFragmentDeps.class,
      ApplyPartnerActivityDeps.class,
      PartnerIntroduceActivityDeps.class,
      PromotionActivityDeps.class,
      PromotionMaterialActivityDeps.class,
      EarnFragmentDeps.class,
      MyEarnActivityDeps.class,
      MyTeamActivityDeps.class,
      TeamFragmentDeps.class,
      WebViewActivityDeps.class,
      WordsEditActivityDeps.class,
      FolderPagerActivityDeps.class,
      LoginModuleDeps.class,
      LoginActivityDeps2.class,
      AppSplashActivityDeps.class,
      AppNewGuideActivityDeps.class,
      AppModuleDeps.class,
      AppEntryPointDeps.class,
      HomeFragmentDeps.class,
      CommunityFragmentDeps.class,
      CommunitySonFragmentDeps.class,
      CommunityModuleDeps.class,
      CommunityEntryPointDeps.class,
      InspFragmentDeps.class,
      InspCoverFragmentDeps.class,
      InspFaceFragmentDeps.class,
      InspFaceModuleDeps.class,
      InspStudyFragmentDeps.class,
      InspTaiciFragmentDeps.class,
      InspCoverSonFragmentDeps.class,
      InspFaceSonFragmentDeps.class,
      InspTaiciModuleDeps.class,
      InspTaiciSearchActivityDeps.class,
      InspModuleDeps.class,
      InspEntryPointDeps.class,
      MaterialFragmentDeps.class,
      MaterialReceiveOkActivityDeps.class,
      ScBaoDetailActivityDeps.class,
      ScKfActivityDeps.class,
      ScSonFragmentDeps.class,
      MaterialSearchActivityDeps.class,
      MaterialModuleDeps.class,
      MaterialEntryPointDeps.class,
      ScBaoFragmentDeps.class,
      ScVideoFragmentDeps.class,
      ScVideoDetailActivityDeps.class,
      ScVideoSonFragmentDeps.class,
      MineFragmentDeps.class,
      MineCreationActivityDeps.class,
      CoverHistoryFragmentDeps.class,
      DigitalHumanFragmentDeps.class,
      WordsHistoryFragmentDeps.class,
      WordsModuleDeps.class,
      VipCenterTiciFragmentDeps.class,
      VipCenterModuleDeps.class,
      VipCenterEntryPointDeps.class,
      VipCenterViewModelDeps.class,
      DraraZoFragmentDeps.class,
      MusicAddFragmentDeps.class,
      VeBackgroundCustomFragmentDeps.class,
      VideoEditModuleDeps.class,
      VeTitleFragmentDeps.class,
      VideoCaptionFragmentDeps.class,
      CenterServiceAppDeps.class,
      LuckyWheelActivityDeps.class,
      CSCustomUserCommentActivityDeps.class,
      GuidePageActivityDeps.class,
      CenterServiceModuleDeps.class,
      HomeServiceFragmentDeps.class,
      CSContactServiceActivityDeps.class,
      CSFilingInfoActivityDeps.class,
      CSPermissionActivityDeps.class,
      CSPermissionModuleDeps.class,
      CSSubscribeManagerActivityDeps.class,
      UserInfoCollectDetailActivityDeps.class,
      UserInfoModuleDeps.class,
      UserInfoEntryPointDeps.class,
      CSPreviewActivityDeps.class,
      CSPreviewADFragmentDeps.class,
      ReloadingSpecialDetailsActivityDeps.class,
      ReloadingSpecialListActivityDeps.class,
      CSSenceListFragmentDeps.class,
      CSSenceModuleDeps.class,
      CSSenceTabFragment2Deps.class,
      CSSenceTabSubFragmentDeps.class,
      LoginActivityDeps.class,
      CSLoginModuleDeps.class,
      CSLoginEntryPointDeps.class,
      CSRingNewLoginSendCodeActivityDeps.class,
      YQBLoginActivityDeps.class,
      CSExperienceVipActivityDeps.class,
      SplashVipCenterActivityDeps.class,
      VipCenterActivityDeps.class,
      CSVIPCenterExActivityDeps.class,
      CSVipH5ActivityDeps.class,
      CSVipCenterFragmentDeps.class,
      CSSetCallShowPayActivityDeps.class,
      CSSetPayModuleDeps.class,
      CSSetWallPagerPayActivityDeps.class,
      CSRingModuleDeps.class,
      MusicRingActivityDeps.class,
      RingBusinessActivityDeps.class,
      CSRingSubscribeActivityDeps.class,
      ActivityModuleDeps.class,
      ActivityRetainedModuleDeps.class,
      ApplicationContextModuleDeps.class,
      ActivityEntryPointDeps.class,
      ActivityRetainedEntryPointDeps.class,
      ViewModelModuleDeps.class,
      ViewModelEntryPointDeps.class,
      ViewModelFactoryDeps.class,
      ViewModelFactoryEntryPointDeps.class,
      FragmentComponentBuilderEntryPointDeps.class,
      FragmentEntryPointDeps.class,
      FragmentModuleDeps.class,
      ServiceEntryPointDeps.class,
      ServiceModuleDeps.class,
      ViewComponentBuilderEntryPointDeps.class,
      ViewWithFragmentEntryPointDeps.class,
      ViewEntryPointDeps.class,
      ViewModuleDeps.class
    },
    defineComponentDeps = {
      _dagger_hilt_android_components_ActivityComponent.class,
      _dagger_hilt_android_components_ActivityRetainedComponent.class,
      _dagger_hilt_android_components_FragmentComponent.class,
      _dagger_hilt_android_components_ServiceComponent.class,
      _dagger_hilt_android_components_ViewComponent.class,
      _dagger_hilt_android_components_ViewModelComponent.class,
      _dagger_hilt_android_components_ViewWithFragmentComponent.class,
      _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
      _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
      _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
      _dagger_hilt_components_SingletonComponent.class
    },
    rootDeps = _com_elvivan_centerservice_app.class)
public final class AggregatedComponentTreeDeps {}
