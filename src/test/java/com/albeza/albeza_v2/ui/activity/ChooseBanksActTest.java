/*
 * Exercises the bank picker against the test server: paging by pull-up, keyword search and
 * returning the chosen bank. The first page shows 10 banks and the second adds 3 for 13, after
 * which another pull-up gets the no-more-data toast. search() types into the search field and
 * fires the IME search action, which is how a query is submitted.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2.bean.ChooseBanksRsBean;
import com.albeza.albeza_v2_szb.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class ChooseBanksActTest extends ServerTest {

    private static void search(ChooseBanksAct activity, String text) {
        EditText query = activity.findViewById(R.id.search_src_text);
        query.setText(text);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesPagesAndReturnsTheChosenBank() {
        ChooseBanksAct activity = Robolectric.buildActivity(ChooseBanksAct.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter().getCount() == 10);
        pullUp(list, activity.findViewById(R.id.refreshLayout));
        waitUntil(() -> list.getAdapter().getCount() == 13);
        // Advancing the main looper by a second gives the refresh layout time to settle its
        // load-more state before the next pull-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pullUp(list, activity.findViewById(R.id.refreshLayout));
        waitForToast("没有更多数据了");

        // An empty query gets a toast asking for a keyword. A query with no match hides the list,
        // and a matching one shows it again with 7 rows.
        search(activity, "");
        waitForToast("请输入关键字查找");
        search(activity, "花旗");
        waitUntil(() -> list.getVisibility() == View.GONE);
        search(activity, "中国");
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 7);

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The bank comes back as a Serializable under DATA_BEAN, with result code 100 instead of
        // RESULT_OK.
        assertEquals(100, shadowOf(activity).getResultCode());
        ChooseBanksRsBean.DataBean bank = (ChooseBanksRsBean.DataBean)
                shadowOf(activity).getResultIntent().getSerializableExtra("DATA_BEAN");
        assertEquals("中国建设银行", bank.getBankName());
        assertEquals("105100000017", bank.getCnapsNo());
    }
}
