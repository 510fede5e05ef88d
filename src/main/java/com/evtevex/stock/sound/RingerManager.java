/*
 * Ringer queries (muted, policy access needed) and a raise-volume-to-maximum action.
 */
package com.evtevex.stock.sound;

public interface RingerManager {

    void setVolumeToMax();

    boolean isRingerOnMute();

    boolean shouldRequestNotificationPolicyAccess();
}
