/*
 * Captures the full List<CoverTextElementBean> type for Gson deserialization.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit

import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean

class ApplyTemplateTypeToken : TypeToken<List<CoverTextElementBean>>()
