/*
 * Builds and posts the app's ongoing custom-layout notifications, either for one drama or in a
 * default style that shows a coin total, and listens for broadcasts that trigger a refresh. A
 * receiver registered at runtime asks NotifyTypeManager whether a notification may show, calls
 * showNotification, then refreshes widgets. loadAndShowDrama fetches the drama list
 * asynchronously, picks a drama by type and passes it to showNotificationViews, which posts only
 * after the cover bitmap arrives. Both display paths fill a RemoteViews, get a builder from
 * createBuilder (channel lookup and tap intent), then send TYPE_THREE to postNotification and
 * every other type to postGroupNotification. A stored timestamp limits the display event to the
 * first show of each calendar day.
 */
package com.quavafen.template.lpush;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenlevo.lib_widget.widgets.manager.WidgetManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.template.R;
import com.quavafen.template.StatHelper;
import com.quavafen.template.StringCipher;
import com.quavafen.template.module.launch.LaunchActivity;
import com.quavafen.template.module.newuser.bean.DramaConfigBean;
import com.quavafen.template.pangrowth.drama.DramaDetailActivity;
import com.tools.base.utils.DateUtils;
import com.tools.base.utils.ImageUtils;
import com.obraren.tool.utils.PrefsStore;

import java.util.ArrayList;

import unnamed.AppStateChecker;
import unnamed.WidgetRegistry;

/**
 * 短剧通知
 */
public class DramaNotificationHelper {

    private static String prefKey = StringCipher.decrypt("");
    /**
     * Preference key for the epoch-millisecond time of the first display on the most recent day;
     * getLastShowTime reads it and saveLastShowTime writes it.
     */
    private static String lastShowTimeKey = StringCipher.decrypt("");

    /**
     * Type codes 1 to 7 double as notification ids in postNotification and as PendingIntent
     * request codes. getTypeExtra falls back to TYPE_FIVE.
     */
    public static final int TYPE_ONE = 1;//1号通知
    public static final int TYPE_TWO = 2;//2号通知
    public static final int TYPE_THREE = 3;//3号通知
    public static final int TYPE_FOUR = 4;//4号通知
    public static final int TYPE_FIVE = 5;//默认短剧
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;

