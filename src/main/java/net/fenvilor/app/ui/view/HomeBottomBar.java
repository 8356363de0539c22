/*
 * A three-button bottom navigation bar, inflated from a layout, that also owns a MenuPopupWindown.
 * A click maps the button's view id to a page index from 0 to 2, marks only that button selected
 * and reports the index to the PageChangeListener. With no listener set, clicks are ignored
 * entirely. setCurrenPage lets callers select a page by index without notifying the listener.
 */
package net.fenvilor.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.ui.listener.PageChangeListener;

public class HomeBottomBar extends FrameLayout implements View.OnClickListener {
    private static final String TAG = HomeBottomBar.class.getSimpleName();

    /**
     * Page names for the deprecated setCurrentPage.
     */
    public enum Pages{
        home, category, my
    }

    private PageChangeListener pageChangeListener;
    private Context mContext;
    private HomepageBottomButton btnCaipu;
    private HomepageBottomButton btnFenlei;
    private HomepageBottomButton btnWode;

    private List<HomepageBottomButton> homepageBottomButtons;
    private MenuPopupWindown menuPopupWindown;

    public HomeBottomBar(@NonNull Context context) {
        this(context, null);
    }

    public HomeBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;

        // The context must be an Activity, or this cast throws ClassCastException.
        menuPopupWindown = new MenuPopupWindown((Activity) mContext);

        // Passing this as root attaches the layout to the bar, so findViewById on the returned
        // view finds the three buttons.
        View view = inflate(context, R.layout.title_home_bottom, this);

        btnCaipu = view.findViewById(R.id.btn_caipu);
        btnFenlei = view.findViewById(R.id.btn_fenlei);
        btnWode = view.findViewById(R.id.btn_wode);

        btnCaipu.setOnClickListener(this);
        btnFenlei.setOnClickListener(this);
        btnWode.setOnClickListener(this);

        // List order defines the page index: 0 is btnCaipu, 1 is btnFenlei and 2 is btnWode,
        // matching the cases in onClick.
        homepageBottomButtons = new ArrayList<>();
        homepageBottomButtons.add(btnCaipu);
        homepageBottomButtons.add(btnFenlei);
        homepageBottomButtons.add(btnWode);
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener){
        this.pageChangeListener = pageChangeListener;
    }

    @Override
    public void onClick(View view) {
        if(pageChangeListener == null){
            return;
        }

        // An id outside the three cases leaves position at 0.
        int position = 0;
        switch (view.getId()){
            case R.id.btn_caipu:
                position = 0;
                break;

            case R.id.btn_fenlei:
                position = 1;
                break;

            case R.id.btn_wode:
                position = 2;
                break;
        }

        // The selection is updated before the listener runs, so the listener sees the new state.
        setCurrenPage(position);
        pageChangeListener.onPageSelect(position);
    }

    public MenuPopupWindown getMenuPopupWindown() {
        return menuPopupWindown;
    }

    public SharePopupWindown getSharePopupWindown() {
        return menuPopupWindown.getSharePopupWindown();
    }

    /**
     * Clears every button and then selects the one at position; an index outside 0 to 2 throws
     * IndexOutOfBoundsException.
     */
    public void setCurrenPage(int position){
        for (HomepageBottomButton btn:homepageBottomButtons){
            btn.setSelected(false);
        }

        homepageBottomButtons.get(position).setSelected(true);
    }

    @Deprecated
    public void setCurrentPage(HomeBottomBar.Pages endPage){
        // Unlike setCurrenPage, this only sets the matching button selected and clears none of the
        // others.
        switch (endPage){
            case home:
                btnCaipu.setSelected(true);
                break;

            case category:
                btnFenlei.setSelected(true);
                break;

            case my:
                btnWode.setSelected(true);
                break;
        }
    }

}
