/*
 * Checks the insurer picker round trip. From AddCarActivity the insurer row starts
 * InsuranceCompanyActivity for a result. Tapping a company finishes that screen, and its result
 * code and intent are handed back to AddCarActivity, which must then show the chosen name. The row
 * helper finds the view to click for a given text.
 */
package com.elleto.o2oautozibutler.insurance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsuranceCompanyTest {

    /** The row (clickable view) of the list that shows the text. */
    private static View row(View view, String text) {
        // contentEquals compares the CharSequence directly, without first turning it into a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                View found = row(child, text);
                if (found != null) {
                    // Returns the innermost view that holds the text and has a click listener, or
                    // the TextView itself if none does. For example, in a list, a clickable row, a
                    // label: the row's level returns the label, and the list's level then swaps in
                    // the row because it listens and the label does not. Levels above keep the
                    // row.
                    return found == child || !found.hasOnClickListeners() && child.hasOnClickListeners() ? child : found;
                }
            }
        }
        return null;
    }

    @Test
    public void addCarPicksItsInsurerFromTheCompanyList() throws Exception {
        Host.server();
        Host.login("13800010031");
        Activity addCar = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddCarActivity.class));
        addCar.findViewById(R.id.ll_insurer).performClick();
        // The intent is only peeked, so Host.next can still open it. It is kept because
        // receiveResult looks up the request code by this intent.
        Intent asked = shadowOf(addCar).peekNextStartedActivityForResult().intent;
        Activity companies = Host.next(addCar);
        assertEquals(InsuranceCompanyActivity.class, companies.getClass());
        View list = companies.getWindow().getDecorView();
        // Waits for both the company name and its phone number to be listed.
        assertTrue(Host.waitFor(() -> Host.text(list).contains("平安车险") && Host.text(list).contains("95511"), 3000));

        row(list, "平安车险").performClick();
        assertTrue(companies.isFinishing());
        // There is no real activity stack, so the finished screen's result is delivered to
        // AddCarActivity by hand.
        shadowOf(addCar).receiveResult(asked, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertEquals("平安车险", ((TextView) addCar.findViewById(R.id.tv_insurer)).getText().toString());
    }
}
