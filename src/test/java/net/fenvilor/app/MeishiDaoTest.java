package net.fenvilor.app;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvilor.app.db.dao.MeishiDao;
import net.fenvilor.app.db.dao.table.MeishiTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** MeishiDao on the application's own database (DatabaseHelper, db_cook.db). */
@RunWith(RobolectricTestRunner.class)
public class MeishiDaoTest {
    private final MeishiDao dao = new MeishiDao(RuntimeEnvironment.getApplication());

    @Test
    public void collectAndHistoryAreTwoFlagsOfOneRowClearedApart() {
        dao.insertOrUpdate(row("1001", "红烧肉", 1, 1, true));
        dao.insertOrUpdate(row("1004", "宫保鸡丁", 2, 0, false));

        dao.clearHistory();
        assertEquals("[]", names(dao.getHistoryData()));
        assertEquals("[红烧肉]", names(dao.getCollectData()));
        dao.clearCollect();
        assertEquals("[]", names(dao.getCollectData()));
        assertEquals("rows stay, only their flags go", 2, dao.queryAll().size());
    }

    /**
     * The lists show newest first and a swipe passes size-1-position (FoodListSwipeRecyclerAdapter);
     * the positional clears must hit that row, also after a recipe was viewed or collected again.
     */
    @Test
    public void newestFirstAndPositionalClearsHitTheShownRow() {
        dao.insertOrUpdate(row("1001", "红烧肉", 1, 1, true));
        dao.insertOrUpdate(row("1002", "糖醋里脊", 2, 2, true));
        dao.insertOrUpdate(row("1003", "鱼香肉丝", 3, 3, true));
        dao.insertOrUpdate(row("1001", "红烧肉", 4, 4, true));
        assertEquals("[红烧肉, 鱼香肉丝, 糖醋里脊]", names(dao.getHistoryData()));
        assertEquals("[红烧肉, 鱼香肉丝, 糖醋里脊]", names(dao.getCollectData()));

        dao.clearHistory(3 - 1 - 0);
        assertEquals("[鱼香肉丝, 糖醋里脊]", names(dao.getHistoryData()));
        dao.clearCollect(3 - 1 - 1);
        assertEquals("[红烧肉, 糖醋里脊]", names(dao.getCollectData()));
    }

    /** A row as the detail screens write it; dates in seconds from a fixed start, 0 for none. */
    private static MeishiTable row(String code, String name, int historyAt, int collectAt, boolean collect) {
        MeishiTable row = new MeishiTable();
        row.caipuCode = code;
        row.caipuName = name;
        row.historyDate = new Date(1_700_000_000_000L + historyAt * 1000L);
        row.collectDate = collectAt == 0 ? null : new Date(1_700_000_000_000L + collectAt * 1000L);
        row.isCollect = collect;
        return row;
    }

    private static String names(List<MeishiTable> rows) {
        List<String> names = new ArrayList<>();
        for (MeishiTable row : rows) {
            names.add(row.caipuName);
        }
        return names.toString();
    }
}
