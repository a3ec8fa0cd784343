/*
 * Runs a started service that shows a floating prompt for a PromptBookBean passed as an intent
 * extra. start() puts the bean in the intent, starts the service in the foreground on Android O
 * and later, and sends a calling Activity's task to the back. On O and later, onCreate posts a
 * foreground notification, and on every version it starts keep-alive audio. Each onStartCommand
 * passes the bean to FloatPromptManager, and onDestroy stops the audio and removes the floating
 * views.
 */
package com.elvivan.galvafen.service

import app.audio.KeepAliveAudio

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.elvivan.galvafen.ui.MainActivity
import com.elvivan.galvafen.view.FloatPromptManager
import com.elvivan.module.bean.PromptBookBean
import com.elvivan.module.res.R

class FBService : Service() {
    companion object {
        fun stop(context: Context) {
            context.stopService(Intent(context, FBService::class.java))
        }

        fun start(bean: PromptBookBean, context: Context) {
            val intent = Intent(context, FBService::class.java)
            intent.putExtra("bean", bean)
            // From O on, a service started this way must call startForeground soon after it
            // starts, and onCreate does this under the same version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            // Only an Activity context has a task to move back, so this moves the app's own screen
            // out of view.
            if (context is Activity) {
                context.moveTaskToBack(true)
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            val appName = this.resources.getString(R.string.build_app_name)
            val notificationChannel =
                NotificationChannel("666", appName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.setShowBadge(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
            // The builder's channel id must match the channel created above, or on O and later the
            // notification has no channel to post to.
            val notification = NotificationCompat.Builder(this, "666")
                .setContentTitle(appName)
                .setContentText("爱提词悬浮")
                .setSmallIcon(R.mipmap.ic_launcher_build)
                .setContentIntent(pendingIntent)
                .build()
            startForeground(1, notification)
        }
        // Paired with stopKeepAlive() in onDestroy.
        KeepAliveAudio.startKeepAlive()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeepAliveAudio.stopKeepAlive()
        FloatPromptManager.getInstance().removeViews()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing bean skips show(), so the current floating views stay as they
        // are.
        val bookBean = intent?.getSerializableExtra("bean") as PromptBookBean?
        if (bookBean != null) FloatPromptManager.getInstance().show(bookBean)
        // With START_STICKY the system may recreate the service with a null intent, and the null
        // check above handles that case.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