    /**
     * Held in a static field, so one receiver instance serves the whole process, and the
     * registered flag keeps it from being registered twice.
     */
    private static BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports the received broadcast to the PushAutoTrackHelper analytics hook before any
            // handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            StringCipher.decrypt("");
            String TAG = StringCipher.decrypt("") + action;
            // The filter registers three actions, but only the one compared here does any work;
            // the other actions pass through with no effect.
            if (action != null
                    && action.equals(StringCipher.decrypt(""))) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                NotifyTypeManager dramaPresenter = NotifyTypeManager.INSTANCE;
                // canShow gates the notification, and the calls run in a fixed order: prepare,
                // then showNotification, which reads getCurrentType, then onShown.
                // showNotification can return early (disabled state, empty token or no
                // permission), and onShown still runs in that case.
                if (dramaPresenter.canShow()) {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    dramaPresenter.prepare();
                    showNotification("");
                    dramaPresenter.onShown();
                }
                // The widget refresh is gated separately from the notification, so it can run even
                // when canShow is false. It calls reset, update with the context, then refresh, in
                // that order.
                if (WidgetManager.INSTANCE.matchesAnyRule()) {
                    WidgetRegistry.INSTANCE.getUpdater().reset();
                    WidgetRegistry.INSTANCE.getUpdater().update(context);
                    WidgetRegistry.INSTANCE.getUpdater().refresh();
                }
            }
        }
    };
    /**
     * Set only after registerReceiver returns, so a registration that throws leaves it false and a
     * later call tries again.
     */
    private static boolean registered = false;

    public static void registerActionReceiver(Context context) {
        if (registered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringCipher.decrypt(""));
        intentFilter.addAction(StringCipher.decrypt(""));
        intentFilter.addAction(StringCipher.decrypt(""));
        context.registerReceiver(actionReceiver, intentFilter);
        registered = true;
    }

    /**
     * Asynchronous: the result arrives through the DramaListLoader callback. On failure, or when
     * no drama matches the type, nothing is shown. notificationTag is passed through as the
     * postback.
     */
    public static void loadAndShowDrama(int type, String notificationTag) {
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        DramaListLoader.load(new DramaListLoader.Callback() {
            @Override
            public void onFail() {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }

            @Override
            public void onSuccess(ArrayList<DramaConfigBean.Drama> list) {
                // Type 1 maps to drama type 1, and every other type maps to drama type 0 (see
                // findDramaByType).
                DramaConfigBean.Drama selectedDrama = findDramaByType(list, type);
                if (selectedDrama != null) {
                    showNotificationViews(type, selectedDrama, notificationTag);
                } else {
                    StringCipher.decrypt("");
                    String TAG = StringCipher.decrypt("") + type;
                }
            }
        });
    }

    /**
     * Returns a broadcast PendingIntent that carries the drama and the type. Android treats
     * PendingIntents with an equal intent and request code as the same one, and it does not
     * compare extras. Callers therefore need distinct request codes to keep different dramas
     * apart, or the flags decide whether the extras get overwritten.
     */
    public static PendingIntent getDramaPendingIntent(DramaConfigBean.Drama currentDrama, int type, int requestCode) {
        Application application = AppContextHolder.getInstance().getApplication();
        Intent intent = new Intent(StringCipher.decrypt(""));
        intent.putExtra(StringCipher.decrypt(""), currentDrama);
        intent.putExtra(StringCipher.decrypt(""), type);
        int flags = NotificationUtils.getPendingIntentFlags();
        // The analytics hooks wrap the system call: the first sees the arguments before creation,
        // the second sees the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetBroadcast(application, requestCode, intent, flags);
        PendingIntent p = PendingIntent.getBroadcast(application, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(p, application, requestCode, intent, flags);
        return p;
    }

    /**
     * Returns false when the intent is null or the extra is missing.
     */
    public static boolean readBooleanExtra(Intent intent) {
        boolean result = false;
        if (intent != null) {
            result = intent.getBooleanExtra(StringCipher.decrypt(""), false);
        }
        return result;
    }

    /**
     * Linear scan that returns the first match. Null entries are skipped, and a null or empty list
     * gives null. Example: type 3 gives target 0, and for the list [null, {type 1}, {type 0}] the
     * scan returns the element at index 2.
     */
    private static DramaConfigBean.Drama findDramaByType(ArrayList<DramaConfigBean.Drama> dramaList, int type) {
        if (dramaList == null || dramaList.size() == 0) {
            return null;
        }
        int targetDramaType = type == 1 ? 1 : 0;
        for (int i = 0; i < dramaList.size(); i++) {
            DramaConfigBean.Drama currentDrama = dramaList.get(i);
            if (currentDrama != null && currentDrama.getType() == targetDramaType) {
                return currentDrama;
            }
        }
        return null;
    }

    /**
     * Returns TYPE_FIVE when the intent is null or has no such extra.
     */
    public static int getTypeExtra(Intent intent) {
        int type = TYPE_FIVE;
        if (intent != null) {
            type = intent.getIntExtra(StringCipher.decrypt(""), TYPE_FIVE);
        }
        return type;
    }

    /**
     * Builds a Drama from raw fields, and the type argument is stored as its source id. The
     * notification itself is always shown as TYPE_THREE, so it goes through postNotification with
     * id 3.
     */
    public static void showDramaNotification(int type, String title, String coverImage, int playEpisode, String postback) {
        DramaConfigBean.Drama drama = new DramaConfigBean.Drama();
        drama.setSourceId(type);
        drama.setTitle(title);
        drama.setCoverImage(coverImage);
        drama.setPlayEpisode(playEpisode);
        showNotificationViews(TYPE_THREE, drama, postback);
    }

    @SuppressLint("SimpleDateFormat")
    public static void showNotificationViews(int type, DramaConfigBean.Drama drama, String postback) {
        Context context = AppContextHolder.getInstance().getApplication();
        if (drama == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        if (!NotificationPermission.isEnabled(context)) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StatHelper.INSTANCE.trackNotification(StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt(""), type, null);
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews notifyView;
        if (type == TYPE_ONE) {
            notifyView = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.noti_style1_c : R.layout.noti_style1);
            int requestCode = NotificationUtils.NOTIFICATION_ID;
            notifyView.setOnClickPendingIntent(R.id.v_remove, getRemovePendingIntent(requestCode, requestCode));
        } else if (type == TYPE_TWO) {
            notifyView = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.noti_style2_c : R.layout.noti_style2);
            int requestCode = NotificationUtils.NOTIFICATION_ID;
            notifyView.setOnClickPendingIntent(R.id.v_remove, getRemovePendingIntent(requestCode, requestCode));
        } else {
            notifyView = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.noti_style3_c : R.layout.noti_style3);
            // Fills the episode line by formatting drama.getPlayEpisode() into the decrypted
            // pattern.
            notifyView.setTextViewText(R.id.tv_watch_count, String.format(StringCipher.decrypt(""), drama.getPlayEpisode()));
            // Here the request code is the type itself, so this remove PendingIntent stays
            // distinct from the NOTIFICATION_ID-keyed ones used by types 1 and 2.
            notifyView.setOnClickPendingIntent(R.id.v_remove, getRemovePendingIntent(type, type));
        }
        notifyView.setTextViewText(R.id.tv_title, drama.getTitle());
        NotificationCompat.Builder builder = createBuilder(context, type);
        // The same view serves as the heads-up content and the normal content.
        builder.setCustomHeadsUpContentView(notifyView);
        builder.setContent(notifyView);
        // Posting happens inside the callback, so no notification appears until the cover bitmap
        // is delivered. If the callback never fires, nothing is posted. The builder and view are
        // filled before the load starts, so the callback only has to add the cover.
        ImageUtils.loadBitmap(drama.getCoverImage(), 126, 126, 6, new ImageUtils.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // Rounds the bitmap's corners by 6 dp converted to pixels before placing it in the
                // cover slot.
                notifyView.setImageViewBitmap(R.id.iv_cover, ImageUtils.toRoundCorner(bitmap, ImageUtils.dp2px(6)));
                //封面就绪后发送通知
                if (isSpecialType(type)) {
                    postNotification(builder, notificationManager, type, postback);
                } else {
                    postGroupNotification(builder, notificationManager, notifyView, type, postback);
                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public static void showNotification(String postback) {
        Context context = AppContextHolder.getInstance().getApplication();
        if (AppStateChecker.isDisabled() || StringUtils.isEmpty(AppStateChecker.getToken())) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        int preType = NotifyTypeManager.INSTANCE.getCurrentType();
        StringCipher.decrypt("");
        String tag = StringCipher.decrypt("") + preType;
        if (!NotificationPermission.isEnabled(context)) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StatHelper.INSTANCE.trackNotification(StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt(""), preType, null);
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = createBuilder(context, preType);
        StringCipher.decrypt("");
        RemoteViews notifyView;
        String value;
        if (preType == TYPE_FOUR) {
            value = StringCipher.decrypt("");
            notifyView = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.new_noti_style1_xm : R.layout.new_noti_style1);
            int requestCode = NotificationUtils.NOTIFICATION_ID;
            notifyView.setOnClickPendingIntent(R.id.v_remove, getRemovePendingIntent(requestCode, requestCode));
        } else {
            notifyView = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.new_noti_style2_xm : R.layout.new_noti_style2);
            int requestCode = NotificationUtils.NOTIFICATION_ID;
            notifyView.setOnClickPendingIntent(R.id.v_remove, getRemovePendingIntent(requestCode, requestCode));
            // The coin total defaults to 0.0 when nothing is stored. String.valueOf prints the
            // double as Java does, for example 12.5 as "12.5" and the default as "0.0".
            double totalCoin = PrefsStore.getDouble(StringCipher.decrypt(""), 0.00d);
            value = StringCipher.decrypt("");
            notifyView.setTextViewText(R.id.tv_state, StringCipher.decrypt(""));
            notifyView.setImageViewResource(R.id.tv_btn, R.mipmap.noti_ic_btn_state2);
            notifyView.setTextViewText(R.id.tv_money, String.valueOf(totalCoin));
            notifyView.setTextViewText(R.id.tv_money_tips, StringCipher.decrypt(""));
        }
        builder.setCustomHeadsUpContentView(notifyView);
        builder.setContent(notifyView);
        //通知栏展示
        if (!DateUtils.isSameDay(getLastShowTime(), System.currentTimeMillis())) {
            // The time is written only on the first display of a day, so it holds that day's first
            // show time, not the latest one. It is saved before tracking.
            saveLastShowTime();
            StatHelper.trackEvent(StringCipher.decrypt(""), StringCipher.decrypt(""),
                    null, value, null, null, null, null, null, null);
        }
        // Same routing as in showNotificationViews: TYPE_THREE is posted under its own id, and all
        // other types share the group notification id.
        if (isSpecialType(preType)) {
            postNotification(builder, notificationManager, preType, postback);
        } else {
            postGroupNotification(builder, notificationManager, notifyView, preType, postback);
        }
    }

    /**
     * Same as showNotification without a postback value.
     */
    public static void showDefaultNotification() {
        showNotification("");
    }

    /**
     * The type travels as an extra, and requestCode keeps the PendingIntents apart. Callers here
     * pass either NOTIFICATION_ID twice or the type twice.
     */
    public static PendingIntent getRemovePendingIntent(int type, int requestCode) {
        Application application = AppContextHolder.getInstance().getApplication();
        Intent intent = new Intent(StringCipher.decrypt(""));
        intent.putExtra(StringCipher.decrypt(""), type);
        int flags = NotificationUtils.getPendingIntentFlags();
        PushAutoTrackHelper.hookIntentGetBroadcast(application, requestCode, intent, flags);
        PendingIntent p = PendingIntent.getBroadcast(application, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(p, application, requestCode, intent, flags);
        return p;
    }

    /**
     * True for types 1, 2 and 3.
     */
    private static boolean isCustomType(int type) {
        return type == TYPE_THREE || type == TYPE_ONE || type == TYPE_TWO;
    }

    private static boolean isXiaomiRom() {
        return RomUtils.isXiaomi();
    }

    /**
     * On API 26 and up, when the target SDK is also 26 or higher, it uses the first existing
     * channel among four candidate ids. If none exists, it creates the default channel with high
     * importance. Otherwise it uses a channel-less builder at low priority, which
     * postGroupNotification raises to high on older systems. Every builder is ongoing, public on
     * the lock screen, stamped with the current time, and opens LaunchActivity when tapped.
     */
    private static NotificationCompat.Builder createBuilder(Context context, int type) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.app_name);
            String channelDesc = StringCipher.decrypt("");
            String[] channelsTry = new String[] {StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt(""), StringCipher.decrypt("")};
            String targetChannelId = null;
            // The bound of 4 matches the length of channelsTry. The order sets the preference, and
            // the first channel found wins.
            for (int index = 0; index < 4; index++) {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelsTry[index]);
                if (null != notificationChannel) {
                    targetChannelId = notificationChannel.getId();
                    break;
                }
            }
            if (targetChannelId == null) {
                targetChannelId = NotificationUtils.DEFAULT_CHANNEL_ID;
                NotificationChannel channel = new NotificationChannel(targetChannelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(channelDesc);
                notificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(context, targetChannelId);
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(Notification.PRIORITY_LOW);
        }
        // Ongoing notifications cannot be swiped away by the user; they must be cancelled in code.
        builder.setOngoing(true);
        // Tapping starts LaunchActivity in a fresh, cleared task. The intent carries a true flag
        // and the type, and its PendingIntent is obtained through NotificationUtils with the type.
        Intent finalIntent = new Intent();
        finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finalIntent.putExtra(StringCipher.decrypt(""), true);
        finalIntent.putExtra(StringCipher.decrypt(""), type);
        finalIntent.setClass(context, LaunchActivity.class);
        PendingIntent finalPendingIntent = NotificationUtils.getActivityPendingIntent(type, finalIntent);
        builder.setContentIntent(finalPendingIntent);
        if (isCustomType(type)) {
            builder.setOngoing(true);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // 通知产生的时间，会在通知信息里显示
        builder.setWhen(System.currentTimeMillis());

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }

    /**
     * Builds an explicit intent to DramaDetailActivity in a new, cleared task. It carries the
     * drama, a true flag and the type.
     */
    private static Intent createDramaDetailIntent(DramaConfigBean.Drama drama, int type) {
        Application application = AppContextHolder.getInstance().getApplication();
        Intent intent = new Intent(application, DramaDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringCipher.decrypt(""), drama);
        intent.putExtra(StringCipher.decrypt(""), true);
        intent.putExtra(StringCipher.decrypt(""), type);
        return intent;
    }

    /**
     * Only TYPE_THREE counts here; these notifications are posted with their type as the id, not
     * the shared group id.
     */
    private static boolean isSpecialType(int type) {
        return type == TYPE_THREE;
    }

    /**
     * A notification is identified by its tag and id, and here the id is the type. Posting the
     * same type again therefore replaces the earlier notification of that type. A tracking event
     * follows each post.
     */
    private static void postNotification(NotificationCompat.Builder builder, NotificationManager manager, int type, String TAG_VALUE) {
        String INNER_TAG = StringCipher.decrypt("");
        Notification notification = builder.build();
        manager.notify(INNER_TAG, type, notification);
        PushAutoTrackHelper.onNotify(manager, INNER_TAG, type, notification);
        StatHelper.INSTANCE.trackNotification(StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), type, null);
        StringCipher.decrypt("");
        StringCipher.decrypt("");
    }

    /**
     * Before API 26 this raises priority to high, overriding the low priority set in
     * createBuilder; from API 26 the channel decides. Every call posts under the shared
     * NOTIFICATION_ID with the same tag, so each post replaces the previous group notification,
     * whatever its type.
     */
    private static void postGroupNotification(NotificationCompat.Builder builder, NotificationManager manager, RemoteViews notifyView, int type, String TAG_VALUE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ResourceUtils.getString(R.string.app_name);
            StringCipher.decrypt("");
        } else {
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        builder.setTicker("", notifyView);
        // Bitmask that enables the default sound and lights but not vibration. On API 26 and up
        // the channel settings govern these instead.
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        builder.setGroup(StringCipher.decrypt(""));
        //发送通知
        String INNER_TAG = StringCipher.decrypt("");
        int id = NotificationUtils.NOTIFICATION_ID;
        Notification notification = builder.build();
        manager.notify(INNER_TAG, id, notification);
        PushAutoTrackHelper.onNotify(manager, INNER_TAG, id, notification);
        StringCipher.decrypt("");
        String format = StringCipher.decrypt("");
        String source = StringCipher.decrypt(type == TYPE_ONE
                ? ""
                : "");
        String.format(format, source, TAG_VALUE);
        StatHelper.INSTANCE.trackNotification(StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), type, null);
        // Records the type and postback only after the notification has been posted and tracked.
        NotifyRecorder.record(type, TAG_VALUE);
    }

    private static void saveLastShowTime() {
        PrefsStore.putLong(lastShowTimeKey, System.currentTimeMillis());
    }

    /**
     * Returns 0 when no time has been saved, which isSameDay then compares against the current
     * time.
     */
    private static Long getLastShowTime() {
        return PrefsStore.getLong(lastShowTimeKey, 0L);
    }
}
