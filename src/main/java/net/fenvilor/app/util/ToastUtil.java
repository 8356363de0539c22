package net.fenvilor.app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {
    public static void showShortlToast(Context mContext, String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    public static void showLonglToast(Context mContext, String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_LONG).show();
    }

    public static void showCenterBottomToast(Context mContext, String msg) {
        final Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        // Where the system draws text toasts itself (Android 11 on), getView() is null and the
        // toast shows as it is; else it is a LinearLayout whose first child is the message TextView.
        if (toast.getView() instanceof LinearLayout) {
            LinearLayout toastView = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) toastView.getChildAt(0);
            // Centers the message horizontally inside the toast.
            messageTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        toast.show();
    }
}
