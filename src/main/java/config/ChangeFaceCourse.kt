package config

import com.tencent.mmkv.MMKV

private const val KEY_CHANGE_FACE_COURSE_SHOWN = "change_face_course_shown"

/** The face-swap course is offered once: true the first time (which is then recorded), false after. */
fun shouldShowChangeFaceCourse(): Boolean {
    val kv = MMKV.defaultMMKV()
    if (kv.decodeBool(KEY_CHANGE_FACE_COURSE_SHOWN, false)) return false
    kv.encode(KEY_CHANGE_FACE_COURSE_SHOWN, true)
    return true
}
