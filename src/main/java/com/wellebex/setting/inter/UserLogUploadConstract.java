/*
 * Callback contract: the view gets one success flag per upload.
 */
package com.wellebex.setting.inter;

public interface UserLogUploadConstract {
    interface View {
        void handleResult(boolean result);
    }
}
