package LanraZo

/**
 * Which processor runs; each entry's own comment names its tracked target.
 */
enum class ProcessorType {
    HUMAN_PROCESSOR,//人体处理器
    FACE_PROCESSOR,//人脸处理器
    HAND_GESTURE_PROCESSOR, //手势处理器
}
