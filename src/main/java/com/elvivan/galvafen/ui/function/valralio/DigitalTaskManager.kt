/*
 * Keeps a persisted list of pending digital-human task IDs per account key, plus an estimated wait
 * in seconds per task, both stored as JSON strings in MMKV, and schedules DigitalTaskQueryWorker
 * through WorkManager. addPendingTask stores an ID and queues the worker as unique work.
 * enqueueQuery leaves an existing request in place, while enqueueQueryDelayed replaces it after 15
 * seconds. When a task ends, onTaskTerminal drops its pending and wait entries and posts the
 * result over EventBus. Unless the app is in the foreground or notifications are suppressed, it
 * also shows a notification that opens MineCreationActivity. The read-modify-write helpers are
 * @Synchronized on this object, so concurrent callers in the process do not overwrite each other's
 * updates.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import com.elvivan.galvafen.ui.tab.mine.creation.MineCreationActivity
import com.elvivan.module.res.R
import com.elvivan.module.utils.MyMMKVUtil
import event.MessageEvent
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.GsonUtils
import app.servicecenter.ServiceCenterFacade

/**
 * 数字人制作任务的无界面收尾管理器。
 *
 * 说明：
 * 1. pending 任务列表持久化到 MMKV。
 * 2. 后台查询由 DigitalTaskQueryWorker 执行；任务终态通过 EventBus 通知页面。
 */
object DigitalTaskManager {

    const val MAX_RETRY = 10

    /**
     * 通知跳转到作品页时使用的默认 tab 值。
     */
    const val defaultCount = 0

    /**
     * Lowest notification ID; showResultNotification adds a per-task offset derived from taskId.
     */
    const val notificationIdBase = 3000

    /**
     * 应用是否处于前台。
     */
    @Volatile
    var inForeground: Boolean = false

    /**
     * 开启后不发送终态通知。
     */
    @Volatile
    var notificationsSuppressed: Boolean = false

    /**
     * Payload that onTaskTerminal posts inside a MessageEvent tagged "digital_task_terminal",
     * pairing the task ID with its final query result.
     */
    data class TerminalEvent(
        val taskId: String,
        val bean: HeygemTaskQueryBean
    )

    /**
     * 按进度估算等待秒数。
     */
    fun estimateWaitSeconds(percent: Int): Int {
        /**
         * Non-positive progress, including 0 before any progress is reported, falls back to the
         * 10-second base.
         */
        if ((percent <= 0)) {
            return 10
        }
        /**
         * Example: percent 50 gives 5.13 * 50 = 256.5, which rounds to 257, so the result is 267
         * seconds; percent 100 gives 10 + 513 = 523.
         */
        return 10 + Math.round(SECONDS_PER_PERCENT * percent)
    }

    /**
     * Seconds added per progress percent in estimateWaitSeconds.
     */
    const val SECONDS_PER_PERCENT = 5.13f

    /**
     * 保存各任务的预计等待时间。
     */
    @Synchronized
    fun saveWaitMap(map: MutableMap<String, Int>) {
        // An empty map is stored as an empty string, which readWaitMap reads back as an empty map.
        val json = if (map.isEmpty()) "" else GsonUtils.toJson(map)
        MyMMKVUtil.setWaitJson(json)
    }

    /**
     * 当前登录用户ID
     */
    fun getUserId(): String {
        // The key is the value returned by ServiceCenterFacade.getServerTime(); a thrown
        // exception, null or 0 all yield an empty string, which callers treat as having no
        // account.
        val id = runCatching { ServiceCenterFacade.getServerTime() }.getOrNull()
        return if ((id == null || id == 0L)) "" else id.toString()
    }

    /**
     * 存在待处理任务时排队后台查询。
     */
    fun ensureQueryScheduled(context: Context) {
        // Queues only when the current account has pending IDs and ServiceCenterFacade.isMember()
        // returns false.
        if ((getPendingTaskIds().isNotEmpty()) && !ServiceCenterFacade.isMember()) {
            enqueueQuery(context)
        }
    }

    /**
     * 创建后台查询任务。
     *
     * KEEP 的含义：已有查询任务还在排队或执行时，不再重复排队，避免任务很多时重复查询。
     */
    const val QUERY_WORK_NAME = "digital_task_query"

