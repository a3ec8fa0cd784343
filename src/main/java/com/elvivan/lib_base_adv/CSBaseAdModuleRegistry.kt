package com.elvivan.lib_base_adv

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The ad module's registry service (route "/mivarex/CSBaseAdModuleRegistry"). Absent when no ad
 * module is built in.
 */
interface CSBaseAdModuleRegistry : IProvider
