package com.qualaro.booktok.widgets.dialog;

/**
 * 通用弹窗的按钮回调. Both methods do nothing by default, so a caller overrides only the buttons it
 * handles. The center button reports as the right one.
 */
public interface OnDialogClickListener {

    default void leftButtonClick(String flag) {
    }

    default void rightButtonClick(String flag, String message) {
    }
}
