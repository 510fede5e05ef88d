/*
 * Declares the app update steps: deciding whether to check and whether an update exists, starting
 * the check or install, reacting to the dialog buttons, and supplying that dialog.
 */
package com.evtevex.stock;

import android.app.Activity;

import com.evtevex.stock.ui.MessageDialogFragment;

/**
 * App update flow. onUpdateFinished receives whether the update flow succeeded.
 */
public interface AppUpdateService {

    boolean isNeedCheckUpdate();
    boolean isAvailableUpdate();
    void checkAndInstall();
    void checkUpdate();
    void onUpdateFinished(Activity activity, boolean isSuccess);
    void onUpdatePositiveClicked(Activity activity);
    void onUpdateNegativeClicked(Activity activity);
    MessageDialogFragment getAppUpdateDialog();
}
