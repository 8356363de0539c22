/*
 * A bottom-bar button made of an icon and a label, whose icon swaps between two drawables as its
 * selected state changes. Both drawables and the label come from XML attributes read once in the
 * constructor. An absent attribute leaves the layout's own image or text in place.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fenvilor.app.R;

public class HomepageBottomButton extends LinearLayout {

    private Context context;

    private Drawable unselectedDrawable;
    private Drawable selectedDrawable;
    private String bottomText;

    private ImageView iv;
    private TextView tv;

    public HomepageBottomButton(Context context) {
        this(context, null);
    }

    public HomepageBottomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // The attributes are read into fields before initView, which needs them to fill the
        // inflated views; recycle releases the TypedArray once it is done.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomepageBottomButton);

        unselectedDrawable = typedArray.getDrawable(R.styleable.HomepageBottomButton_iconUnselected);
        selectedDrawable = typedArray.getDrawable(R.styleable.HomepageBottomButton_iconSelected);
        bottomText = typedArray.getString(R.styleable.HomepageBottomButton_bottomText);

        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context){
        inflate(context, R.layout.view_homepage_bottom, this);

        tv = findViewById(R.id.tv);

        if(!TextUtils.isEmpty(bottomText)){
            tv.setText(bottomText);
        }

        iv = findViewById(R.id.iv);
        if(unselectedDrawable != null){
            iv.setImageDrawable(unselectedDrawable);
        }
    }

    /**
     * Keeps View's selected state and then swaps the icon; if the drawable for the new state is
     * missing, the current icon stays.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if(selected){
            if(selectedDrawable != null){
                iv.setImageDrawable(selectedDrawable);
            }
        }else {
            if(unselectedDrawable != null){
                iv.setImageDrawable(unselectedDrawable);
            }
        }
    }
}
