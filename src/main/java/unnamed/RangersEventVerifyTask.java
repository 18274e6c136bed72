/*
 * A task that repeatedly checks an event through EventVerifier, with a one-second interval
 * reported by both interval getters. A success resets the consecutive-failure count. Once more
 * than three checks fail in a row, event verification is turned off for this event name.
 */
package unnamed;

import com.ralnevan.applog.AppLog;

/**
 * 定时验证事件的任务
 * 用来检查mRangersEventVerifyEnable是否需要为false
 */
public class RangersEventVerifyTask extends Task {
    public final String eventName;
    public final TaskParams params;
    public final AppLog appLog;
    public int failureCount = 0;

    public RangersEventVerifyTask(TaskParams taskParams, String eventName) {
        super(taskParams);
        this.eventName = eventName;
        params = taskParams;
        appLog = AppLog.getInstance(params.config.getContext());
    }

    @Override
    public long[] getIntervals() {
        return new long[]{1000};
    }

    @Override
    public long getIntervalMillis() {
        return 1000;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public boolean doTask() {
        if (EventVerifier.verify(params, null, eventName)) {
            failureCount = 0;
        } else {
            failureCount++;
        }
        // The fourth consecutive failure is the first to disable verification. Every further
        // failure in the streak calls the setter again.
        if (failureCount > 3) {    //连续超过3次验证失败 则关闭事件验证
            appLog.setRangersEventVerifyEnable(false, eventName);
        }
        // Returns true whether the check passed or failed.
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
