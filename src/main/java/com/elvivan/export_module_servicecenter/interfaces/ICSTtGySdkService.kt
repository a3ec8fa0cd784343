/*
 * ARouter provider contract whose only call initialises an SDK from a Context.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ICSTtGySdkService: IProvider {
    fun initSdk(context: Context)
}
