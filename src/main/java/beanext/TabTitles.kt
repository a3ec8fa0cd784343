package beanext

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import tabs.SimpleTabHeader
import tabs.TabHeaderInfo

/** One tab header per category, titled with the category's name. */
fun List<SenceCategroyBean>.toTabTitles(): List<TabHeaderInfo> = map { SimpleTabHeader(it.name) }
