/*
 * Full-screen, dimmed popup menu that either closes itself or sends the user to the collect or
 * history list, to settings, or to a share sheet. init inflates the layout, sizes the window to
 * the whole screen and wires each entry, and each menu entry dismisses this popup after acting.
 * One SharePopupWindown is created up front and reused for every share tap, and
 * getSharePopupWindown lets the caller reach it. show() must run only after construction, since it
 * needs the stored activity's window.
 */
package net.fenvilor.app.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;

public class MenuPopupWindown extends PopupWindow {

    private Activity activity;
    /**
     * Created once in init with the same activity and shared by every share tap for the life of
     * this menu.
     */
    private SharePopupWindown sharePopupWindown;

    public MenuPopupWindown(Activity activity) {
        super(activity);
        init(activity);
    }

    public SharePopupWindown getSharePopupWindown() {
        return sharePopupWindown;
    }

    private void init(final Activity activity) {
        this.activity = activity;
        sharePopupWindown = new SharePopupWindown(activity);

        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_home_menu, null);

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The ARGB value 0xB0000000 is black at alpha 176 of 255. This is the dim layer drawn
        // around the menu content.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOutsideTouchable(true);
        setTouchable(true);

        mMenuView.findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The empty listener makes the content area clickable, so taps on it are consumed there
        // and do nothing rather than being passed on.
        mMenuView.findViewById(R.id.rlContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mMenuView.findViewById(R.id.llMenuCollect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only source is set. catName stays null and catid stays 0 for this request.
                FoodCollectOrHistoryVo vo = new FoodCollectOrHistoryVo();
                vo.source = FoodCollectOrHistoryVo.Source.collect;
                IntentController.intentToFoodCollectOrHistoryActivity(MenuPopupWindown.this.activity, vo);
                MenuPopupWindown.this.dismiss();
            }
        });

        mMenuView.findViewById(R.id.llMenuHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodCollectOrHistoryVo vo = new FoodCollectOrHistoryVo();
                vo.source = FoodCollectOrHistoryVo.Source.history;
                IntentController.intentToFoodCollectOrHistoryActivity(MenuPopupWindown.this.activity, vo);
                MenuPopupWindown.this.dismiss();
            }
        });

        mMenuView.findViewById(R.id.llMenuSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentController.intentToSettingActivity(activity);
                dismiss();

            }
        });

        mMenuView.findViewById(R.id.llMenuShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share popup is shown on the activity's decor view, not inside this popup, so
                // dismissing this menu afterwards leaves the share sheet open.
                MenuPopupWindown.this.sharePopupWindown.show();
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.ivMenuBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Anchored at the center of the decor view. With MATCH_PARENT width and height, the popup
     * covers the whole activity window.
     */
    public void show() {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


}
