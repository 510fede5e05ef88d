package core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import ru.pelraro.notify.core.utils.AlarmReceiver;

/**
 * Alarms through AlarmManager; each one fires AlarmReceiver with the tag as the intent action. An
 * alarm is identified by its tag and extras, so the same pair replaces or cancels it.
 */
final class AlarmSchedulerImpl implements AlarmScheduler {
    private final Context context;

    AlarmSchedulerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Builder builder() {
        return new AlarmBuilder();
    }

    private final class AlarmBuilder implements Builder {
        private String tag;
        private boolean repeating;
        private long interval;
        private final Intent intent = new Intent(context, AlarmReceiver.class);
        private final java.util.TreeMap<String, String> extras = new java.util.TreeMap<>();

        @Override
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public Builder setRepeating(boolean repeating) {
            this.repeating = repeating;
            return this;
        }

        @Override
        public Builder setInterval(long intervalMillis) {
            this.interval = intervalMillis;
            return this;
        }

        @Override
        public Builder putExtra(String key, String value) {
            intent.putExtra(key, value);
            extras.put(key, value);
            return this;
        }

        private PendingIntent pendingIntent() {
            if (tag == null) {
                throw new IllegalStateException("Alarm tag must be set");
            }
            intent.setAction(tag);
            return PendingIntent.getBroadcast(context, (tag + extras).hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        @Override
        public void schedule() {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            long triggerAt = SystemClock.elapsedRealtime() + interval;
            if (repeating) {
                manager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, triggerAt, interval, pendingIntent());
            } else {
                manager.set(AlarmManager.ELAPSED_REALTIME, triggerAt, pendingIntent());
            }
        }

        @Override
        public void cancel() {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            manager.cancel(pendingIntent());
        }
    }
}
