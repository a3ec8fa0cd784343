package app.util

import android.app.Application
import g.q.b.a.a
import g.q.b.a.b
import g.q.b.a.c_2

fun initOaid(application: Application){
    var oaid = b.b(application)
    if (oaid.isNotEmpty() && !oaid.contains("000000000000")) {
        AppSettings.oaid = oaid
    }

    if (AppSettings.oaid.isEmpty()) {
        a.j(application, object : c_2 {
            override fun a(data: String) {
                if (data.isNullOrEmpty().not() && !data.contains("000000000000")) {
                    AppSettings.oaid = data
                }
            }

            override fun b(e: Exception) {
            }

        })
    }
}
