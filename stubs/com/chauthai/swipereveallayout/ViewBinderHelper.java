// Stand-in for ViewBinderHelper of the swipe-reveal-layout library (not served): keeps each row's open or closed
// state by the row's id, whichever recycled SwipeRevealLayout shows it, and with openOnlyOne closes the other rows
// when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Shows the row of this id in the layout, opened or closed as it was left. */
    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setStateListener(null);
        if (Boolean.TRUE.equals(openStates.get(id))) layout.open(false); else layout.close(false);
        layout.setStateListener(opened -> {
            openStates.put(id, opened);
            if (opened && openOnlyOne) closeOthers(id);
        });
    }

    private void closeOthers(String id) {
        for (Map.Entry<String, Boolean> entry : openStates.entrySet()) {
            if (!entry.getKey().equals(id) && entry.getValue()) {
                entry.setValue(false);
                SwipeRevealLayout other = layouts.get(entry.getKey());
                if (other != null) other.close(true);
            }
        }
    }
}
