/*
 * Runs a prompt overlay as a started service so it keeps showing while the app's task is in the
 * background. start puts a PromptBookBean in the intent, starts the service (as a foreground
 * service from Android O on) and sends a calling Activity's task to the back. onCreate posts the
 * foreground notification and begins KeepAliveAudio. onStartCommand hands the bean to
 * FloatPromptManager, and onDestroy, reached through stop, stops the audio and hides the overlay.
 */
package com.elvivan.tici.service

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
import com.elvivan.tici.R
import com.elvivan.tici.bean.PromptBookBean
import com.elvivan.tici.main.MainActivity
import app.ui.base.FloatPromptManager
import app.audio.KeepAliveAudio

class FBService : Service() {
    companion object {
        /**
         * The bean travels as an intent extra and is read back with getSerializableExtra, so it
         * must survive that round trip.
         */
        fun start(bean:PromptBookBean,context: Context){
            val it = Intent(context, FBService::class.java)
            it.putExtra("bean", bean)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A service started this way must call startForeground soon after, which onCreate
                // does on the same API levels.
                context.startForegroundService(it)
            } else {
                context.startService(it)
            }

            (context as? Activity)?.moveTaskToBack(true)
        }

        fun stop(context: Context){
            context.stopService(Intent(context, FBService::class.java))
        }
    }

    /**
     * Binding is not supported; the service is only started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val resources = resources
            val name = resources.getString(R.string.app_name)
            val channel = NotificationChannel(
                "666", name,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val notificationIntent = Intent(this, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
            val notification = NotificationCompat.Builder(this, "666")
                .setContentTitle(name)
                .setContentText("爱提词悬浮")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build()
            // Channel "666" must exist before a notification on it is posted, which is why it is
            // created first.
            startForeground(1, notification)
        }
        // Started on every API level, not just where the service runs in the foreground.
        KeepAliveAudio.startKeepAlive();
    }

    override fun onDestroy() {
        super.onDestroy()
        KeepAliveAudio.stopKeepAlive()
        FloatPromptManager.getInstance().hide()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A START_STICKY restart hands back a null intent, and a start may carry no "bean" extra:
        // then nothing new is shown.
        val bean = intent?.getSerializableExtra("bean") as PromptBookBean?
        if (bean != null) FloatPromptManager.getInstance().show(bean);

        // START_STICKY lets the system recreate the service after it is killed, which is why a
        // null intent is handled above.
        return START_STICKY
    }
}
