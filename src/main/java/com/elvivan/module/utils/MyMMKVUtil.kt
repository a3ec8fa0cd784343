/*
 * Wraps one named MMKV instance, opened on first access, in typed getters and setters, each bound
 * to a fixed string key. Private helpers do the encoding: strings, ints and booleans go straight
 * to MMKV, lists and beans pass through Gson as JSON text, and a null value is written as an empty
 * string. Readers fall back to a default, and JSON readers treat an empty or unparsable value as
 * null. Many keys are shared by several accessors with unrelated names, so the key string, not the
 * method name, decides which stored value a call reads or changes.
 */
package com.elvivan.module.utils

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.bean.AiCoverFreeCountBean
import com.elvivan.module.bean.AiFaceBean
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.ChickenSoupBean
import com.elvivan.module.bean.CommunityBean
import com.elvivan.module.bean.CoverVipTipsItemBean
import com.elvivan.module.bean.HotTxtBean
import com.elvivan.module.bean.InspBean
import com.elvivan.module.bean.InspCategoryBean
import com.elvivan.module.bean.JingGangItemBean
import com.elvivan.module.bean.PromotionMaterialBean
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.bean.QyBean
import com.elvivan.module.bean.ScBaoBean
import com.elvivan.module.bean.SelectorItem
import com.elvivan.module.bean.StickerBean
import com.elvivan.module.bean.UserInfoBean
import com.elvivan.module.bean.VipCommonBean
import com.elvivan.module.bean.VipTopBean
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import me.charity.core.base.mvp.BasePagingBean
import java.lang.reflect.Type

/**
 * The app's key-value store on MMKV: switches and texts of the server configuration, cached
 * lists (shown before the network answers), user state and local flags. Each value lives under
 * its own key; a writer and the readers of the same value share that key. Lists and beans are
 * kept as JSON.
 */
object MyMMKVUtil {

    /**
     * Opened lazily on the first accessor call; MMKV needs its global initialisation to have run
     * before that point.
     */
    private val kv: MMKV by lazy { MMKV.mmkvWithID("my_mmkv_util") }

    /**
     * Returns the object itself, for Java callers that expect an instance to call methods on.
     */
    @JvmStatic
    fun getInstance(): MyMMKVUtil = this

    // ---------------------------------------------------------------------------------------
    // storage helpers

    private fun str(key: String, default: String = ""): String = kv.decodeString(key, default) ?: default
    /**
     * A null value is stored as "", so a later str read returns "" rather than the caller's
     * default, because the key now exists.
     */
    private fun putStr(key: String, value: String?) {
        kv.encode(key, value ?: "")
    }

