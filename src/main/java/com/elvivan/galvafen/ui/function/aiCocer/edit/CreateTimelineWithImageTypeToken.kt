/*
 * Gives Gson the List<CoverTextElementBean> type, which erasure would otherwise lose at runtime.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean

class CreateTimelineWithImageTypeToken : TypeToken<List<CoverTextElementBean>>()
