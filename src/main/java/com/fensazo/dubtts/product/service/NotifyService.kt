/*
 * Runs a foreground service whose notification uses a custom RemoteViews layout with a play/pause
 * button, a stop button and a tap area that opens MainActivity. onCreate builds the views once and
 * posts the first notification under id 666. Button taps come back as intents to onStartCommand,
 * which toggles MusicPlayer playback of the path stored under AppConfig.PATH_NOTIF, edits the same
 * mRemoteViews and reposts the notification. Every repost goes through
 * createForegroundNotification, which creates a fresh channel each time so the vibration setting
 * can differ from one post to the next. The companion flag serviceIsLive is true once
 * onStartCommand has run, until onDestroy clears it.
 */
package com.fensazo.dubtts.product.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.fensazo.dubtts.MainActivity
import com.fensazo.dubtts.R
import com.fensazo.dubtts.utils.AppConfig
import com.fensazo.dubtts.utils.MusicPlayer

class NotifyService : Service() {
    /**
     * These strings route notification button taps back to this service: BUTTON_INDEX is the extra
     * key, and BUTTON_PLAY, BUTTON_CLOSE and BUTTON_ITEM are its values.
     */
    val ACTION_NOTIFICATION = "ACTION_NOTIFICATION"
    val BUTTON_PLAY = "BUTTON_PLAY"
    val BUTTON_CLOSE = "BUTTON_CLOSE"
    val BUTTON_INDEX = "BUTTON_INDEX"
    val BUTTON_ITEM = "BUTTON_ITEM"

    /**
     * Built once in onCreate and then changed in place by onStartCommand; a change only appears on
     * screen after createForegroundNotification wraps the views again and startForeground reposts
     * them.
     */
    lateinit var mRemoteViews: RemoteViews
    /**
     * notfiId is the counter behind the current channel id, and notfiId_old keeps the previous id
     * so a later call can delete that channel; 0 means no channel has been made yet.
     */
    var notfiId = 0
    var notfiId_old = 0

