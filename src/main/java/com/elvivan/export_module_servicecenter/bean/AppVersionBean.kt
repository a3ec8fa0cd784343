package com.elvivan.export_module_servicecenter.bean

/** The service center's version info is the common one. */
typealias AppVersionBean = com.elvivan.lib_common_new.bean.AppVersionBean
