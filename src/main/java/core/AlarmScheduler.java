package core;

/**
 * Schedules alarms that post a bus message, named by the alarm's tag, when they fire.
 */
public interface AlarmScheduler {
    Builder builder();

    /**
     * One alarm: the tag names the MessageType to post; the same tag cancels it.
     */
    interface Builder {
        Builder setTag(String tag);

        Builder setRepeating(boolean repeating);

        Builder setInterval(long intervalMillis);

        Builder putExtra(String key, String value);

        void schedule();

        void cancel();
    }
}
