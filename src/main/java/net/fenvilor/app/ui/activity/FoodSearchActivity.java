/*
 * Runs the recipe search screen: a text box with a search action, a fixed list of suggested terms
 * and a list of earlier searches read from a local database. Every way of starting a search goes
 * through doSearch: the keyboard search key, a tapped suggestion or a tapped history entry.
 * doSearch first records the term in the history table and then opens the results screen. The
 * history list is read only once, in onCreate, so searches made here do not appear in it until the
 * screen is created again.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.fenvilor.app.R;
import net.fenvilor.app.db.dao.SearchHistoryDao;
import net.fenvilor.app.db.dao.table.SearchHistoryTable;
import net.fenvilor.app.entity.response.entity.CatetoryChild2Entity;
import net.fenvilor.app.ui.adapter.BaseRecyclerAdapter;
import net.fenvilor.app.ui.controller.IntentController;
import net.fenvilor.app.ui.view.FoodSelectRecyclerView;
import net.fenvilor.app.util.InputTools;
import net.fenvilor.app.util.ToastUtil;
import net.fenvilor.app.util.statubar.StatusBarCompat;

public class FoodSearchActivity extends BaseActivity {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.foodSelectRecyclerView)
    FoodSelectRecyclerView foodSelectRecyclerView;
    @BindView(R.id.foodSelectHistoryRecyclerView)
    FoodSelectRecyclerView foodSelectHistoryRecyclerView;
    /**
     * Created in onCreate before the history is loaded; every read and write of search history on
     * this screen goes through it.
     */
    private SearchHistoryDao searchHistoryDao;

    /**
     * Bound to the tvClear view, but it closes the screen rather than clearing the text.
     */
    @OnClick(R.id.tvClear)
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_select);
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.colorPrimary));
        // bind has to follow setContentView because it looks the annotated ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The DAO must exist before requestSearcheHistoryData queries it, which fixes this order.
        searchHistoryDao = new SearchHistoryDao(mInstance);
        initView();
        requestHotData();
        requestSearcheHistoryData();
    }

    private void initView() {
        // Focus goes to the search box at once so the user can type without tapping it first.
        etSearch.requestFocus();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other editor actions do
                // nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getEditableText().toString();
                    // TextUtils.isEmpty is true only for null or zero length, so an empty box
                    // shows a toast while text made only of spaces is still searched.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showShortlToast(mInstance, "请输入搜索内容");
                    } else {
                        doSearch(keyword);
                        InputTools.HideKeyboard(etSearch);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
    }

    private void doSearch(String keyword) {
        // The term is saved before navigating. Because of this, every search adds a history entry,
        // including searches started from a suggestion or from history itself.
        saveData(keyword);
        IntentController.intentToSearchResultActivity(mInstance, keyword);
    }

    private void requestHotData() {
        // The suggestions are nine entries built in code, each with only cName set; that is the
        // value a tap searches for.
        List<CatetoryChild2Entity> list = new ArrayList<>();
        CatetoryChild2Entity catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "最新菜谱";
        list.add(catetoryChild2Entity);

        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "减肥吃什么";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "可乐鸡翅";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "酸汤肥牛";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "西红柿炖牛腩";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "茄汁大虾";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "老鸭汤";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "家常菜";
        list.add(catetoryChild2Entity);


        catetoryChild2Entity = new CatetoryChild2Entity();
        catetoryChild2Entity.cName = "戚风蛋糕";
        list.add(catetoryChild2Entity);


        foodSelectRecyclerView.loadData(list);
        foodSelectRecyclerView.getAdapter().setmOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list that was passed to loadData, so position 2 is
                // the third entry added above. The term is written into the box before searching
                // so that it is still there when the user comes back.
                String keyword = list.get(position).cName;
                etSearch.setText(keyword);
                doSearch(keyword);
            }
        });
    }

    private void requestSearcheHistoryData() {
        List<SearchHistoryTable> searchHistoryTables = searchHistoryDao.queryAll();
        List<CatetoryChild2Entity> list = new ArrayList<>();
        CatetoryChild2Entity catetoryChild2Entity;
        // Each history row becomes an entry that carries only its searchText, in the order
        // queryAll returned the rows.
        for (int i = 0; i < searchHistoryTables.size(); i++) {

            catetoryChild2Entity = new CatetoryChild2Entity();
            catetoryChild2Entity.cName = searchHistoryTables.get(i).searchText;
            list.add(catetoryChild2Entity);
        }

        foodSelectHistoryRecyclerView.loadData(list);
        foodSelectHistoryRecyclerView.getAdapter().setmOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexing searchHistoryTables directly matches the displayed entry because the
                // displayed list was built from it one-to-one and in the same order.
                SearchHistoryTable searchHistoryTable = searchHistoryTables.get(position);
                etSearch.setText(searchHistoryTable.searchText);
                doSearch(searchHistoryTable.searchText);
            }
        });
    }

    private void saveData(String keyword) {
        // Each call builds a new row that holds only the keyword and passes it to the DAO's
        // insert.
        SearchHistoryTable searchHistoryTable = new SearchHistoryTable();
        searchHistoryTable.searchText = keyword;
        searchHistoryDao.insert(searchHistoryTable);
    }

}
