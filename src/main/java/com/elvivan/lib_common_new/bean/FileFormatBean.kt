package com.elvivan.lib_common_new.bean

/**
 * 文件格式配置 (/open/common/file/format): fileFormat is a comma-separated extension list.
 */
data class FileFormatBean(
    var fileType: String? = null,
    var fileFormat: String = "",
)