    // 初始化自定义布局
    private fun initRemoteViews() {
        mRemoteViews =
            RemoteViews(packageName, R.layout.layout_mynotification)
        mRemoteViews.setImageViewResource(R.id.iv_mynotify_avater, R.mipmap.ic_launcher)
        mRemoteViews.setTextViewText(R.id.tv_mynotify_title, "我是通知栏")
        mRemoteViews.setTextViewText(R.id.tv_mynotify_body, "你的志玲姐姐")

        // One Intent is reused for both buttons, with its extra overwritten before each
        // PendingIntent is made. PendingIntents that differ only in extras count as the same one,
        // so the separate request codes 2 and 4 keep FLAG_UPDATE_CURRENT from turning the play
        // button's intent into the close intent.
        val intent = Intent(this, NotifyService::class.java)
        intent.action = ACTION_NOTIFICATION
        intent.putExtra(BUTTON_INDEX, BUTTON_PLAY)
        //获取PendingIntent
        var pintent: PendingIntent?
        //根据版本号区别对待
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0以上
            // On API 26 and above a tap starts the service as a foreground service, which matches
            // the startForeground call in onCreate.
            pintent = PendingIntent.getForegroundService(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pintent = PendingIntent.getService(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        mRemoteViews.setOnClickPendingIntent(R.id.iv_mynotify_play, pintent)


        intent.putExtra(BUTTON_INDEX, BUTTON_CLOSE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0以上
            pintent = PendingIntent.getForegroundService(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pintent = PendingIntent.getService(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        mRemoteViews.setOnClickPendingIntent(R.id.iv_myfloat_stop, pintent)

        intent.putExtra(BUTTON_INDEX, BUTTON_ITEM)
        pintent = PendingIntent.getActivity(this, 1, Intent(this, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        mRemoteViews.setOnClickPendingIntent(R.id.root, pintent)
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // This must run before startForeground, because createForegroundNotification reads the
        // lateinit mRemoteViews. The first post passes true, so only its channel vibrates.
        initRemoteViews()
        startForeground(666, createForegroundNotification(true))
    }

    override fun onDestroy() {
        serviceIsLive = false
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceIsLive = true

        // Any other intent, a null one included, only reposts the notification through a
        // non-vibrating channel.
        if (intent != null && intent.action == ACTION_NOTIFICATION) {
            val buttonId = intent.getStringExtra(BUTTON_INDEX)
            if (buttonId == BUTTON_PLAY) {
                try {
                    // If the player is playing, release stops it and the button shows music_play
                    // again. Otherwise the button shows music_pause and playback starts; the
                    // completion listener resets the icon and reposts, so the pause icon does not
                    // stay after the track ends.
                    if (null != MusicPlayer.get().mediaPlayer && MusicPlayer.get().mediaPlayer!!.isPlaying) {
                        MusicPlayer.get().release()
                        mRemoteViews.setImageViewResource(R.id.iv_mynotify_avater, R.mipmap.ic_launcher)
                        mRemoteViews.setImageViewResource(R.id.iv_mynotify_play, R.mipmap.music_play)
                        mRemoteViews.setTextViewText(R.id.tv_mynotify_title, "我是通知栏")
                        mRemoteViews.setTextViewText(R.id.tv_mynotify_body, "你的志玲姐姐")
                    } else {
                        mRemoteViews.setImageViewResource(R.id.iv_mynotify_avater, R.mipmap.ic_launcher)
                        mRemoteViews.setImageViewResource(R.id.iv_mynotify_play, R.mipmap.music_pause)
                        mRemoteViews.setTextViewText(R.id.tv_mynotify_title, "我是通知栏")
                        mRemoteViews.setTextViewText(R.id.tv_mynotify_body, "你的志玲姐姐")
                        MusicPlayer.get().play(
                            PrefsUtils.getInstance().getString(AppConfig.PATH_NOTIF),
                            application,
                            MediaPlayer.OnCompletionListener { player ->
                                mRemoteViews.setImageViewResource(R.id.iv_mynotify_avater, R.mipmap.ic_launcher)
                                mRemoteViews.setImageViewResource(R.id.iv_mynotify_play, R.mipmap.music_play)
                                mRemoteViews.setTextViewText(R.id.tv_mynotify_title, "我是通知栏")
                                mRemoteViews.setTextViewText(R.id.tv_mynotify_body, "你的志玲姐姐")
                                startForeground(666, createForegroundNotification(false))
                            })
                    }
                    // Reposting after either branch is what pushes the edited views to the status
                    // bar.
                    startForeground(666, createForegroundNotification(false))
                } catch (e: Exception) {
                    // 播放失败时恢复播放图标
                    mRemoteViews.setImageViewResource(R.id.iv_mynotify_play, R.mipmap.music_play)
                    // Exceptions thrown by release or play end up here and are reported with a
                    // toast.
                    ToastUtils.showToast("播放失败")
                }
            } else if (buttonId == BUTTON_CLOSE) {
                // STOP_FOREGROUND_REMOVE exists only from API 24. Older versions go straight to
                // stopSelf, and onDestroy then calls stopForeground(true).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                }
                stopSelf()
            }
        } else {
            startForeground(666, createForegroundNotification(false))
        }

        // If the system kills the service, it restarts it and delivers the last intent again.
        return START_REDELIVER_INTENT
    }

    // 利用NotificationCompat创建通知
    fun createForegroundNotification(vibrate: Boolean): Notification {
        val mNotificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each call makes a channel under the next counter id, because a channel's vibration
        // settings cannot change after creation. The shown notification still uses the last one, so
        // only the one before it is deleted: the third call deletes "1" and creates "3".
        if (notfiId_old != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.deleteNotificationChannel(notfiId_old.toString())//删除老的通道
        }
        // notfiId_old stays 0 through the first two calls, so neither deletes anything: call one
        // uses channel "1", call two uses "2", and deletion starts with call three.
        notfiId_old = notfiId
        notfiId++
        val id = notfiId.toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "达欧配音王"
            val description = "Channel description"

            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            mChannel.description = description
            mChannel.enableVibration(vibrate)
            // 振动模式：立即开始，振动0.5s，静止1s，振动1s
            if (vibrate) {
                mChannel.vibrationPattern = longArrayOf(0, 500, 1000, 1000)
            } else {
                // A one-entry pattern of 0 gives no vibration at all.
                mChannel.vibrationPattern = longArrayOf(0) //不振动 或不通知
            }
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // The builder uses the channel id that was just created. Below API 26 the id is ignored,
        // and PRIORITY_MAX together with setOngoing decide how the notification behaves.
        val builder =
            NotificationCompat.Builder(this, id).setSmallIcon(R.drawable.app_icon)// 设置状态栏内的小图标
                .setContentTitle("ContentTitle").setContentText("ContentText")
                .setPriority(Notification.PRIORITY_MAX).setOngoing(true)//设为true  表示它为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setWhen(System.currentTimeMillis())// 设置该通知发生的时间
                .setContent(mRemoteViews).setCustomContentView(mRemoteViews)
        return builder.build()
    }

    companion object {
        /**
         * A process-wide flag that other code can read to see whether the service has handled a
         * start command and has not yet been destroyed.
         */
        var serviceIsLive = false

    }
}