    /**
     * decodeInt returns the default only while nothing has been stored under the key; once a value
     * is written, the stored value wins, even if it is 0.
     */
    private fun int(key: String, default: Int = 0): Int = kv.decodeInt(key, default)
    private fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    /**
     * As with int, the default applies only until the key is first written.
     */
    private fun bool(key: String, default: Boolean = false): Boolean = kv.decodeBool(key, default)
    private fun putBool(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    /**
     * Storing "" for null means json later reads the key as absent, so writing null effectively
     * clears a cached list or bean.
     */
    private fun putJson(key: String, value: Any?) {
        kv.encode(key, if (value == null) "" else GsonUtils.toJson(value))
    }

    /**
     * Trace: nothing stored, or null stored, gives str a value of "" and returns null; a stored
     * array string is parsed with the given type.
     */
    private fun <T> json(key: String, type: Type): T? {
        val raw = str(key)
        if (raw.isEmpty()) {
            return null
        }
        // A value that no longer parses (e.g. after a bean change) reads as absent.
        return runCatching { GsonUtils.fromJson<T>(raw, type) }.getOrNull()
    }

    /**
     * Builds List<element> at runtime because Kotlin type arguments are erased; without it Gson
     * would fill the list with maps instead of element beans.
     */
    private fun <T> list(key: String, element: Class<T>): MutableList<T>? =
        json(key, TypeToken.getParameterized(MutableList::class.java, element).type)

    // ---------------------------------------------------------------------------------------
    // server configuration (GalvafenConfigPresenter writes, the screens read)

    /** Face-swap entry switch (1 = on). */
    @JvmStatic fun setFaceSwitch(value: Int) = putInt("cfg_face_switch", value)
    /**
     * getSortOrder reads cfg_face_switch, the value setFaceSwitch writes; it returns 0 until that
     * first write.
     */
    @JvmStatic fun getSortOrder(): Int = int("cfg_face_switch")

    /** Live (virtual background) entry switch. */
    @JvmStatic fun setLiveSwitch(value: Int) = putInt("cfg_live_switch", value)
    /**
     * getPageIndex returns the live switch stored by setLiveSwitch. setPageIndex does not touch
     * this key; it writes cfg_pc_edit.
     */
    @JvmStatic fun getPageIndex(): Int = int("cfg_live_switch")

    /** Promotion entry switch. */
    @JvmStatic fun setTuigSwitch(value: Int) = putInt("cfg_tuig_switch", value)
    /**
     * getPageSize reads the promotion switch stored by setTuigSwitch.
     */
    @JvmStatic fun getPageSize(): Int = int("cfg_tuig_switch")

    /** Course tab switch. */
    @JvmStatic fun setCourseSwitch(value: Int) = putInt("cfg_course_switch", value)
    /**
     * getCoinBalance returns the course tab switch written by setCourseSwitch.
     */
    @JvmStatic fun getCoinBalance(): Int = int("cfg_course_switch")

    /** Whether editing on PC is offered (1 = yes). */
    @JvmStatic fun setPageIndex(value: Int) = putInt("cfg_pc_edit", value)
    /**
     * getInspirationCount reads cfg_pc_edit, the value written by setPageIndex.
     */
    @JvmStatic fun getInspirationCount(): Int = int("cfg_pc_edit")

    /** Whether the retain dialog is shown. */
    @JvmStatic fun setSplashCount(value: Int) = putInt("cfg_retain", value)
    /**
     * getRetainWindowState reads the retain-dialog value stored by setSplashCount.
     */
    @JvmStatic fun getRetainWindowState(): Int = int("cfg_retain")

    /** Whether the history entry is shown. */
    @JvmStatic fun setLastVersionCode(value: Int) = putInt("cfg_show_history", value)
    /**
     * getVipLevel returns the history-entry switch written by setLastVersionCode.
     */
    @JvmStatic fun getVipLevel(): Int = int("cfg_show_history")

    /**
     * setCoverPosition and getSaveButtonMode are the writer and reader of cfg_ai_word.
     */
    @JvmStatic fun setCoverPosition(value: Int) = putInt("cfg_ai_word", value)
    @JvmStatic fun getSaveButtonMode(): Int = int("cfg_ai_word")

    /**
     * setValraLio writes the value that getMotionSetting reads.
     */
    @JvmStatic fun setValraLio(value: Int) = putInt("cfg_valralio", value)
    @JvmStatic fun getMotionSetting(): Int = int("cfg_valralio")

    /** AI writing: free uses for non-members. */
    @JvmStatic fun setDefaultCoverUrl(value: Int) = putInt("cfg_ai_free_count", value)
    val aiWriteFreeCount: Int get() = int("cfg_ai_free_count")

    @JvmStatic fun setVersionCode(value: Int) = putInt("cfg_ai_vip_free_count", value)

    /** AI writing: points given to members each day. */
    @JvmStatic fun setAiVipFreeScore(value: Int) = putInt("cfg_ai_vip_free_score", value)
    /**
     * The JvmName keeps this getter from compiling to getAdCount(), which would collide with the
     * Boolean getAdCount() below because it has the same name and no parameters.
     */
    @get:JvmName("adCountValue")
    val adCount: Int get() = int("cfg_ai_vip_free_score")
    /**
     * Reads the same key as adCount, the daily member points set by setAiVipFreeScore.
     */
    @JvmStatic fun getVipScoreAmount(): Int = int("cfg_ai_vip_free_score")

    /** AI writing: points one use costs. */
    @JvmStatic fun setLaunchCount(value: Int) = putInt("cfg_ai_vip_take_score", value)
    /**
     * aiWritePointsCost, prefInt86 and getAiScoreCost all return the value setLaunchCount stores.
     */
    val aiWritePointsCost: Int get() = int("cfg_ai_vip_take_score")
    val prefInt86: Int get() = int("cfg_ai_vip_take_score")
    @JvmStatic fun getAiScoreCost(): Int = int("cfg_ai_vip_take_score")

    /** Digital human: free avatar customisations. */
    @JvmStatic fun setVersionCode2(value: Int) = putInt("cfg_dig_free_cnt", value)
    /**
     * With nothing stored, one free customisation is assumed.
     */
    @JvmStatic fun getDownloadCount(): Int = int("cfg_dig_free_cnt", 1)

    /** Longest video (seconds) taken without trimming. */
    @JvmStatic fun setStickerVersion(value: Int) = putInt("cfg_cut_time", value)
    /**
     * Falls back to 30 seconds until setStickerVersion stores a value.
     */
    @JvmStatic fun getMaxTrimSeconds(): Int = int("cfg_cut_time", 30)

    /**
     * Returns 10 seconds until some value is stored under this key.
     */
    @JvmStatic fun getMinRecordSeconds(): Int = int("cfg_min_record_seconds", 10)

    /**
     * Returns 30 seconds until a value is stored under this key.
     */
    @JvmStatic fun getDigitalVoiceMaxSeconds(): Int = int("cfg_digital_voice_max_seconds", 30)

    /**
     * The text written here is what getCourseUrl returns; a null write makes it return "".
     */
    @JvmStatic fun setScBaoJson(value: String?) = putStr("cfg_live_html", value)
    @JvmStatic fun getCourseUrl(): String = str("cfg_live_html")

    @JvmStatic fun setDefaultCustomWord(value: String?) = putStr("cfg_cover_image", value)

    /**
     * setTempFilePath stores the guide video that getFirstVideoUrl returns.
     */
    @JvmStatic fun setTempFilePath(value: String?) = putStr("cfg_ai_guide_video", value)
    @JvmStatic fun getFirstVideoUrl(): String = str("cfg_ai_guide_video")

    /**
     * setInviteCode stores the guide cover that getFirstVideoCover returns.
     */
    @JvmStatic fun setInviteCode(value: String?) = putStr("cfg_ai_guide_cover", value)
    @JvmStatic fun getFirstVideoCover(): String = str("cfg_ai_guide_cover")

    @JvmStatic fun setExportFilePath(value: String?) = putStr("cfg_record_tips", value)

    /**
     * getLastSyncToken reads this retain title back.
     */
    @JvmStatic fun setExportedFilePath(value: String?) = putStr("cfg_record_retain_title", value)
    @JvmStatic fun getLastSyncToken(): String = str("cfg_record_retain_title")

    /**
     * getAppVersionName reads this retain text back.
     */
    @JvmStatic fun setExportedFileName(value: String?) = putStr("cfg_record_retain_content", value)
    @JvmStatic fun getAppVersionName(): String = str("cfg_record_retain_content")

    /**
     * getGuideContent returns the export tips stored here.
     */
    @JvmStatic fun setLastUploadedFile(value: String?) = putStr("cfg_export_tips", value)
    @JvmStatic fun getGuideContent(): String = str("cfg_export_tips")

    @JvmStatic fun setJingGangJson(value: String?) = putStr("cfg_export_retain_title", value)
    /**
     * A Java caller reaches this via INSTANCE.getShareUrl(); it returns the export retain title
     * from setJingGangJson.
     */
    val shareUrl: String get() = str("cfg_export_retain_title")

    @JvmStatic fun setAppLanguage(value: String?) = putStr("cfg_export_retain_content", value)
    /**
     * hluPush returns the export retain text stored by setAppLanguage.
     */
    val hluPush: String get() = str("cfg_export_retain_content")

    @JvmStatic fun setSharedFilePath(value: String?) = putStr("cfg_share_title", value)
    /**
     * getShareTitle reads what setSharedFilePath wrote.
     */
    @JvmStatic fun getShareTitle(): String = str("cfg_share_title")

    @JvmStatic fun setShareContent(value: String?) = putStr("cfg_share_content", value)
    /**
     * getShareContent's text is returned by getShareDescription.
     */
    @JvmStatic fun getShareDescription(): String = str("cfg_share_content")

    // VIP-center configuration (TaskPresenter)
    @JvmStatic fun setVipSubplot(value: String?) = putStr("vip_subplot", value)
    @JvmStatic fun setInspJson(value: String?) = putStr("vip_cover_image", value)
    @JvmStatic fun setLastVisitedPage(value: String?) = putStr("vip_multiple_material_url", value)

    // digital-human page configuration (ValraLioPresenter)
    @JvmStatic fun setLanguageCode(value: String?) = putStr("valralio_language_cover", value)
    @JvmStatic fun setLanguageSubplot(value: String?) = putStr("valralio_language_subplot", value)
    @JvmStatic fun setThemeCover(value: String?) = putStr("valralio_theme_cover", value)
    val lastProductId: String get() = str("valralio_top_url")
    val lastPath: String get() = str("valralio_top_cover")
    @JvmStatic fun getCourseVideoUrl(): String = str("valralio_course_url")
    @JvmStatic fun getCourseVideoCover(): String = str("valralio_course_cover")

    // ---------------------------------------------------------------------------------------
    // cached lists and pages

    @JvmStatic fun setBannerList(list: List<BannerBean>?) = putJson("banner_list", list)
    /**
     * banner_list and the mine_banners key below are separate, so getBannerList never sees
     * saveBanners data, and the reverse also holds.
     */
    @JvmStatic fun getBannerList(): MutableList<BannerBean>? = list("banner_list", BannerBean::class.java)

    @JvmStatic fun saveBanners(list: List<BannerBean>?) = putJson("mine_banners", list)
    @JvmStatic fun getBanners(): MutableList<BannerBean>? = list("mine_banners", BannerBean::class.java)

    @JvmStatic fun setGridList(list: List<JingGangItemBean>?) = putJson("grid_list", list)
    /**
     * Each list getter below pairs with the saver on the same key and returns null when nothing is
     * cached or the JSON no longer parses.
     */
    @JvmStatic fun getGridList(): MutableList<JingGangItemBean>? = list("grid_list", JingGangItemBean::class.java)

    @JvmStatic fun saveInspirationList(list: List<InspBean>?) = putJson("insp_list", list)
    @JvmStatic fun getInspList(): MutableList<InspBean>? = list("insp_list", InspBean::class.java)

    @JvmStatic fun saveInspCategoryList(list: List<InspCategoryBean>?) = putJson("insp_taici_categories", list)
    /**
     * The three category lists share InspCategoryBean but use three keys, so each getter returns
     * only what its own saver stored.
     */
    @JvmStatic fun getInspCategoryList(): MutableList<InspCategoryBean>? =
        list("insp_taici_categories", InspCategoryBean::class.java)

    @JvmStatic fun saveInspCategories(list: List<InspCategoryBean>?) = putJson("insp_face_categories", list)
    @JvmStatic fun getCategoryList(): MutableList<InspCategoryBean>? =
        list("insp_face_categories", InspCategoryBean::class.java)

    @JvmStatic fun saveInspCategories2(list: List<InspCategoryBean>?) = putJson("insp_cover_categories", list)
    @JvmStatic fun getCachedInspCategoryList(): MutableList<InspCategoryBean>? =
        list("insp_cover_categories", InspCategoryBean::class.java)

    @JvmStatic fun saveCommunityList(list: List<CommunityBean>?) = putJson("community_list", list)
    @JvmStatic fun getCommunityList(): MutableList<CommunityBean>? = list("community_list", CommunityBean::class.java)

    @JvmStatic fun saveCommunityList2(list: List<CommunityBean>?) = putJson("course_list", list)
    /**
     * saveCommunityList2 keeps its list under course_list, apart from community_list.
     */
    @JvmStatic fun getCommunityList2(): MutableList<CommunityBean>? = list("course_list", CommunityBean::class.java)

    @JvmStatic fun saveQyList(list: List<QyBean>?) = putJson("qy_list", list)
    @JvmStatic fun getQyList(): MutableList<QyBean>? = list("qy_list", QyBean::class.java)

    @JvmStatic fun saveVipList(list: List<VipCommonBean>?) = putJson("vip_common_list", list)
    @JvmStatic fun getCommonList(): MutableList<VipCommonBean>? = list("vip_common_list", VipCommonBean::class.java)

    @JvmStatic fun saveVipTops(list: List<VipTopBean>?) = putJson("vip_tops", list)

    @JvmStatic fun setScBaoList(list: List<ScBaoBean>?) = putJson("sc_bao_list", list)
    @JvmStatic fun getScBaoList(): MutableList<ScBaoBean>? = list("sc_bao_list", ScBaoBean::class.java)

    @JvmStatic fun saveScVideoList(list: List<ScBaoBean>?) = putJson("sc_video_list", list)
    @JvmStatic fun getScVideoList(): MutableList<ScBaoBean>? = list("sc_video_list", ScBaoBean::class.java)

    @JvmStatic fun saveStickerList(list: List<StickerBean>?) = putJson("sticker_list", list)
    @JvmStatic fun getStickerList(): MutableList<StickerBean>? = list("sticker_list", StickerBean::class.java)

    @JvmStatic fun saveAiFaces(list: List<AiFaceBean>?) = putJson("ai_faces", list)
    @JvmStatic fun loadAiFaces(): MutableList<AiFaceBean>? = list("ai_faces", AiFaceBean::class.java)

    @JvmStatic fun saveChickenSoupList(list: List<ChickenSoupBean>?) = putJson("chicken_soup_list", list)
    @JvmStatic fun loadChickenSoupList(): MutableList<ChickenSoupBean>? =
        list("chicken_soup_list", ChickenSoupBean::class.java)

    @JvmStatic fun saveHotTxts(list: List<HotTxtBean>?) = putJson("hot_txts", list)
    @JvmStatic fun loadHotTxtList(): MutableList<HotTxtBean>? = list("hot_txts", HotTxtBean::class.java)

    @JvmStatic fun savePromptBooks(page: BasePagingBean<PromptBookBean>?) = putJson("prompt_book_page", page)
    /**
     * An anonymous TypeToken captures the full nested type, BasePagingBean<PromptBookBean>, which
     * the list helper cannot express.
     */
    @JvmStatic fun loadPromptBookPage(): BasePagingBean<PromptBookBean>? =
        json("prompt_book_page", object : TypeToken<BasePagingBean<PromptBookBean>>() {}.type)

    @JvmStatic fun setPromotionMaterialList(list: List<PromotionMaterialBean>?) = putJson("promotion_materials", list)
    @JvmStatic fun getPromotionMaterials(): MutableList<PromotionMaterialBean>? =
        list("promotion_materials", PromotionMaterialBean::class.java)

    @JvmStatic fun saveCoverVipTipsItems(list: List<CoverVipTipsItemBean>?) = putJson("cover_vip_tips", list)
    @JvmStatic fun getVipTipsList(): MutableList<CoverVipTipsItemBean>? =
        list("cover_vip_tips", CoverVipTipsItemBean::class.java)

    @JvmStatic fun saveAiCoverFreeCount(bean: AiCoverFreeCountBean?) = putJson("ai_cover_free_count", bean)
    /**
     * The single bean and the list at ai_cover_free_counts are stored under different keys.
     */
    @JvmStatic fun getAiCoverFreeCount(): AiCoverFreeCountBean? =
        json("ai_cover_free_count", AiCoverFreeCountBean::class.java)

    @JvmStatic fun saveAiCoverFreeCounts(list: List<AiCoverFreeCountBean>?) = putJson("ai_cover_free_counts", list)
    @JvmStatic fun getAiCoverFreeCounts(): MutableList<AiCoverFreeCountBean>? =
        list("ai_cover_free_counts", AiCoverFreeCountBean::class.java)

    @JvmStatic fun saveSelectorItems(list: List<SelectorItem>?) = putJson("selector_items", list)
    @JvmStatic fun saveSelectorList(list: List<SelectorItem>?) = putJson("selector_list", list)
    @JvmStatic fun saveExtraSelectorItems(list: List<SelectorItem>?) = putJson("extra_selector_items", list)

    // JSON snapshots the screens build and parse themselves

    /** The "my voices" first page (DigitalVoiceChangeListFragment); cleared at logout. */
    @JvmStatic fun setMyVoiceFirstPageJson(json: String?) = putStr("my_voice_first_page", json)
    /**
     * Writes the same key as setMyVoiceFirstPageJson, so getBannerJson returns whichever of the
     * two was written last.
     */
    @JvmStatic fun setBannerJson(json: String?) = putStr("my_voice_first_page", json)
    @JvmStatic fun getBannerJson(): String = str("my_voice_first_page")

    /** Recommended first page (InspRecommendFragment). */
    @JvmStatic fun setPhoneNumber(json: String?) = putStr("insp_recommend_first_page", json)
    /**
     * setPhoneNumber and getPhoneNumber carry the recommended first-page JSON under
     * insp_recommend_first_page.
     */
    @JvmStatic fun getPhoneNumber(): String = str("insp_recommend_first_page")

    /** Pending digital-human tasks per account (DigitalTaskManager). */
    @JvmStatic fun setVipTopJson(json: String?) = putStr("digital_pending_tasks", json)
    /**
     * getSearchKeyword returns the pending-task JSON written by setVipTopJson.
     */
    @JvmStatic fun getSearchKeyword(): String = str("digital_pending_tasks")

    /** Estimated waiting time per task (DigitalTaskManager). */
    @JvmStatic fun setWaitJson(json: String?) = putStr("digital_wait_times", json)
    /**
     * These strings are stored and returned unparsed; the screens own the JSON format.
     */
    @JvmStatic fun getWaitJson(): String = str("digital_wait_times")

    @JvmStatic fun setRemainTimesJson(json: String?) = putStr("digital_remain_times", json)
    @JvmStatic fun getRemainTimesJson(): String = str("digital_remain_times")

    @JvmStatic fun saveAvatarCache(json: String?) = putStr("avatar_cache", json)
    @JvmStatic fun getAvatarCache(): String = str("avatar_cache")

    @JvmStatic fun saveCustomAvatarCache(json: String?) = putStr("custom_avatar_cache", json)
    @JvmStatic fun getCustomAvatarCache(): String = str("custom_avatar_cache")

    /** Avatar list pages of the digital-human list (ValraLioListFragment), per source. */
    @JvmStatic fun setThemeName(json: String?) = putStr("valralio_list_custom", json)
    /**
     * The custom and public avatar lists use separate keys; setVipTopJsonCache writes a third key,
     * unrelated to setVipTopJson's.
     */
    @JvmStatic fun getThemeName(): String = str("valralio_list_custom")
    @JvmStatic fun setLastScanPath(json: String?) = putStr("valralio_list_public", json)
    @JvmStatic fun getLastScanPath(): String = str("valralio_list_public")
    @JvmStatic fun setVipTopJsonCache(json: String?) = putStr("valralio_page_cache", json)

    @JvmStatic fun saveAiUpdateTagJson(json: String?) = putStr("ai_update_tags", json)
    @JvmStatic fun getAiUpdateTagJson(): String = str("ai_update_tags")

    /** Account position tree (AccountNewLocationActivity). */
    @JvmStatic fun setCachePath(json: String?) = putStr("account_location_tree", json)
    /**
     * setCachePath and getCachePath store the position tree JSON.
     */
    @JvmStatic fun getCachePath(): String = str("account_location_tree")

    /** The user's chosen account position (AccountLocationPresenter / AccountLocationHelper). */
    @JvmStatic fun setSavedToken(json: String?) = putStr("account_position", json)
    /**
     * getHomeJson reads the position written by setSavedToken.
     */
    @JvmStatic fun getHomeJson(): String = str("account_position")

    /** AI writing tags and tag combinations (WordsAiActivity). */
    var recentCity: String
        get() = str("ai_rec_tags")
        set(value) = putStr("ai_rec_tags", value)

    /**
     * Java calls getNickname and setNickname on INSTANCE; the setter takes a non-null String,
     * unlike the put helpers.
     */
    var nickname: String
        get() = str("ai_rec_zuhe")
        set(value) = putStr("ai_rec_zuhe", value)

    @JvmStatic fun setPrefString32(json: String?) = putStr("word_folders", json)
    @JvmStatic fun setPrefString72(value: String?) = putStr("pref_string_72", value)
    @JvmStatic fun setPrefString75(value: String?) = putStr("pref_string_75", value)

    /** The shooting prompt of the digital-human customisation. */
    @JvmStatic fun setLastPlayedUri(prompt: String?) = putStr("digital_shoot_prompt", prompt)
    /**
     * getDigitalPrompt and getRegionCode both return the prompt that setLastPlayedUri stores.
     */
    @JvmStatic fun getDigitalPrompt(): String = str("digital_shoot_prompt")
    @JvmStatic fun getRegionCode(): String = str("digital_shoot_prompt")

    // ---------------------------------------------------------------------------------------
    // user

    /** The signed-in user as the server sent it (JSON). */
    @JvmStatic fun saveUserInfo(json: String?) = putStr("user_info", json)
    /**
     * saveUserInfo and saveUserJson write the same key; getUserInfo parses it and returns null
     * when the key is empty or the JSON does not match UserInfoBean.
     */
    @JvmStatic fun saveUserJson(json: String?) = putStr("user_info", json)
    @JvmStatic fun getUserInfo(): UserInfoBean? = json("user_info", UserInfoBean::class.java)

    /** The user's invitation code, "" when unknown. */
    fun getInvitationCode(): String = getUserInfo()?.invitationCode ?: ""

    /** The user's points balance. */
    @JvmStatic fun setCacheSize(points: Int) = putInt("user_points", points)
    /**
     * getUserScore, getScoreNum and userScore all return the points stored by setCacheSize, which
     * are 0 before the first write.
     */
    @JvmStatic fun getUserScore(): Int = int("user_points")
    @JvmStatic fun getScoreNum(): Int = int("user_points")
    /**
     * Renamed so that the property getter does not compile to a second getUserScore() beside the
     * static function above.
     */
    @get:JvmName("userScoreValue")
    val userScore: Int get() = int("user_points")

    @JvmStatic fun setSessionToken(value: String?) = putStr("session_token", value)
    @JvmStatic fun setLoginFlag(value: Boolean) = putBool("login_flag", value)

    /** 1 for a new user, 0 otherwise. */
    @JvmStatic fun setScanCount(value: Int) = putInt("new_user", value)
    /**
     * getHistoryLimit returns the new-user flag from setScanCount; it is 0 before the flag is
     * written.
     */
    @JvmStatic fun getHistoryLimit(): Int = int("new_user")

    /** The day ("yyyy-MM-dd") the daily points were last granted. */
    @JvmStatic fun setLastGrantDate(date: String?) = putStr("last_grant_date", date)
    /**
     * getDeviceId returns the last grant day from setLastGrantDate, or "" before the first grant.
     */
    @JvmStatic fun getDeviceId(): String = str("last_grant_date")

    // ---------------------------------------------------------------------------------------
    // local flags and settings

    /** Whether the user agreed to the digital-human copyright terms. */
    @get:JvmName("isVipEnabledValue")
    val isVipEnabled: Boolean get() = bool("digital_copyright_agreed")

    /**
     * Shares digital_copyright_agreed with the read-only property isVipEnabled. The JvmNames avoid
     * clashing with the isFirstLaunch() and setFirstLaunch(Boolean) functions below.
     */
    @get:JvmName("isFirstLaunchValue")
    @set:JvmName("setFirstLaunchValue")
    var isFirstLaunch: Boolean
        get() = bool("digital_copyright_agreed")
        set(value) = putBool("digital_copyright_agreed", value)

    /** Whether AI writing uses the account position. */
    @JvmStatic fun isVipEnabled(): Boolean = bool("use_account_position")
    /**
     * isVipEnabled(), setVipEnabled and isPrivacyAgreed act on use_account_position, while the
     * isVipEnabled property reads digital_copyright_agreed, so the two isVipEnabled forms can
     * disagree.
     */
    @JvmStatic fun setVipEnabled(value: Boolean) = putBool("use_account_position", value)
    @JvmStatic fun isPrivacyAgreed(): Boolean = bool("use_account_position")

    /**
     * isAccountLocationOpen and setAccountLocationOpen are the reader and writer of
     * account_location_open, which reads false until first set.
     */
    @JvmStatic fun isAccountLocationOpen(): Boolean = bool("account_location_open")
    @JvmStatic fun setAccountLocationOpen(value: Boolean) = putBool("account_location_open", value)


    /**
     * isFirstLaunch2 reports whether the hot-text guide was marked shown by setFirstLaunch2.
     */
    @JvmStatic fun isFirstLaunch2(): Boolean = bool("hot_txt_guide_shown")
    @JvmStatic fun setFirstLaunch2(value: Boolean) = putBool("hot_txt_guide_shown", value)

    /**
     * isGuideShown and setGuideShown share main_guide_shown, which reads false until first set.
     */
    @JvmStatic fun isGuideShown(): Boolean = bool("main_guide_shown")
    @JvmStatic fun setGuideShown(value: Boolean) = putBool("main_guide_shown", value)

    /**
     * Returns false until some value is stored under show_course_guide.
     */
    @JvmStatic fun isShowCourseGuide(): Boolean = bool("show_course_guide")

    /**
     * isSkipClipCheck and setSkipClipCheck share skip_clip_check, which reads false until first
     * set.
     */
    @JvmStatic fun isSkipClipCheck(): Boolean = bool("skip_clip_check")
    @JvmStatic fun setSkipClipCheck(value: Boolean) = putBool("skip_clip_check", value)

    /** Whether the avatar being made was asked for from the template page (set by DigitalAvatarChangeActivity); false until then. */
    @JvmStatic fun isNotifyEnabled(): Boolean = bool("notify_enabled", false)
    /**
     * Stores the value that isNotifyEnabled reads back.
     */
    @JvmStatic fun setNotifyEnabled(value: Boolean) = putBool("notify_enabled", value)

    /** Settings switches (MoreSettingActivity): no ads, do not disturb, no push. */
    @JvmStatic fun setHasShownGuide(value: Boolean) = putBool("setting_no_ad", value)
    /**
     * getAdCount returns the no-ad setting that setHasShownGuide stores.
     */
    @JvmStatic fun getAdCount(): Boolean = bool("setting_no_ad")
    /**
     * setFirstRunDone and setFirstLaunch both write the do-not-disturb switch that isFirstLaunch()
     * reads.
     */
    @JvmStatic fun setFirstRunDone(value: Boolean) = putBool("setting_do_not_disturb", value)
    @JvmStatic fun isFirstLaunch(): Boolean = bool("setting_do_not_disturb")
    @JvmStatic fun setFirstLaunch(value: Boolean) = putBool("setting_do_not_disturb", value)
    @JvmStatic fun setPrefBoolean59(value: Boolean) = putBool("setting_no_push", value)
    /**
     * getPrefString22 returns the Boolean no-push switch that setPrefBoolean59 stores.
     */
    @JvmStatic fun getPrefString22(): Boolean = bool("setting_no_push")
    @JvmStatic fun setPrefInt84(value: Int) = putInt("pref_int_84", value)

    /** Which recommendations to ask for. */
    @JvmStatic fun getPositionFlag(): Int = int("position_flag")

    /** The cover shown on the digital-human page. */
    @JvmStatic fun setCoverState(value: Int) = putInt("valralio_cover_state", value)
    /**
     * getCoverState returns 0 until setCoverState stores a value.
     */
    @JvmStatic fun getCoverState(): Int = int("valralio_cover_state")

    /** Counts the openings of the AI rewrite page. */
    @JvmStatic fun recordAiUpdateOpen() = putInt("ai_update_opens", int("ai_update_opens") + 1)
}
