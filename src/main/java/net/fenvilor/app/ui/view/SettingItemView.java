/*
 * Inflates a settings row from layout and sets its left label once from the itemName attribute.
 * Callers set the right-hand text later through setItemText.
 */
package net.fenvilor.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenvilor.app.R;

/**
 * Settings row: the label from app:itemName on the left and a text set by setItemText on the right.
 */
public class SettingItemView extends RelativeLayout {
    private TextView tvItemName;
    private TextView tvItemText;

    public SettingItemView(Context context, AttributeSet attrs) {
        // Only XML constructors exist, so the view has to come from a layout. defStyleAttr 0 means
        // no theme default style is applied.
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the row's views under this layout, so the
        // lookups below find them.
        inflate(context, R.layout.view_setting_item, this);
        tvItemName = findViewById(R.id.tv_item_name);
        tvItemText = findViewById(R.id.tv_item_text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // When itemName is not set, getString returns null and the label stays empty.
        tvItemName.setText(typedArray.getString(R.styleable.SettingItemView_itemName));
        // The TypedArray is returned to the pool once the label is read, and it must not be used
        // after this.
        typedArray.recycle();
    }

    public void setItemText(String text) {
        tvItemText.setText(text);
    }
}