    fun enqueueQuery(context: Context) {
        val workRequest = OneTimeWorkRequest.Builder(DigitalTaskQueryWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // Unique work with KEEP: if a request is already queued or running under QUERY_WORK_NAME,
        // that request is kept and this one is discarded, so repeated calls collapse into one
        // query.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            QUERY_WORK_NAME,
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    /**
     * 返回当前账号的 pending 任务 ID。
     */
    @Synchronized
    fun getPendingTaskIds(): MutableList<String> {
        val userId = getUserId()
        // Without an account key there is no list to look up.
        if ((userId.isEmpty())) {
            return arrayListOf<String>()
        }
        return readAllMap()[userId] ?: arrayListOf<String>()
    }

    /**
     * 从 MMKV 读取各账号的 pending 任务。
     */
    @Synchronized
    fun readAllMap(): MutableMap<String, MutableList<String>> {
        // The account-to-ID-list JSON is read from MyMMKVUtil.getSearchKeyword(); an empty string
        // means nothing is stored.
        val raw = MyMMKVUtil.getSearchKeyword()
        if (raw.isEmpty()) {
            return linkedMapOf<String, MutableList<String>>()
        }
        // Malformed JSON or a null parse result falls back to an empty map instead of throwing.
        return runCatching {
            GsonUtils.fromJson<MutableMap<String, MutableList<String>>>(
                raw,
                object :
                    TypeToken<MutableMap<String, MutableList<String>>>() {}.type
            )
        }.getOrNull() ?: linkedMapOf<String, MutableList<String>>()
    }

    /**
     * 添加一个 pending 任务，并排队后台查询。
     */
    @Synchronized
    fun addPendingTask(taskId: String) {
        if (taskId.isEmpty()) {
            return
        }
        val userId = getUserId()

        if ((userId.isEmpty())) {
            return
        }

        val map = readAllMap()
        // Creates the account's list on first use; getOrPut inserts it into map, so the save below
        // includes it.
        val tasks = map.getOrPut(userId) { arrayListOf() }
        // A duplicate ID skips the write, but the query is still enqueued below, where KEEP
        // prevents a second queued request.
        if (!tasks.contains(taskId)) {
            tasks.add(taskId)
            saveAllMap(map)
        }
        enqueueQuery(Utils.getApp())
    }

    /**
     * 更新某任务的预计等待时间。
     */
    @Synchronized
    fun putWaitTime(taskId: String, waitLeft: Int) {
        if (taskId.isEmpty()) {
            return
        }
        // Non-positive values are dropped, so a 0 never overwrites an earlier estimate.
        if (waitLeft <= 0) {
            return
        }
        val map = readWaitMap()
        map[taskId] = waitLeft
        saveWaitMap(map)
    }

    /**
     * 保存所有用户 pending 映射。
     */
    @Synchronized
    fun saveAllMap(map: Map<String, MutableList<String>>) {
        // 排除空列表
        val cleaned = linkedMapOf<String, MutableList<String>>()
        // Accounts whose lists have become empty, for example after their last task was removed,
        // are left out so they are not persisted.
        for (entry in map.entries) {
            if (entry.value.isNotEmpty()) {
                cleaned[entry.key] = entry.value
            }
        }
        // Written through MyMMKVUtil.setVipTopJson; a map with only empty lists becomes an empty
        // string.
        val json = if (cleaned.isEmpty()) "" else GsonUtils.toJson(cleaned)
        MyMMKVUtil.setVipTopJson(json)
    }

    /**
     * 延迟后重新排队查询，替换已有的查询任务。
     */
    fun enqueueQueryDelayed(context: Context) {
        val workRequest = OneTimeWorkRequest.Builder(DigitalTaskQueryWorker::class.java)
            .setInitialDelay(QUERY_DELAY_SECONDS, TimeUnit.SECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // REPLACE cancels any request queued or running under QUERY_WORK_NAME and puts this
        // delayed request in its place.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            QUERY_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    const val QUERY_DELAY_SECONDS = 15L

    /**
     * 移除一个 pending 任务及其等待时间记录，不影响同一账号下的其他任务。
     */
    @Synchronized
    fun removePendingTask(taskId: String) {
        val userId = getUserId()
        if (userId.isNotEmpty()) {
            val map = readAllMap()
            val tasks = map[userId]
            // remove returns false for an unknown ID, and in that case nothing is written back.
            if (((tasks != null) && tasks.remove(taskId))) {
                saveAllMap(map)
            }
        }
        // The wait entry is removed even when no account key is available.
        removeWaitEntry(taskId)
    }

    /**
     * 查询预计等待时间。taskId 为空或任务不存在时返回 0。
     */
    @Synchronized
    fun getWaitTime(taskId: String?): Int {
        if (taskId == null || taskId.isEmpty()) {
            return 0
        }
        return readWaitMap()[taskId] ?: 0
    }

    /**
     * 从 MMKV 读取各任务的预计等待时间。
     */
    @Synchronized
    fun readWaitMap(): MutableMap<String, Int> {
        // MutableMap<taskId, 预计等待时间>
        val raw = MyMMKVUtil.getWaitJson()
        if (raw.isEmpty()) {
            return linkedMapOf<String, Int>()
        }
        return runCatching {
            GsonUtils.fromJson<MutableMap<String, Int>>(
                raw,
                object :
                    TypeToken<MutableMap<String, Int>>() {}.type
            )
        }.getOrNull() ?: return linkedMapOf<String, Int>()
    }

    /**
     * 移除某任务的等待时间记录。
     */
    @Synchronized
    fun removeWaitEntry(taskId: String) {
        val map = readWaitMap()
        // Writes back only when an entry actually existed.
        if ((map.remove(taskId) != null)) {
            saveWaitMap(map)
        }
    }

    /**
     * 任务进入终态时的处理。
     */
    fun onTaskTerminal(context: Context, taskId: String, bean: HeygemTaskQueryBean) {
        // Pending state is removed first, so a later ensureQueryScheduled does not queue a query
        // for this task again.
        removePendingTask(taskId)
        // A null status becomes "", which showResultNotification reports with the failure title.
        val status = bean.taskStatus ?: ""

        // 无论前台后台都让活着的页面收到结果
        EventBus.getDefault().post(MessageEvent("digital_task_terminal", TerminalEvent(taskId, bean)))

        // The EventBus post above happens in every case; only the notification is skipped while
        // the app is in the foreground or notifications are suppressed.
        if ((inForeground || notificationsSuppressed)) {
            return
        }
        showResultNotification(context, taskId, status)
    }

    /**
     * 创建结果通知。
     */
    fun showResultNotification(context: Context, taskId: String, bean: String) {
        val appContext = context.applicationContext
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent: PendingIntent
        val channelName: String?
        val channel: NotificationChannel

        // Notification channels exist only on API 26 and above; the channel is created once, and
        // an existing channel is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelName = appContext.resources.getString(R.string.build_app_name)
            if (((manager.getNotificationChannel(CHANNEL_ID)) == null)) {
                channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.setShowBadge(true)
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                manager.createNotificationChannel(channel)
            }
        }

        // 每个任务使用由 taskId 决定的通知 ID
        val notificationId = notificationIdBase +
            ((taskId.hashCode() and 0x7FFFFFFF) % 100000)
        // Only the exact status "success" yields the success title; any other value, including "",
        // yields the failure title.
        val title: String = if (("success" == bean)) "数字人制作成功" else "数字人制作失败"

        val intent = Intent(appContext, MineCreationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // defaultCount, which is 0, is passed as the tab extra under CREATION_TAB_KEY.
        intent.putExtra(CREATION_TAB_KEY, defaultCount)
        // Using notificationId as the request code keeps one PendingIntent per task;
        // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE stops receivers from
        // altering it.
        pendingIntent = PendingIntent.getActivity(
            appContext,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This channel string equals CHANNEL_ID, the channel created above.
        val notification = NotificationCompat.Builder(appContext, "digital_task")
            .setContentTitle(title)
            .setContentText("你可以在生成记录中查看")
            .setSmallIcon(R.mipmap.ic_launcher_build)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // The ID masks the sign bit off taskId's hash and reduces it modulo 100000, giving values
        // from 3000 to 102999. Calling notify with an existing ID replaces that notification, so
        // tasks whose masked hashes agree modulo 100000 share one.
        manager.notify(notificationId, notification)
    }

    /**
     * Intent extra key under which the tab value is passed to MineCreationActivity.
     */
    const val CREATION_TAB_KEY = "creationTab"

    /**
     * 通知渠道 ID。
     */
    const val CHANNEL_ID = "digital_task"
}
