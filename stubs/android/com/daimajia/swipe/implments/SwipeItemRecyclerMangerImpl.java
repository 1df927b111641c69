// Stand-in for daimajia AndroidSwipeLayout's SwipeItemRecyclerMangerImpl (package and class spelled
// as the app imports them): remembers which adapter positions are open, so a recycled row shows its
// own item's state, and in Mode.Single closes the other rows when one opens.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemRecyclerMangerImpl implements SwipeLayout.OnOpenChangeListener {

    private final RecyclerSwipeAdapter adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    /** Bound layouts and the position each shows now. */
    private final Map<SwipeLayout, Integer> layouts = new WeakHashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter adapter) {
        this.adapter = adapter;
    }

    public void bindView(View target, int position) {
        SwipeLayout layout = (SwipeLayout) target.findViewById(adapter.getSwipeLayoutResourceId(position));
        layouts.put(layout, position);
        layout.setOnOpenChangeListener(this);
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close();
        }
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : new ArrayList<>(layouts.keySet())) {
            layout.close();
        }
    }

    @Override
    public void onOpenChange(SwipeLayout layout, boolean open) {
        Integer position = layouts.get(layout);
        if (position == null) {
            return;
        }
        if (!open) {
            openPositions.remove(position);
            return;
        }
        if (adapter.getMode() == Attributes.Mode.Single) {
            openPositions.clear();
            for (SwipeLayout other : new ArrayList<>(layouts.keySet())) {
                if (other != layout) {
                    other.close();
                }
            }
        }
        openPositions.add(position);
    }
}
