package net.fenvilor.app.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;
import net.fenvilor.app.ui.fragment.FoodCollectionAndHistoryFragment;
import net.fenvilor.app.ui.view.FoodsListRecyclerViewNew;
import net.fenvilor.app.ui.vo.FoodCollectOrHistoryVo;

/**
 * A category's recipes, searched by its name as FoodsResultActivity searches a keyword, or the
 * collected or viewed recipes from the database, in the same list.
 */
public class FoodCollectOrHistoryActivity extends FoodsResultActivity {
    private FoodCollectOrHistoryVo vo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        vo = (FoodCollectOrHistoryVo) getIntent().getSerializableExtra(FoodCollectOrHistoryActivity.class.getSimpleName());
        // FoodsResultActivity shows this as the title and searches it.
        String title = vo.source == FoodCollectOrHistoryVo.Source.recommendCategory ? vo.catName
                : vo.source == FoodCollectOrHistoryVo.Source.collect ? "我的收藏" : "浏览历史";
        getIntent().putExtra(SEARCH_TXT, title);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getList() {
        if (vo.source == FoodCollectOrHistoryVo.Source.recommendCategory) {
            super.getList();
            return;
        }
        MeishiDao meishiDao = new MeishiDao(this);
        List<MeishiTable> rows = vo.source == FoodCollectOrHistoryVo.Source.collect ? meishiDao.getCollectData() : meishiDao.getHistoryData();
        FoodsListRecyclerViewNew listView = findViewById(R.id.foodsListRecyclerView);
        // All rows come at once, so there is nothing more to load.
        listView.setIsRefresh(false, false);
        listView.loadAllData(FoodCollectionAndHistoryFragment.transFoodListVo(rows));
    }
}
