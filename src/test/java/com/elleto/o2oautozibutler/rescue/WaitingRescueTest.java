/*
 * Covers the waiting screen after a rescue request is published, reached through
 * RescuePublishTest.publish. The tests check that its countdown expires into a prompt to keep
 * asking. They also check that cancelling, by the button or by back, opens the rescue orders
 * screen on its cancelled tab. tab, pager and page read that screen's ViewPager through its data
 * binding.
 */
package com.elleto.o2oautozibutler.rescue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.databinding.ActivityRescueTaskBinding;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitingRescueTest {

    /** The text of the tab that the rescue orders screen shows, once it holds what is wanted. */
    static String tab(Activity tasks, int index, String want) {
        // Fails unless the orders screen opened on this tab.
        assertEquals(index, pager(tasks).getCurrentItem());
        View page = page(tasks, index);
        // The wait's result is ignored; the caller asserts on the returned text, so a failure
        // shows what the tab held.
        Host.waitFor(() -> Host.text(page).contains(want), 3000);
        return Host.text(page);
    }

    static android.support.v4.view.ViewPager pager(Activity tasks) {
        return DataBindingUtil.<ActivityRescueTaskBinding>getBinding(((ViewGroup) tasks.findViewById(android.R.id.content)).getChildAt(0)).viewpager;
    }

    static View page(Activity tasks, int index) {
        // The page is the view of the fragment the adapter gives for the index; Fragment.getView
        // is null until that fragment has created its view.
        return ((FragmentPagerAdapter) pager(tasks).getAdapter()).getItem(index).getView();
    }

    @Test
    public void countdownRunsOutThenKeepAsking() throws Exception {
        // the animation library keeps its running animations in statics, across tests of one JVM
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        Activity waiting = RescuePublishTest.publish("13800010011");
        View root = waiting.getWindow().getDecorView();
        // Host.pass moves time forward. At 59000 the prompt must not yet show, and 2000 later it
        // must, so the countdown ends between these two points.
        Host.pass(59000);
        assertFalse(Host.text(root).contains("继续求援"));
        Host.pass(2000);
        assertTrue(Host.waitFor(() -> Host.text(root).contains("暂无救援机构接单，请继续求援"), 2000));
        // Asking again returns to the waiting text with the cancel button.
        Views.click(root, "继续求援");
        assertTrue(Host.waitFor(() -> Host.text(root).contains("正在通知商家，请等待"), 2000));
        assertTrue(Host.text(root).contains("取消救援"));
    }

    @Test
    public void cancelLeadsToTheCancelledTab() throws Exception {
        Activity waiting = RescuePublishTest.publish("13800010012");
        Views.click(waiting.getWindow().getDecorView(), "取消救援");
        // Cancelling goes through the server before the orders screen opens, hence the wait.
        assertTrue(Host.waitFor(() -> shadowOf(waiting).peekNextStartedActivity() != null, 3000));
        Activity tasks = Host.next(waiting);
        assertEquals(MyRescueTasksActivity.class, tasks.getClass());
        assertTrue(waiting.isFinishing());
        String cancelled = tab(tasks, 2, "已取消");
        assertTrue(cancelled, cancelled.contains("已取消") && cancelled.contains("车公庙地铁站") && cancelled.contains("搭电"));
        // The cancelled order shows only on tab 2, not on tab 1.
        assertFalse(Host.text(page(tasks, 1)).contains("车公庙地铁站"));
    }

    @Test
    public void backCancelsTheOrderAsTheButtonDoes() throws Exception {
        Activity waiting = RescuePublishTest.publish("13800010013");
        // Back must do what 取消救援 does: open the orders screen and finish the waiting one.
        waiting.onBackPressed();
        assertTrue(Host.waitFor(() -> shadowOf(waiting).peekNextStartedActivity() != null, 3000));
        Activity tasks = Host.next(waiting);
        assertEquals(MyRescueTasksActivity.class, tasks.getClass());
        assertTrue(waiting.isFinishing());
        tab(tasks, 2, "车公庙地铁站");
        Views.click(page(tasks, 2), "车公庙地铁站");
        Activity order = Host.next(tasks);
        // The order's detail screen shows the cancel reason that the waiting screen set.
        assertTrue(Host.waitFor(() -> Host.text(order.getWindow().getDecorView()).contains("已取消（等待页面取消!）"), 3000));
    }
}
