/*
 * Holds the event id strings that are passed as the eventID to the analytics tracker, including
 * the four content-conversion keys that ContentTracker sends. Each value reaches the analytics
 * call exactly as written, so editing one changes the id that is recorded. Because every entry is
 * a const val, the string is inlined into each caller at compile time, and callers in other
 * modules pick up a change only when they are rebuilt.
 */
package app.analytics.events

/**
 * Analytics event identifiers.
 */
object EventKeys {
    /**
     * Ids mix dots, underscores and camel case, and each is an exact string value. Keep its
     * spelling and case as they stand, since neither is normalised before it is sent.
     */
    const val HOME_BANNER = "HomeBanner"
    const val HOME_ICON = "homeIcon"
    const val HOT_OPEN_SHOW = "Hot.open.show"
    const val HOT_BUTTON_CLICK = "Hot.button.click"
    const val SC_VIDEO = "scVideo"
    const val SC_BAO = "scBao"
    const val LIVE_BUTTON_CLICK = "Live.button.click"
    const val ME_CSSVIPBANNER_CLICK = "Me_cssvipbanner_click"
    const val VIPCENTER_BUTTON_LIFTUP = "vipcenter.button.Liftup"
    const val VIPCENTER_OPEN_SHOW = "vipcenter_open_show"
    const val ME_RIGHTS = "Me_rights"
    const val FILM_BUTTON_CLICK = "Film.button.click"
    const val FILM_OPEN_SHOW = "Film.open.show"
    const val WATERMARK_BUTTON_CLICK = "Watermark.button.click"
    const val CUEBOARD_BUTTON_CLICK = "Cueboard.button.click"
    const val WATERMARK_OPEN_SHOW = "Watermark.open.show"
    const val EXPLOSIVE_BUTTON_CLICK = "Explosive.button.click"
    const val EXPLOSIVE_OPEN_SHOW = "Explosive.open.show"
    const val FACE_AI = "faceAI"
    const val AIFACE_OPEN_SHOW = "AIface.open.show"
    const val AIFACE_BUTTON_CLICK = "AIface.button.click"
    const val MD5_OPEN_SHOW = "MD5.open.show"
    const val MD5_BUTTON_CLICK = "MD5.button.click"
    const val KEYING_OPEN_SHOW = "Keying.open.show"
    const val KEYING_BUTTON_CLICK = "Keying.button.click"
    const val TWZX_OPEN_SHOW = "twzx_open_show"
    const val TWZX_SC_OPEN_SHOW = "twzx_sc_open_show"
    const val TWZX_SC_BUTTON_CLICK = "twzx_sc_button_click"
    const val GALVAFEN_OPEN_SHOW = "GalvaFen.open.show"
    const val GALVAFEN_BUTTON_CLICK = "GalvaFen.button.click"
    const val AIWRITE_OPEN_SHOW = "AIwrite.open.show"
    const val AIWRITE_BUTTON_CLICK = "AIwrite.button.click"
    /**
     * Has no suffix, so it is a different id from the two AIwrite ids above it and from the
     * AIwrite history id further down.
     */
    const val AIWRITE = "AIwrite"
    const val AICOVERTEMPLATE_BUTTON_SHOW = "AIcovertemplate.button.show"
    const val AICOVERTEMPLATE_BUTTON_CLICK = "AIcovertemplate.button.click"

    const val AICOVER_OPEN_SHOW = "AIcover.open.show"
    /**
     * Mixes a dot and an underscore in one id, as do several button_click ids below it, so keep
     * the separators exactly as written.
     */
    const val APPLY_SUBSIDIARY_BUTTON_CLICK = "Applysubsidiary.button_click"
    const val APPLY_LIMITS_OPEN_SHOW = "ApplyLimits.open.show"
    const val SUSPENSIONMODE_BUTTON_CLICK = "Suspensionmode.button_click"
    const val COPYWRITING_OPEN_SHOW = "Copywriting.open.show"
    const val COPYWRITING_BUTTON_CLICK = "Copywriting.button.click"
    const val AICOVER_BUTTON_CLICK = "AIcover.button.click"
    /**
     * Is a separate id from ASR2_CONTENT below, so the two are recorded as distinct events.
     */
    const val ASR2_CONTENT_DURATION = "asr2Content_duration"
    const val POPUP_TUTORIALS_BUTTON_CLICK = "PopupTutorials.button_click"
    const val POPUP_KNOW_BUTTON_CLICK = "PopupKnow.button_click"
    const val RECORDINGPANEL_OPEN_SHOW = "Recordingpanel.open.show"
    const val QYM_OPEN_CLICK = "qym_open_click"
    const val SHARE = "Share"
    const val VIDEO_EXPORT = "videoExport"
    const val VIDEO_EDIT = "videoEdit"

