package com.elvivan.export_module_servicecenter.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File

/**
 * AIGC内容标识服务接口
 */
interface IAigcWriteService : IProvider {

    /**
     * 写入图片的AIGC标识
     * @param file 图片文件
     * @param producerId 服务提供者内容编码
     * @param model 模型信息
     * @param service 服务信息
     */
    fun writeMetaData(
        file: File,
        producerId: String,
        model: String,
        service: String? = null
    )

    /**
     * 写入视频的AIGC标识
     * @param videoPath 视频文件路径
     * @param producerId 服务提供者内容编码
     * @param model 模型信息
     * @param service 服务信息
     */
    fun writeVideoMetaData(
        videoPath: String,
        producerId: String,
        model: String,
        service: String? = null
    ): String
}
