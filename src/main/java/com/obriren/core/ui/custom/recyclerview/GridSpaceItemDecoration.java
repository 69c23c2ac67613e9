/*
 * Computes item offsets for grid and staggered-grid RecyclerViews so cells are evenly spaced. A
 * set number of leading and trailing items, such as headers and footers, gets no offset. Each
 * remaining item is indexed from the first spaced item and placed in a column. The column gap is
 * then split between its left and right offsets so every column keeps the same total inset and
 * equal cell widths.
 */
package com.obriren.core.ui.custom.recyclerview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格（含瀑布流）间距。
 * (spanCount, rowSpacing, columnSpacing): gaps between cells only. (spacing, includeEdge): the
 * span count comes from the layout manager, and with includeEdge the outer edges get the gap too.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    private final boolean includeEdge;
    // 不设间距的头部、尾部条目数（如 Header、Footer）
    private int startFromSize = 0;
    private int endFromSize = 0;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.includeEdge = false;
    }

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.rowSpacing = spacing;
        this.columnSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * @param startFromSize 开头不设间距的条目数
     * @param endFromSize   结尾不设间距的条目数
     */
    public GridSpaceItemDecoration setNoShowSpace(int startFromSize, int endFromSize) {
        this.startFromSize = startFromSize;
        this.endFromSize = endFromSize;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions are checked against state.getItemCount(); for example, 10 items with
        // setNoShowSpace(1, 1) leave positions 1 to 8 spaced.
        if (position < startFromSize || position >= state.getItemCount() - endFromSize) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int index = position - startFromSize;
        // spanCount is set only by the three-argument constructor. A grid or staggered layout
        // manager's span count overrides it, and a value at zero or below becomes 1.
        int spans = spanCount;
        int column = -1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (manager instanceof StaggeredGridLayoutManager) {
            spans = ((StaggeredGridLayoutManager) manager).getSpanCount();
            // Takes the column from the layout params, which follow the manager's real placement
            // in a staggered grid or with multi-span items; other managers fall back to index %
            // spans.
            column = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        } else if (manager instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) manager).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        if (spans <= 0) {
            spans = 1;
        }
        if (column < 0) {
            column = index % spans;
        }
        // The first row is taken to be the first spans items after the skipped leading ones.
        boolean firstRow = index < spans;
        if (includeEdge) {
            // With includeEdge, spacing 30 and 3 spans, columns get left/right offsets of 30/10,
            // 20/20 and 10/30. Each column totals 40, neighbouring gaps add up to 30, and both
            // outer edges are 30.
            outRect.left = columnSpacing - column * columnSpacing / spans;
            outRect.right = (column + 1) * columnSpacing / spans;
            outRect.top = firstRow ? rowSpacing : 0;
            outRect.bottom = rowSpacing;
        } else {
            // Without edges, spacing 30 and 3 spans give 0/20, 10/10 and 20/0, so the inner gaps
            // are 30 and the outer edges are 0.
            outRect.left = column * columnSpacing / spans;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spans;
            // Only rows after the first get a top gap, so rows are rowSpacing apart with no space
            // above the first row or below the last.
            outRect.top = firstRow ? 0 : rowSpacing;
            outRect.bottom = 0;
        }
    }
}
