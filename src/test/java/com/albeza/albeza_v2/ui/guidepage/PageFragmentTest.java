/*
 * Shows one guide page built from its arguments in a bare activity and checks that the button on
 * the last page clears the first-run flag and finishes the host.
 */
package com.albeza.albeza_v2.ui.guidepage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.albeza.albeza_v2.ServerTest;
import com.albeza.albeza_v2_szb.R;
import com.albeza.common.lib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.fragment.app.FragmentActivity;

public class PageFragmentTest extends ServerTest {

    @Test
    public void theLastPagesButtonMarksTheGuideSeenAndLeaves() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        // Index 1 of a count of 2 is the last page, where id_ok is expected to act.
        args.putInt("index", 1);
        args.putInt("layoutId", R.layout.layout_guide_page);
        args.putInt("count", 2);
        page.setArguments(args);
        host.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Set after the fragment is added, so only the click can turn it false.
        SpUtils.putBoolean("isfirst", true);
        host.findViewById(R.id.id_ok).performClick();
        assertFalse(SpUtils.getBoolean("isfirst", true));
        assertTrue(host.isFinishing());
    }
}
