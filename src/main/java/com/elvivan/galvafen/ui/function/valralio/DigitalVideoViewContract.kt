/*
 * Defines the MVP pair for the avatar flow. Through the presenter the view can load remaining
 * times, submit an avatar task with an optional public voice id, and save an avatar by task id.
 * Results, including insufficient points with the required amount, come back through AvatarView
 * callbacks.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.AvatarBean
import com.elvivan.galvafen.bean.AvatarQuotaBean
import com.elvivan.galvafen.bean.RemainTimesBean
import mvp.MvpPresenter
import mvp.MvpView

class DigitalVideoViewContract {

    interface AvatarView : MvpView{
        fun onRemainTimesCallback(data: RemainTimesBean)

        fun onAvatarQuotaCallback(data: AvatarQuotaBean)

        fun onAvatarSaveSuccess(avatar: AvatarBean)

        fun onIntegralNotEnough(requiredIntegral: Int)
    }

    interface AvatarPresenter : MvpPresenter<AvatarView>{
        fun loadRemainTimes(type: Int)

        fun submitAvatarTask(publicVoiceId: String?)

        fun saveAvatar(currentTaskId: Int)
    }

}
