/*
 * Binds one list that holds recipe rows and express ad views from two SDKs. getItemViewType sorts
 * each element into a recipe or ad type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either fills the recipe fields or places the ad view into the holder's frame.
 * The field keeps the list object the caller passed in, so removals made here by the dislike
 * callback also change the caller's list. Taps on recipe rows reach the click listener with the
 * bound position.
 */
package net.fenvilor.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.entity.MenuListBean;
import net.fenvilor.app.ui.vo.FoodListVo;
import net.fenvilor.app.util.ImageUtil;

/**
 * Mixes recipe rows (MenuListBean.ObjectBean, or FoodListVo on the home page) and express ad views
 * from two SDKs in one list. The element type alone decides the view type.
 */
public class FoodAdRecyclerAdapter extends RecyclerView.Adapter {
    public static final String TAG = "FoodAdRecyclerAdapter";

    private OnItemClickListener mOnItemClickListener;

    /**
     * Also passed to setDislikeCallback when a TT ad is bound.
     */
    public Activity context;
    /**
     * Mixed list of recipe elements and ad view objects, shown in list order.
     */
    public List list;
    /**
     * 0 marks recipe rows and 1 marks ad rows; the two values only need to differ.
     */
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final int ITEM_VIEW_TYPE_AD = 1;

    public FoodAdRecyclerAdapter(Activity context, List list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows get the frame layout that holds an ad view, and every other type gets the recipe
        // row layout.
        if (ITEM_VIEW_TYPE_AD == viewType) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_home_list_ad,null);
            return new AdViewHolder(layout);
        } else {
            View layout = LayoutInflater.from(context).inflate(R.layout.adapter_foods_list_new, null);
            return new FoodListRecyclerViewHolder(layout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FoodListRecyclerViewHolder) {
            FoodListRecyclerViewHolder foodListRecyclerViewHolder = (FoodListRecyclerViewHolder) holder;

            // Only ObjectBean and FoodListVo elements get the normal view type.
            MenuListBean.ObjectBean objectBean = toObjectBean(list.get(position));
            // The "" + concatenation turns a null tip into the text "null" instead of passing null
            // to setText.
            foodListRecyclerViewHolder.tvTips.setText("" + objectBean.getTips());
            // The counts get a fixed Chinese suffix appended to the number.
            foodListRecyclerViewHolder.tvCollectCount.setText(objectBean.getLikeCount() + "收藏");
            foodListRecyclerViewHolder.tvScanCount.setText(objectBean.getViewCount() + "浏览");
            foodListRecyclerViewHolder.tvFoodName.setText("" + objectBean.getBookName());
            ImageUtil.display(context, foodListRecyclerViewHolder.imageView, objectBean.getImageUrl());

            // A new listener is set on every bind and replaces the one left by the row this holder
            // showed before; it reports the position captured at bind time.
            foodListRecyclerViewHolder.adapterRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            if (list.get(position) instanceof TTNativeExpressAd) {
                TTNativeExpressAd ad = (TTNativeExpressAd) list.get(position);
                // The dislike callback is set before the ad view is placed in the frame.
                bindAdListener(ad,adViewHolder.fmAdLayout);

                if (adViewHolder.fmAdLayout != null) {
                    View adView = ad.getExpressAdView();

                    if (adView != null) {//渲染成功的模板广告
                        // When the ad view already has a parent, nothing in this frame changes.
                        if (adView.getParent() == null) {
                            // Clears any ad view left in a recycled holder before the new one is
                            // added.
                            adViewHolder.fmAdLayout.removeAllViews();
                            adViewHolder.fmAdLayout.addView(adView);//添加广告视图

                        }
                    }
                }
            } else if (list.get(position) instanceof NativeExpressADView){//GDT
                NativeExpressADView nativeExpressADView = (NativeExpressADView)list.get(position);
                // A recycled holder may still hold an earlier ad view, which is cleared before
                // this one is added; this ad view leaves a holder that still holds it.
                if (adViewHolder.fmAdLayout.getChildCount() > 0) {
                    adViewHolder.fmAdLayout.removeAllViews();
                }
                if (nativeExpressADView.getParent() != null) {
                    ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
                }
                // The GDT view is added even when it was just taken from another parent.
                adViewHolder.fmAdLayout.addView(nativeExpressADView);
            }
        }
    }

    /**
     * Holder for recipe rows; each child view is looked up once, when the row view is created.
     */
    private class FoodListRecyclerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvFoodName;
        public TextView tvScanCount;
        public TextView tvCollectCount;
        public TextView tvTips;
        public RelativeLayout adapterRootView;

        public FoodListRecyclerViewHolder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.image);
            tvFoodName = convertView.findViewById(R.id.foodName);
            tvScanCount = convertView.findViewById(R.id.scanCount);
            tvCollectCount = convertView.findViewById(R.id.collectCount);
            tvTips = convertView.findViewById(R.id.tips);
            adapterRootView = convertView.findViewById(R.id.adapterRootView);
        }
    }

    /**
     * Holder for ad rows; fmAdLayout is the frame that receives the ad view.
     */
    private static class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout fmAdLayout;
        public AdViewHolder(@NonNull View convertView) {
            super(convertView);

            fmAdLayout = convertView.findViewById(R.id.iv_listitem_express);
        }
    }

    /**
     * 设置广告的相关的交互监听
     *
     * @param ad
     */
    private void bindAdListener(TTNativeExpressAd ad,FrameLayout frameLayout) {
        // Only the dislike callback is bound, with customStyle false.
        bindDislike(ad, false,frameLayout);
    }

    /**
     * 设置广告的不喜欢
     *
     * @param ad
     * @param customStyle 是否自定义样式
     */
    private void bindDislike(final TTNativeExpressAd ad, boolean customStyle,FrameLayout frameLayout) {
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value) {
                // The ad is removed by object identity, because its position is not known here,
                // and the whole list is refreshed.
                list.remove(ad);
                notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes ad elements as well as recipe rows.
        return list.size();
    }

    /**
     * The home page's FoodListVo rows show the same fields as an ObjectBean.
     */
    private static MenuListBean.ObjectBean toObjectBean(Object item) {
        if (!(item instanceof FoodListVo)) {
            return (MenuListBean.ObjectBean) item;
        }
        FoodListVo vo = (FoodListVo) item;
        MenuListBean.ObjectBean objectBean = new MenuListBean.ObjectBean();
        objectBean.setBookName(vo.foodName);
        objectBean.setTips(vo.healthTips);
        objectBean.setImageUrl(vo.imageUrl);
        // Integer.parseInt needs both count strings to be plain decimal integers, for example "12"
        // becomes 12; any other text throws NumberFormatException.
        objectBean.setLikeCount(Integer.parseInt(vo.colleatCount));
        objectBean.setViewCount(Integer.parseInt(vo.scanCount));
        return objectBean;
    }

    /**
     * Anything that is neither an ObjectBean nor a FoodListVo counts as an ad. Unknown types get an
     * AdViewHolder and bind nothing.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof MenuListBean.ObjectBean || list.get(position) instanceof FoodListVo) {
            return ITEM_VIEW_TYPE_NORMAL;
        } else {
            return ITEM_VIEW_TYPE_AD;
        }
    }
}
