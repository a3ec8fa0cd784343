/*
 * Derives a type code, a watermark icon and a watermark file path from the app's distribution
 * channel. Each public method reads the channel with vasdolly's ChannelReaderUtil, using the
 * current top activity as the Context. It substitutes "default" when the result is null or empty,
 * logs the name, and then picks a value by channel name.
 */
package app.agreement

import app.io.VideoWatermarker
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.galvafen.R
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 渠道对比数据
 */
object ChannelUtil {

    /**
     * 根据渠道获取对应的类型
     */
    @JvmStatic
    fun getChannelType(): Int {
        // The top activity is used only as the Context handed to the channel reader.
        val channel = ActivityUtils.getTopActivity()
        var channelName = ChannelReaderUtil.getChannel(channel)
        // A null or empty channel name falls back to "default", so the when below always gets a
        // non-empty name.
        if (channelName.isNullOrEmpty()) {
            channelName = "default"
        }
        LogUtils.d("看看当前渠道名", "0000", channelName)

        // Every branch yields 2, so "baidu", "default" and an unknown name such as "xiaomi" all
        // give type 2. A channel that must map differently needs its own value here.
        return when (channelName) {
            "baiduadv", "baidu_as", "baiduxxl" -> 2
            "baidu" -> 2  //百度渠道是“2”
            "default" -> 2  //自定义渠道是“2”
            else -> 2   //正常渠道使用“2”
        }
    }

    @JvmStatic
    fun getWatermarkIcon():Int {
        val channel = ActivityUtils.getTopActivity()
        var channelName = ChannelReaderUtil.getChannel(channel)
        if (channelName.isNullOrEmpty()) {
            channelName = "default"
        }
        LogUtils.d("看看当前渠道名", "0000", channelName)

        // All branches return the same water_mark_galvafen mipmap.
        return when (channelName) {
            "baiduadv", "baidu_as", "baiduxxl" -> R.mipmap.water_mark_galvafen        //自定义水印icon
            "baidu" -> R.mipmap.water_mark_galvafen
            "default" -> R.mipmap.water_mark_galvafen
            else -> R.mipmap.water_mark_galvafen
        }
    }

    /**
     * Resolves the watermark image through VideoWatermarker.getRawResourcePath, given a raw
     * resource id and a file name. The channel lookup is the same as in getChannelType.
     */
    @JvmStatic
    fun getWatermarkPath():String {
        val channel = ActivityUtils.getTopActivity()
        var channelName = ChannelReaderUtil.getChannel(channel)
        if (channelName.isNullOrEmpty()) {
            channelName = "default"
        }
        LogUtils.d("看看当前渠道名", "0000", channelName)

        // All branches resolve the same raw resource, R.raw.water_mark_galvafen, under the file name
        // water_mark_galvafen.png.
        return when (channelName) {
            "baiduadv", "baidu_as", "baiduxxl" -> VideoWatermarker.getRawResourcePath(R.raw.water_mark_galvafen, "water_mark_galvafen.png")        //自定义水印icon
            "baidu" -> VideoWatermarker.getRawResourcePath(R.raw.water_mark_galvafen, "water_mark_galvafen.png")
            "default" -> VideoWatermarker.getRawResourcePath(R.raw.water_mark_galvafen, "water_mark_galvafen.png")
            else -> VideoWatermarker.getRawResourcePath(R.raw.water_mark_galvafen, "water_mark_galvafen.png")
        }
    }
}
