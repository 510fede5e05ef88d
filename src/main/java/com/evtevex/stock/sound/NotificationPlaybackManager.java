/*
 * Playback queue control: add to it, remove from it, clear it, or stop playback.
 */
package com.evtevex.stock.sound;

public interface NotificationPlaybackManager {

    void addToQueue();

    void removeFromQueue();

    void clearQueue();

    void stopPlayback();
}
