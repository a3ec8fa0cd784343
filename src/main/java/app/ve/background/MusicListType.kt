/*
 * A Gson TypeToken that keeps the nullable List<MusicInfoBean?> type after erasure.
 */
package app.ve.background

import com.google.gson.reflect.TypeToken
import com.elvivan.tici.ve.bean.MusicInfoBean

class MusicListType : TypeToken<List<MusicInfoBean?>?>()
