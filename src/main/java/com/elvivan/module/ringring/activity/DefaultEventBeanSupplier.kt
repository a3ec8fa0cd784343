/*
 * Returns a new default CSCustomEventBean each time it is invoked.
 */
package com.elvivan.module.ringring.activity

import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

object DefaultEventBeanSupplier : () -> CSCustomEventBean {
   override fun invoke(): CSCustomEventBean {
      return CSCustomEventBean()
   }
}