    const val HELP_CALLBACK = "help_callback"
    const val HELP_CALLBACK_ALT = "help_callback"
    /**
     * These four ids are the ones ContentTracker sends, each through trackEventSimple with only
     * the default parameters.
     */
    const val LINK2_CONTENT = "link2Content"
    const val IMG2_CONTENT = "img2Content"
    const val VIDEO2_CONTENT = "video2Content"
    const val ASR2_CONTENT = "asr2Content"
    /**
     * IMG2TXT, IMAGE_TO_TEXT and VIDEO_TO_TEXT are different strings from IMG2_CONTENT and
     * VIDEO2_CONTENT above, so each constant records its own event.
     */
    const val IMG2TXT = "img2txt"
    const val IMAGE_TO_TEXT = "imageToText"
    const val VIDEO_TO_TEXT = "videoToText"

    const val RECORDMODE_OPEN_SHOW = "recordmode.open.show"
    const val RECORDMODE_BUTTON_CLICK = "recordmode.button.click"
    const val RECORD_FLIPCAMERA_BUTTON_CLICK = "recordFlipcamera.button.click"
    /**
     * Is a distinct string from RECORD_VIRTUALBACK_BUTTON_CLICK on the next line, so each one
     * records its own event.
     */
    const val RECORD_VIRTUALBACKGROUND_BUTTON_CLICK = "recordVirtualbackground.button.click"
    const val RECORD_VIRTUALBACK_BUTTON_CLICK = "recordVirtualback.button.click"
    const val RECORD_BEAUTY_BUTTON_CLICK = "recordbeauty.button.click"
    const val RECORD_QUALITYSIZE_BUTTON_CLICK = "recordQualitysize.button.click"
    const val LIVE_OPEN_SHOW = "Live.open.show"

    const val SUCAI_DETAIL = "sucaiDetail"
    const val SUCAI_VIDEO = "sucaiVideo"
    const val LIVE_BG = "liveBg"

    const val MINE_CLICK = "mineClick"
    const val FLOAT_MODE_CLICK = "floatMode.click"

    const val ME_QYM_CLICK = "me_qym_click"
    const val DISPOSABLE_POPUP_OPEN_SHOW = "disposablePopup.open.show"
    const val ME_CJWT_CLICK = "me_cjwt_click"

    const val HOME_PC_CLICK = "home_pc_click"
    const val COLD_STARTUP = "Coldstartup"

    const val FLOAT_SET_BOARD_SHOW = "floatSetBoard.show"

    /**
     * The evt_ prefixed ids are all lower case with underscores, unlike most of the earlier
     * entries.
     */
    const val EVT_AI_WRITE_INPUT_EDIT = "evt_ai_write_input_edit"
    const val EVT_AI_WRITE_GENERATE_CLICK = "evt_ai_write_generate_click"
    const val EVT_AI_WRITE_TAG_STYLE_CLICK = "evt_ai_write_tag_style_click"
    const val EVT_AI_WRITE_TAG_CATEGORY_CLICK = "evt_ai_write_tag_category_click"
    const val EVT_AI_WRITE_TAG_FORMAT_CLICK = "evt_ai_write_tag_format_click"
    const val EVT_AI_WRITE_TAG_LENGTH_CLICK = "evt_ai_write_tag_length_click"
    const val EVT_AI_MODIFY_HISTORY_SHOW = "evt_ai_modify_history_show"
    const val EVT_AI_MODIFY_COMPARE_CLICK = "evt_ai_modify_compare_click"
    const val EVT_AI_MODIFY_ACCEPT_CLICK = "evt_ai_modify_accept_click"
    const val EVT_AI_MODIFY_SUBMIT_CLICK = "evt_ai_modify_submit_click"

    /**
     * Is the only id here that contains spaces, and it is passed on unchanged like the rest.
     */
    const val AI_COVER_TEMPLATE = "AI cover template"

    const val SY_HOME_SHOW = "sy_home_show"
    const val HOME_ADD_BUTTON_CLICK = "home_add_button_click"
    const val AICOVER_HISTORY_BUTTON_CLICK = "AIcover_History_button_click"
    const val AIWRITE_HISTORY_BUTTON_CLICK = "AIwrite_History_button_click"
    const val ME_FX_BANNER_CLICK = "me_fx_banner_click"
    const val EVT_TUTORIAL_SHOW = "evt_tutorial_show"
    const val EVT_TUTORIAL_CLICK = "evt_tutorial_click"
    const val EVT_EDITOR_REDO_CLICK = "evt_editor_redo_click"
    const val EVT_EDITOR_UNDO_CLICK = "evt_editor_undo_click"

    /**
     * The object is only a namespace of constants with no ordering, so new ids can go anywhere in
     * it.
     */
    const val DEL_MASKER = "delMasker"
}
