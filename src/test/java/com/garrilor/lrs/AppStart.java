/*
 * Prints a text snapshot of the home screen. After MainActivity is set up, the method waits for
 * tv_info to get text, then prints the app name, the tabs with the checked one in brackets,
 * tv_info with tv_count, one line per grid role, and the tv_commit label. The backend is stopped
 * in finally, so a failed wait or lookup does not leave it running.
 */
package com.garrilor.lrs;

import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.data.PaiData;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the stub backend, launches MainActivity under Robolectric and
 * prints what its first screen shows. Not part of the test suite (run with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        TestSupport.startBackend();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView info = activity.findViewById(R.id.tv_info);
            // Reading before tv_info has text would print an empty info line.
            TestSupport.waitUntil(() -> info.getText().length() > 0);
            StringBuilder screen = new StringBuilder("== " + activity.getString(R.string.app_name) + " ==\n");
            Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).getMenu();
            for (int i = 0; i < tabs.size(); i++) {
                // The checked tab is wrapped in brackets, for example "[home] other ", so the
                // selected tab stands out in the printout.
                screen.append(tabs.getItem(i).isChecked() ? "[" + tabs.getItem(i).getTitle() + "] " : tabs.getItem(i).getTitle() + " ");
            }
            screen.append("\n").append(info.getText()).append("    共")
                    .append(((TextView) activity.findViewById(R.id.tv_count)).getText()).append("\n");
            RecyclerView grid = activity.findViewById(R.id.rv_pai);
            for (Object item : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
                PaiData role = (PaiData) item;
                // A role with a null name is printed as 更多; every other role prints as name
                // ×count, for example 狼人 ×2.
                screen.append(role.name == null ? "更多" : role.name + " ×" + role.count).append("\n");
            }
            screen.append("[").append(((TextView) activity.findViewById(R.id.tv_commit)).getText()).append("]");
            System.out.println(screen);
        } finally {
            TestSupport.stopBackend();
        }
    }
}
