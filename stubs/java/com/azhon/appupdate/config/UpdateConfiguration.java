// Stand-in for com.azhon.appupdate.config's UpdateConfiguration (not served): the update dialog's
// options; the stand-in uses only the forced-upgrade flag. Only the members this app calls.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        return this;
    }

    public UpdateConfiguration setDialogImage(int dialogImage) {
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int dialogButtonColor) {
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
