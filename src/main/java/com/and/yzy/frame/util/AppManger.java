package com.and.yzy.frame.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (the base activity adds itself in onCreate and removes itself in
 * onDestroy).
 */
public class AppManger {

    /**
     * The instance is created eagerly when the class loads, so every caller shares this one list.
     */
    private static final AppManger INSTANCE = new AppManger();

    private final List<Activity> mActivities = new ArrayList<>();

    private AppManger() {
    }

    public static AppManger getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Whether an activity of this class is open. */
    public boolean isAddActivity(Class<?> cls) {
        for (Activity activity : mActivities) {
            // The class must match exactly; an open subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every open activity. */
    public void killAllActivity() {
        // A copy, since a finished activity may remove itself while we iterate.
        List<Activity> open = new ArrayList<>(mActivities);
        // The list is cleared before finishing, so removeActivity calls from onDestroy find
        // nothing to remove. It is empty afterwards.
        mActivities.clear();
        for (Activity activity : open) {
            // Activities that are already finishing are skipped, not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Leaves the app: finishes every open activity. */
    public void AppExit(Context context) {
        killAllActivity();
    }
}
