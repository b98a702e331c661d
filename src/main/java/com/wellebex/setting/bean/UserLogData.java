/*
 * Holds one log entry: its file path and the date shown for it.
 */
package com.wellebex.setting.bean;

public class UserLogData {
    /**
     * UserLogAdapter stores this as the row view's tag.
     */
    public String filePath;
    /**
     * 用于在列表显示的日期
     */
    public String displayDate;
}
