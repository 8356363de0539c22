/*
 * A tab title made of a text label with a divider beneath it, both coloured by selection state.
 * When selected, the label and divider take the selected colour; when not, the label uses the
 * black colour resource and the divider turns transparent. The colour and text come from XML
 * attributes, and the divider width can be set afterwards.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenvilor.app.R;

public class IndicatorTitle extends RelativeLayout {
    private Context context;
    private TextView title;
    private View divider;

    private int pressedColor;

    private String titleText;

    private int count = 0;
    
    public IndicatorTitle(Context context) {
        this(context, null);
    }

    public IndicatorTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorTitle);

        // The selected colour is black if it is unset.
        pressedColor = typedArray.getColor(R.styleable.IndicatorTitle_indicatorTextSelectedColor, Color.BLACK);
        titleText = typedArray.getString(R.styleable.IndicatorTitle_indicatorText);

        // A missing text attribute becomes an empty title rather than null.
        if(titleText == null){
            titleText = "";
        }

        typedArray.recycle();

        initView(context);
    }


    /**
     * The new params start from the divider's current ones, take the given width and get rules
     * that centre the divider horizontally at the parent's bottom.
     */
    public void setDiverWidth(int width){
        if(divider != null){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(divider.getLayoutParams());
            layoutParams.width = width;
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            divider.setLayoutParams(layoutParams);
        }
    }


    private void initView(Context context) {
        inflate(context, R.layout.view_indicator_title, this);

        title = findViewById(R.id.title);
        divider = findViewById(R.id.divider);

        // The title text is set here first; setTitleText shows a new one.
        title.setText(titleText);
    }

    /**
     * The divider is recoloured along with the text so both follow the same selected state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        setDividerSelected(selected);

        if (selected) {
            title.setTextColor(pressedColor);
        }  else {
            title.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public void setTitleText(String titleText){
        this.titleText = titleText;
        title.setText(titleText);
    }

    private void setDividerSelected(boolean selected) {
        if (selected) {
            divider.setBackgroundColor(pressedColor);
        } else {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, which casts to 28.
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
