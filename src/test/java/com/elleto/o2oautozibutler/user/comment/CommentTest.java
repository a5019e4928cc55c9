/*
 * Checks the user's comment list screen against the stub server. The first test makes a paid
 * service order and posts a comment with one picture through Given.callWithPicture. It then checks
 * the shop name, the averaged score, the shop link and the picture viewer. The second test posts
 * sixteen parts comments and checks paging on the parts tab. It then checks that a pull-down
 * refresh shows page one exactly once, using count to catch duplicated rows.
 */
package com.elleto.o2oautozibutler.user.comment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.user.comment.photoscan.ShowpicActivity;
import com.elleto.o2oautozibutler.user.partsorder.Given;
import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void serviceCommentShowsItsShopAndPictures() throws Exception {
        Activity user = Given.userTab("13800014011");
        // paidServiceOrder books project 4001 at party 2001 and advances it to status 40 with pay
        // status 20, the state in which the comment is posted.
        String order = Given.paidServiceOrder("2001", "4001");
        Given.callWithPicture("api/evaluation/userChecked/addEvaluation.api", "orderId", order, "type", "10", "content", "洗得很干净，服务周到",
                "score1", "5.0", "score2", "4.0", "score3", "5.0");
        Activity comments = Given.open(user, "我的评论");
        assertTrue(Given.shows(comments, "洗得很干净，服务周到", 3000));
        String shown = Host.text(comments.getWindow().getDecorView());
        // 4.7 is the mean of the three scores shown to one decimal: (5.0 + 4.0 + 5.0) / 3 = 4.67.
        assertTrue(shown, shown.contains("车享家福田中心店") && shown.contains("4.7"));

        Given.click(comments.getWindow().getDecorView(), "车享家福田中心店");
        Intent shop = shadowOf(comments).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("3001", shop.getStringExtra("shopId"));
        assertEquals("2001", shop.getStringExtra("partyId"));

        GridView pics = (GridView) comments.findViewById(R.id.gv_comment_pic);
        // Exactly one picture was uploaded, so the grid's adapter holds one item.
        assertEquals(1, pics.getAdapter().getCount());
        pics.getChildAt(0).findViewById(R.id.image_comment_pic).performClick();
        Activity pic = Host.next(comments);
        assertEquals(ShowpicActivity.class, pic.getClass());
        assertEquals(1, pic.getIntent().getStringArrayListExtra("mImages").size());
        // The viewer receives the path the server stored the upload under, which contains
        // /upload/.
        assertTrue(pic.getIntent().getStringArrayListExtra("mImages").get(0).contains("/upload/"));
        // 1/1 is the viewer's position out of its single image.
        assertTrue(Host.text(pic.getWindow().getDecorView()).contains("1/1"));
    }

    @Test
    public void partsCommentsPageAndPullDownShowsPageOneOnce() throws Exception {
        Activity user = Given.userTab("13800014012");
        List<String> lines = new ArrayList<>();
        // Each round puts the six goods in the cart and checks them out together, giving six order
        // lines. Three rounds give 18 lines, of which the first 16 get comments.
        for (int round = 0; round < 3; round++)
            for (String h : Given.receivedGoodsOrders("7001", "7002", "7003", "7004", "7005", "7006")) lines.addAll(Given.lines(h));
        for (int i = 0; i < 16; i++)
            Given.call("api/evaluation/userChecked/addEvaluation.api", "orderId", lines.get(i), "type", "50", "content", "配件评价第" + (i + 1) + "条",
                    "score1", "5.0", "score2", "5.0", "score3", "5.0");
        Activity comments = Given.open(user, "我的评论");
        ((TabLayout) comments.findViewById(R.id.tb_comment)).getTabAt(1).select();
        assertTrue(Given.shows(comments, "配件评价第16条", 3000));
        // The newest comment is shown while comment 1 is not, so the first page stops short of the
        // oldest.
        assertFalse(Host.text(comments.getWindow().getDecorView()).contains("配件评价第1条\n"));

        // shown picks the visible refresh view, because the hidden tab keeps a view with the same
        // id.
        PullToRefreshBase<?> parts = (PullToRefreshBase<?>) Given.shown(comments.getWindow().getDecorView(), R.id.rv_refresh);
        // Loading the next page brings in the oldest comment.
        parts.pullToRefresh(false);
        assertTrue(Given.shows(comments, "配件评价第1条\n", 3000));
        parts.pullToRefresh(true);
        Host.settle();
        assertTrue(Given.shows(comments, "配件评价第16条", 3000));
        // After a refresh from the top, 15 matches means comments 16 down to 2 each appear once.
        // Page one replaced the list instead of being appended to it.
        assertEquals(15, count(comments.getWindow().getDecorView(), "配件评价第"));
    }

    private static int count(View root, String prefix) {
        // A limit of -1 keeps trailing empty pieces, so n occurrences always give n + 1 pieces.
        // For example, 15 prefixes split into 16 pieces, hence the minus one.
        return Host.text(root).split(prefix, -1).length - 1;
    }
}
